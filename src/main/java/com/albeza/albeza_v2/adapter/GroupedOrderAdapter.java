/*
 * Shows team purchase orders as the children of one group with no header or footer, so each order
 * is the child at childPosition of group 0. setList or addAll fill the order list and removeAll
 * clears it, each followed by a full redraw; getList and getDatas hand out that same live list.
 * onBindChildViewHolder maps one order onto the item layout: buyer and seller fields, a price
 * block in cash or points depending on cashMode, a status label, and buttons whose visibility
 * comes from server flags. Button taps go to the PurchaseClickListener given at construction, the
 * optional PlatformDeliverListener, or the reward detail route.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class GroupedOrderAdapter extends GroupedRecyclerViewAdapter {


    private List<TeamPurchaseOrdeInfo.DataBean> datas = new ArrayList<>();
    private CustomDialog dialog;

    /**
     * Implementers must also provide onClick from View.OnClickListener, although the adapter only
     * calls onPurchaseClick.
     */
    public interface PurchaseClickListener extends View.OnClickListener{
        void onPurchaseClick(TeamPurchaseOrdeInfo.DataBean data);
    }

    /**
     * As with PurchaseClickListener, the adapter only calls the declared method, here
     * onPlatformDeliver.
     */
    public interface PlatformDeliverListener extends View.OnClickListener{
        void onPlatformDeliver(TeamPurchaseOrdeInfo.DataBean data);
    }
    private PurchaseClickListener purchaseListener;
    private PlatformDeliverListener platformDeliverListener;

    public void setPlatformDeliverListener(PlatformDeliverListener platformDeliverListener) {
        this.platformDeliverListener = platformDeliverListener;
    }

    /**
     * purchaseClickListener is called on each tap of the operate button without a null check, so
     * it must be non-null whenever that button can be shown.
     */
    public GroupedOrderAdapter(Context context,PurchaseClickListener purchaseClickListener) {
        super(context);
        this.purchaseListener = purchaseClickListener;
    }

    public void addAll(List<TeamPurchaseOrdeInfo.DataBean> data) {
        // A null list is ignored. Otherwise the items are appended and every row is redrawn.
        if (data != null ) {
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }
    /** 设置适配器的数据和刷新界面 */
    public void setList(List<TeamPurchaseOrdeInfo.DataBean> data) {
        // A null list leaves the current orders in place instead of clearing them.
        if (data != null ) {
            datas.clear();
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }
    /** 清空数据 */
    @Override
    public void removeAll() {
        datas.clear();
        notifyDataSetChanged();
    }

    public List<TeamPurchaseOrdeInfo.DataBean> getList() {
        return datas;
    }

    public List<TeamPurchaseOrdeInfo.DataBean> getDatas() {
        return datas;
    }

    @Override
    public int getGroupCount() {
        // A single group holds all orders, so childPosition alone indexes datas.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return datas.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Groups report no header or footer, which is why the header and footer layout ids below
        // are 0 and their bind methods do nothing.
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_team_purchase_order;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final TeamPurchaseOrdeInfo.DataBean dataBean = datas.get(childPosition);
        TextView stv_order_no = (TextView) holder.get(R.id.stv_order_no);
        TextView tv_order_no_status = (TextView) holder.get(R.id.tv_order_no_status);
        CustomRoundAngleImageView iv_order_device = (CustomRoundAngleImageView) holder.get(R.id.iv_order_device);
        TextView tv_order_content = (TextView) holder.get(R.id.tv_order_content);
        TextView tv_order_price = (TextView) holder.get(R.id.tv_order_price);
        TextView tv_order_amount = (TextView) holder.get(R.id.tv_order_amount);
        TextView tv_cgzjs = (TextView) holder.get(R.id.tv_cgzjs);
        TextView tv_cgzbh = (TextView) holder.get(R.id.tv_cgzbh);
        TextView tv_cgznc = (TextView) holder.get(R.id.tv_cgznc);
        TextView tv_cgzdh = (TextView) holder.get(R.id.tv_cgzdh);
        TextView tv_fhrjs = (TextView) holder.get(R.id.tv_fhrjs);
        TextView tv_order_price_count = (TextView) holder.get(R.id.tv_order_price_count);
        TextView tv_order_price_time = (TextView) holder.get(R.id.tv_order_price_time);
        Button btn_order_opera = (Button) holder.get(R.id.btn_order_opera);
        Button btn_order_toplatform = (Button) holder.get(R.id.btn_order_toplatform);
        TextView tv_order_price_count_title = (TextView) holder.get(R.id.tv_order_price_count_title);
        TextView tv_order_price_integral = (TextView) holder.get(R.id.tv_order_price_integral);
        TextView tv_order_price_count_icon = (TextView) holder.get(R.id.tv_order_price_count_icon);
        Button btn_reward_detail = (Button) holder.get(R.id.btn_reward_detail);
        TextView tv_order_price_icon = (TextView) holder.get(R.id.tv_order_price_icon);
        LinearLayout ll_price = (LinearLayout) holder.get(R.id.ll_price);

        // Reset to visible on every bind, because an award order hides this block further down and
        // the holder may be reused for a different order.
        ll_price.setVisibility(View.VISIBLE);

        if ("1".equals(dataBean.getShowReward())) {
            btn_reward_detail.setVisibility(View.VISIBLE);
        } else {
            btn_reward_detail.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataBean.getOrderNo())) {
            stv_order_no.setText("订单编号：" + dataBean.getOrderNo());
        }
        if (!TextUtils.isEmpty(dataBean.getMainImg())) {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(mContext).load(dataBean.getMainImg())
                    .placeholder(R.mipmap.item_dev_img)).error(R.mipmap.item_dev_img)).into(iv_order_device);
        } else {
            // Clearing first cancels any load still pending for the reused view, so an earlier
            // order's image cannot replace the default one afterwards.
            com.bumptech.glide.Glide.with(mContext).clear(iv_order_device);
            iv_order_device.setImageResource(R.mipmap.item_dev_img);
        }
        if (!TextUtils.isEmpty(dataBean.getGoodsName())) {
            tv_order_content.setText(dataBean.getGoodsName());
        }

        if (!TextUtils.isEmpty(dataBean.getPrice())) {
            tv_order_price.setText(dataBean.getPrice());
        }

        tv_order_amount.setText("x" + dataBean.getNum());
        if (!TextUtils.isEmpty(dataBean.getSaleTarget())) {
            String targetStr = "--";
            // A saleTarget of 1 shows 服务商 and any other non-empty value shows 商户, while an empty
            // or null value shows --.
            if (dataBean.getSaleTarget().equals("1")) {
                targetStr = "服务商";
            } else {
                targetStr = "商户";
            }
            tv_cgzjs.setText(targetStr);
        } else {
            tv_cgzjs.setText("--");
        }
        if (!TextUtils.isEmpty(dataBean.getBuyerUserNo())) {
            tv_cgzbh.setText(dataBean.getBuyerUserNo());
        } else {
            tv_cgzbh.setText("--");
        }
        if (!TextUtils.isEmpty(dataBean.getBuyerUserNickName())) {
            tv_cgznc.setText(dataBean.getBuyerUserNickName());
        } else {
            tv_cgznc.setText("--");
        }
        if (!TextUtils.isEmpty(dataBean.getBuyerUserMobileNo())) {
            tv_cgzdh.setText(dataBean.getBuyerUserMobileNo());
        } else {
            tv_cgzdh.setText("--");
        }
        if (!TextUtils.isEmpty(dataBean.getDeliverUserRole())) {
            tv_fhrjs.setText(dataBean.getDeliverUserRole());
        } else {
            tv_fhrjs.setText("--");
        }
        LinearLayout ll_total_content = (LinearLayout) holder.get(R.id.ll_total_content);
        ll_total_content.setVisibility(View.VISIBLE);
        TextView tv_discount_amount = (TextView) holder.get(R.id.tv_discount_amount);
        TextView tv_all_total_amount = (TextView) holder.get(R.id.tv_all_total_amount);
        // cashMode 2 or 3 means the order is paid in points and any other value means cash. The
        // block near the end of the method repeats this split for the unit price, total and
        // discount.
        if (("2".equals(dataBean.getCashMode())) || ("3".equals(dataBean.getCashMode()))) {
            if (!TextUtils.isEmpty(dataBean.getTotalIntegral())) {
                tv_order_price_count.setText(dataBean.getTransIntegral());
            }
            tv_order_price_count_icon.setVisibility(View.GONE);
            tv_order_price_integral.setVisibility(View.VISIBLE);
            tv_order_price_integral.setText("积分");
            tv_order_price_count_title.setText("实付积分：");
        } else {
            if (!TextUtils.isEmpty(dataBean.getTransAmount())) {
                tv_order_price_count.setText(dataBean.getTransAmount());
            }
            tv_order_price_integral.setVisibility(View.GONE);
            tv_order_price_integral.setText("");
            tv_order_price_count_icon.setVisibility(View.VISIBLE);
            tv_order_price_count_title.setText("实付金额：");
        }

        if (!TextUtils.isEmpty(dataBean.getCreateTime())) {
            tv_order_price_time.setText(dataBean.getCreateTime());
        }

        //0待付款，1待发货，2待收货，3已完成，4已关闭，5已取消

        int orderStatus = Integer.valueOf(dataBean.getOrderStatus());
        String orderStatusdeli = dataBean.getShowDeliverBtn();
        String orderStatusPingtai = dataBean.getShowPlatformBtn();
        // The operate and platform buttons depend only on their server flags being 1, not on
        // orderStatus.
        btn_order_opera.setVisibility("1".equals(orderStatusdeli) ? View.VISIBLE : View.GONE);
        btn_order_toplatform.setVisibility("1".equals(orderStatusPingtai) ? View.VISIBLE : View.GONE);
        String status = "";
        // A status outside 0 to 5 leaves the label empty. The status string must parse as an
        // integer, since Integer.valueOf throws otherwise.
        switch (orderStatus) {
            case 0:
                status = "待付款";
                break;
            case 1:
                status = "待发货";
                break;
            case 2:
                status = "待收货";
                break;
            case 3:
                status = "已完成";
                break;
            case 4:
                status = "已关闭";
                break;
            case 5:
                status = "已取消";
                break;
        }
        tv_order_no_status.setText(status);
        btn_order_opera.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                purchaseListener.onPurchaseClick(dataBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btn_order_toplatform.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The platform listener is optional; without one, the tap is only tracked.
                if (platformDeliverListener != null)
                    platformDeliverListener.onPlatformDeliver(dataBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btn_reward_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                final String orderNo = dataBean.getOrderNo();//订单编号
                // The reward detail route gets the order number with the fixed type OUT and router
                // type orderdetail_sendout.
                bundle.putString("type", "OUT");
                bundle.putString("orderNo", orderNo);
                bundle.putString("rounterType", "orderdetail_sendout");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/transfer/TransferRewardPorAct").withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in,
                        R.anim.eposp_push_left_out).with(bundle).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // In points mode the unit price gets the 积分 suffix and the currency icon is hidden.
        if (("3".equals(dataBean.getCashMode())) || ("2".equals(dataBean.getCashMode()))) {
            tv_order_price_icon.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(dataBean.getIntegral())) {
                tv_order_price.setText(dataBean.getIntegral() + "积分");
            }
            tv_all_total_amount.setText("总价: " + dataBean.getTotalIntegral() + "积分");

            if (((dataBean.getTotalDiscountIntegral()) != null
                    && !TextUtils.isEmpty(dataBean.getTotalDiscountIntegral())
                    && NumberUtils.toDoubleOrZero(dataBean.getTotalDiscountIntegral()) > 0)) {
                tv_discount_amount.setVisibility(View.VISIBLE);
                tv_discount_amount.setText("优惠: -" + dataBean.getTotalDiscountIntegral() + "积分");
            } else {
                tv_discount_amount.setVisibility(View.GONE);
            }
            // This title replaces the one set in the first cashMode block, because it runs later
            // in the same bind.
            tv_order_price_count_title.setText("实付积分: ");
        } else {
            tv_order_price_icon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataBean.getPrice())) {
                tv_order_price.setText(dataBean.getPrice());
            }
            // In cash mode the total and discount use the ¥ prefix, so a total price of 99.00
            // shows as "总价:¥99.00".
            tv_all_total_amount.setText("总价:¥" + dataBean.getTotalPrice());
            if (((dataBean.getTotalDiscountAmount()) != null
                    && !TextUtils.isEmpty(dataBean.getTotalDiscountAmount())
                    && NumberUtils.toDoubleOrZero(dataBean.getTotalDiscountAmount()) > 0)) {
                tv_discount_amount.setVisibility(View.VISIBLE);
                tv_discount_amount.setText("优惠:-¥" + dataBean.getTotalDiscountAmount());
            } else {
                tv_discount_amount.setVisibility(View.GONE);
            }
            tv_order_price_count_title.setText("实付金额: ");
        }

        // Award orders hide both price blocks after they were filled. The next bind of this holder
        // makes them visible again at the top of the method.
        if (("award").equals(dataBean.getGoodsType())) {
            ll_price.setVisibility(View.GONE);
            ll_total_content.setVisibility(View.GONE);
        }

        // Bold is applied through each view's paint on every bind.
        tv_order_price_icon.getPaint().setFakeBoldText(true);
        tv_order_price.getPaint().setFakeBoldText(true);
        tv_order_price_count_icon.getPaint().setFakeBoldText(true);
        tv_order_price_count.getPaint().setFakeBoldText(true);
        tv_order_price_integral.getPaint().setFakeBoldText(true);
    }

}
