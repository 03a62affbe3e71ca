/*
 * Shows purchase orders as the children of a single group with no header or footer. Each bind
 * fills the order's goods, image, price or points, discount, total, status and action buttons.
 * addAll, setList and removeAll all edit the one dataList and then refresh, and getDatas and
 * getList both return that live list. Taps on the left and confirm buttons go to the
 * OnPurchaseClickListener given to the constructor, with 0 or 1 to tell them apart. The express
 * log button opens the order express log page with the order number.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.c.a_2;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.ConfigUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderAdapter2 extends a_2 {

    /**
     * The only store of orders; its size is the child count of the single group, and childPosition
     * indexes it directly.
     */
    private List<PurchaseOrdeInfo.DataBean> dataList = new ArrayList<>();
    private CustomDialog dialog;
    /**
     * Set once in the constructor; it receives every left and confirm button tap.
     */
    private PurchaseOrderAdapter2.OnPurchaseClickListener clickListener;

    public PurchaseOrderAdapter2(Context context, PurchaseOrderAdapter2.OnPurchaseClickListener onPurClick) {
        super(context);
        this.clickListener = onPurClick;
    }

    /**
     * Appends a page of orders; null is ignored and triggers no refresh.
     */
    public void addAll(List<PurchaseOrdeInfo.DataBean> subDatas) {
        if (subDatas != null) {
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        // All orders form one group.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return dataList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    /**
     * No group has a header or footer, so the header and footer layout ids here are 0.
     */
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
        return R.layout.item_purchase_order_fragment;
    }

    /**
     * Returns the same live list as getList, so edits made through it show only after the adapter
     * is refreshed.
     */
    public List<PurchaseOrdeInfo.DataBean> getDatas() {
        return dataList;
    }

    public List<PurchaseOrdeInfo.DataBean> getList() {
        return dataList;
    }

    @Override
    public void onBindHeaderViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition, int childPosition) {
        // A null entry returns at once and leaves the row as it was last bound.
        final PurchaseOrdeInfo.DataBean dataBean = dataList.get(childPosition);
        if (dataBean == null)
            return;

        TextView stv_order_no = (TextView) holder.A(R.id.stv_order_no);
        TextView tv_order_no_status = (TextView) holder.A(R.id.tv_order_no_status);
        CustomRoundAngleImageView iv_order_device = (CustomRoundAngleImageView) holder.A(R.id.iv_order_device);
        TextView tv_order_content = (TextView) holder.A(R.id.tv_order_content);
        TextView tv_order_amount = (TextView) holder.A(R.id.tv_order_amount);
        TextView tv_order_price = (TextView) holder.A(R.id.tv_order_price);
        TextView tv_order_price_count = (TextView) holder.A(R.id.tv_order_price_count);
        TextView tv_order_price_time = (TextView) holder.A(R.id.tv_order_price_time);
        Button btn_clean = (Button) holder.A(R.id.btn_clean);
        Button btn_confirm = (Button) holder.A(R.id.btn_confirm);
        TextView stv_order_price_count_title = (TextView) holder.A(R.id.tv_order_price_count_title);

        TextView tv_order_price_count_icon = (TextView) holder.A(R.id.tv_order_price_count_icon);
        TextView tv_order_price_integral = (TextView) holder.A(R.id.tv_order_price_integral);
        TextView tv_discount_amount = (TextView) holder.A(R.id.tv_discount_amount);
        TextView tv_all_total_amount = (TextView) holder.A(R.id.tv_all_total_amount);
        ColorTextView ctv_jldh_type = (ColorTextView) holder.A(R.id.ctv_jldh_type);
        LinearLayout ll_totalContent = (LinearLayout) holder.A(R.id.ll_total_content);
        Button btn_tolook_expresslog = (Button) holder.A(R.id.btn_tolook_expresslog);
        TextView tv_express_persion = (TextView) holder.A(R.id.tv_express_persion);

        // Cash mode 3 shows the exchanger's name; other modes hide the line and clear its text.
        boolean b = "3".equals(dataBean.getCashMode());
        if (b) {
            tv_express_persion.setVisibility(View.VISIBLE);
            tv_express_persion.setText("兑  换  人:  "+dataBean.getDeliverUserName());
        } else {
            tv_express_persion.setVisibility(View.GONE);
            tv_express_persion.setText("");
        }

        if (dataBean.getTotalDiscountAmount() != null && !TextUtils.isEmpty(dataBean.getTotalDiscountAmount()) && NumberUtils.toDoubleOrZero(dataBean.getTotalDiscountAmount()) > 0) {
            tv_discount_amount.setVisibility(View.VISIBLE);
            tv_discount_amount.setText("优惠:-¥" + dataBean.getTotalDiscountAmount());
        } else {
            tv_discount_amount.setVisibility(View.GONE);
        }
        tv_all_total_amount.setText("总价:¥" + dataBean.getTotalPrice());
        // Order number, goods name, price and creation time are set only when non-empty, so an
        // empty value leaves the text that the reused view showed before.
        if(!TextUtils.isEmpty(dataBean.getOrderNo())){
            stv_order_no.setText("订单编号："+dataBean.getOrderNo());
        }
        // Glide loads the main image and uses the device picture as both placeholder and error
        // image. Without a URL, any pending request on the view is cleared first so a late result
        // cannot replace the default picture.
        if (!TextUtils.isEmpty(dataBean.getMainImg())) {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(mContext)
                    .load(dataBean.getMainImg())
                    .placeholder(R.mipmap.item_dev_img))
                    .error(R.mipmap.item_dev_img))
                    .into(iv_order_device);
        } else {
            com.bumptech.glide.Glide.with(mContext).clear(iv_order_device);
            iv_order_device.setImageResource(R.mipmap.item_dev_img);
        }
        if (!TextUtils.isEmpty(dataBean.getGoodsName())) {
            tv_order_content.setText(dataBean.getGoodsName());
        }
        if (!TextUtils.isEmpty(dataBean.getPrice())) {
            tv_order_price.setText(dataBean.getPrice());
        }
        // The quantity gets an x prefix, so 3 shows as x3.
        tv_order_amount.setText("x" + dataBean.getNum());
        // Cash mode 2 is a points payment: the title and value show points, the currency icon
        // becomes INVISIBLE and keeps its space, and the 积分 suffix appears. Every other mode shows
        // the paid amount with the icon and hides the suffix.
        if ("2".equals(dataBean.getCashMode())) {
            stv_order_price_count_title.setText("实付积分: ");
            tv_order_price_count.setText(dataBean.getTotalIntegral());
            tv_order_price_count_icon.setVisibility(View.INVISIBLE);
            tv_order_price_integral.setText("积分");
            tv_order_price_integral.setVisibility(View.VISIBLE);
        } else  {
            stv_order_price_count_title.setText("实付金额: ");
            if(!TextUtils.isEmpty(dataBean.getTransAmount())){
                tv_order_price_count.setText(dataBean.getTransAmount());
            }
            tv_order_price_count_icon.setVisibility(View.VISIBLE);
            tv_order_price_integral.setText("");
            tv_order_price_integral.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(dataBean.getCreateTime())) {
            tv_order_price_time.setText(dataBean.getCreateTime());
        }
        // Status text, click listeners and goods-type views are set only below this point. A null
        // status hides the buttons and returns before the rest are updated.
        if (dataBean.getOrderStatus() == null) {
            btn_clean.setVisibility(View.GONE);
            btn_confirm.setVisibility(View.GONE);
            btn_tolook_expresslog.setVisibility(View.GONE);
            return;
        }
        String confirmContent = "";
        String statusContent = "";
        // The status string must be a whole number; anything else makes Integer.valueOf throw
        // NumberFormatException out of the bind.
        int status = Integer.valueOf(dataBean.getOrderStatus());
        // Status 0 shows both buttons with 去付款 on confirm, and 2 shows only confirm with 确认收货.
        // Statuses 1, 3, 4, 5 and unknown codes hide both buttons, and unknown codes also leave
        // the status text empty.
        switch (status) {
            case 0:
                statusContent = "待付款";
                confirmContent = "去付款";

                btn_clean.setVisibility(View.VISIBLE);
                btn_confirm.setVisibility(View.VISIBLE);
                break;
            case 1:
                statusContent = "待发货";
                btn_clean.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                break;
            case 2:
                statusContent = "待收货";
                confirmContent = "确认收货";
                btn_clean.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.VISIBLE);
                break;
            case 3:
                statusContent = "已收货";
                btn_clean.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                break;
            case 4:
                statusContent = "已关闭";
                btn_clean.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                break;
            case 5:
                statusContent = "已取消";
                btn_clean.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                break;
            default:
                btn_clean.setVisibility(View.GONE);
                btn_confirm.setVisibility(View.GONE);
                break;
        }
        // The labels are written after the switch, so statuses without a confirm label get empty
        // button text.
        tv_order_no_status.setText(statusContent);
        btn_confirm.setText(confirmContent);

        // Listeners are replaced on each bind so they capture this row's dataBean.
        btn_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                clickListener.onOrderClick(dataBean, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                clickListener.onOrderClick(dataBean, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Award goods show the jldh tag and hide the unit price, its currency icon and the totals
        // block; all other goods types reverse this.
        String goodsType = dataBean.getGoodsType();
        TextView tv_order_price_icon = (TextView) holder.A(R.id.tv_order_price_icon);
        if ("award".equals(goodsType)) {
            ctv_jldh_type.setVisibility(View.VISIBLE);
            tv_order_price.setVisibility(View.GONE);
            ll_totalContent.setVisibility(View.GONE);
            tv_order_price_icon.setVisibility(View.GONE);
        } else {
            ctv_jldh_type.setVisibility(View.GONE);
            tv_order_price.setVisibility(View.VISIBLE);
            ll_totalContent.setVisibility(View.VISIBLE);
            tv_order_price_icon.setVisibility(View.VISIBLE);
        }

        // The express log button shows only for status 2 or 3 with express log enabled in
        // ConfigUtils, and matter goods also need a null subType or subType 1. For example, status
        // 2 with matter goods and subType 2 hides the button, while status 3 with any non-matter
        // type shows it.
        if (2 == status || 3 == status) {
            if (ConfigUtils.isExpressLogEnabled(mContext)) {
                String goodsType1 = dataBean.getGoodsType();
                if ("matter".equals(goodsType1)) {
                    if (dataBean.getSubType() != null) {
                        if (!dataBean.getSubType().equals("1")) {
                            btn_tolook_expresslog.setVisibility(View.GONE);
                        } else {
                            btn_tolook_expresslog.setVisibility(View.VISIBLE);
                        }
                    } else {
                        btn_tolook_expresslog.setVisibility(View.VISIBLE);
                    }
                } else {
                    btn_tolook_expresslog.setVisibility(View.VISIBLE);
                }
            } else {
                btn_tolook_expresslog.setVisibility(View.GONE);
            }
        } else {
            btn_tolook_expresslog.setVisibility(View.GONE);
        }

        // The listener is set even when the button is hidden. It puts orderNo into a Bundle and
        // navigates to /home/OrderExpressLogActivity through ARouter with the push-left
        // animations.
        btn_tolook_expresslog.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                //查看物流
                String orderNo = dataBean.getOrderNo();
                Bundle data = new Bundle();
                data.putString("orderNo", orderNo);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/OrderExpressLogActivity").withFlags(-1).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(data).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * 移除所有数据
     */
    public void removeAll() {
        // Empties dataList and refreshes the view.
        dataList.clear();
        notifyDataSetChanged();
    }
    /**
     * Replaces all orders in place; null is ignored and the current list stays.
     */
    public void setList(List<PurchaseOrdeInfo.DataBean> subDatas) {
        if (subDatas != null) {
            dataList.clear();
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    /**
     * Extends View.OnClickListener, so implementers must also provide onClick.
     */
    public interface OnPurchaseClickListener extends View.OnClickListener {
        /**
         * 列表按钮点击事件回调
         *
         * @param datas    订单数据
         * @param position 0 为左侧按钮，1 为确认按钮
         */
        void onOrderClick(PurchaseOrdeInfo.DataBean datas, int position);
    }
}
