/*
 * Shows purchase orders as a single group with no header or footer, one child row per entry in the
 * orders list. Data comes in through setList, which replaces it, or addAll, which appends to it,
 * and removeAll clears it; each change then calls notifyDataSetChanged. Binding fills the order
 * number, image, goods, buyer and shipper fields, switches the price block between points and cash
 * according to the cash mode, maps the status code to a label and hides the price areas for award
 * goods. Row buttons call the PurchaseClickListener given to the constructor or the optional
 * PlatformDeliverListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.c.a_2;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class PlatformPurchaseOrderAdapter extends a_2 {

    private CustomDialog dialog;
    /**
     * The adapter's own backing list, changed only in place; every bind reads rows from it by
     * child position.
     */
    private List<TeamPurchaseOrdeInfo.DataBean> orders = new ArrayList<>();

    /**
     * Set only by the constructor; the deliver button of every row calls it.
     */
    private PurchaseClickListener purchaseListener;
    /**
     * Optional and may stay null; the platform button checks for null before calling it.
     */
    private PlatformDeliverListener deliverListener;

    public PlatformPurchaseOrderAdapter(Context context, PurchaseClickListener onPurClick) {
        super(context);
        this.purchaseListener = onPurClick;
    }

    public void setDeliverListener(PlatformDeliverListener onPlatformDeliverListener) {
        this.deliverListener = onPlatformDeliverListener;
    }

    public void addAll(List<TeamPurchaseOrdeInfo.DataBean> subDatas) {
        // A null list is ignored and no refresh happens.
        if (subDatas != null) {
            orders.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // There is only one group, so that group's children are all orders.
        return orders.size();
    }

    public List<TeamPurchaseOrdeInfo.DataBean> getDatas() {
        // Returns the live backing list, not a copy, so caller edits change what the next bind
        // shows.
        return orders;
    }

    public List<TeamPurchaseOrdeInfo.DataBean> getList() {
        return orders;
    }

    @Override
    public void onBindChildViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition,
                                      int childPosition) {
        // With a single group, childPosition indexes orders directly.
        TeamPurchaseOrdeInfo.DataBean order = orders.get(childPosition);
        TextView tvOrderCode = (TextView) holder.A(R.id.stv_order_no);
        TextView tvOrderCodeStatus = (TextView) holder.A(R.id.tv_order_no_status);
        CustomRoundAngleImageView ivDeviceImg = (CustomRoundAngleImageView) holder.A(R.id.iv_order_device);
        TextView tvOrderContent = (TextView) holder.A(R.id.tv_order_content);
        TextView tvOrderPrice = (TextView) holder.A(R.id.tv_order_price);
        TextView tvOrderAmount = (TextView) holder.A(R.id.tv_order_amount);
        TextView tvCgzjs = (TextView) holder.A(R.id.tv_cgzjs);
        TextView tvCgzbh = (TextView) holder.A(R.id.tv_cgzbh);
        TextView tvCgznc = (TextView) holder.A(R.id.tv_cgznc);
        TextView tvCgzdh = (TextView) holder.A(R.id.tv_cgzdh);
        TextView tvFhrjs = (TextView) holder.A(R.id.tv_fhrjs);
        TextView tvOrderPriceCount = (TextView) holder.A(R.id.tv_order_price_count);
        TextView tvOrderPriceTime = (TextView) holder.A(R.id.tv_order_price_time);
        Button btnOrderOpera = (Button) holder.A(R.id.btn_order_opera);
        Button btnOrderToPlatform = (Button) holder.A(R.id.btn_order_toplatform);
        TextView tvOrderPriceCountTitle = (TextView) holder.A(R.id.tv_order_price_count_title);
        TextView tvOrderPriceIntegral = (TextView) holder.A(R.id.tv_order_price_integral);//积分
        TextView tvOrderPriceCountIcon = (TextView) holder.A(R.id.tv_order_price_count_icon); // ¥
        // 平台修改原因
        TextView tvPlatformReason = (TextView) holder.A(R.id.tv_platform_reason);
        TextView tvPlatformTime = (TextView) holder.A(R.id.tv_platform_time);

        // 总价 优惠
        LinearLayout llTotalContent = (LinearLayout) holder.A(R.id.ll_total_content);
        TextView tvAllTotalAmount = (TextView) holder.A(R.id.tv_all_total_amount);
        TextView tvDiscountAmount = (TextView) holder.A(R.id.tv_discount_amount);

        // 平台修改原因
        tvPlatformReason.setText(order.getDeliverChangeReason());
        // 平台修改时间
        tvPlatformTime.setText(order.getDeliverChangeTimeStr());

        // 金额 ¥icon
        TextView tvOrderPriceIcon = (TextView) holder.A(R.id.tv_order_price_icon);
        // 价格布局
        LinearLayout llPrice = (LinearLayout) holder.A(R.id.ll_price);
        // Reset on every bind because award orders below hide these layouts. A recycled row would
        // otherwise keep the price and totals hidden.
        llPrice.setVisibility(View.VISIBLE);
        llTotalContent.setVisibility(View.VISIBLE);
        //加粗显示
        tvOrderPriceIcon.getPaint().setFakeBoldText(true);
        tvOrderPrice.getPaint().setFakeBoldText(true);
        tvOrderPriceCountIcon.getPaint().setFakeBoldText(true);
        tvOrderPriceCount.getPaint().setFakeBoldText(true);
        tvOrderPriceIntegral.getPaint().setFakeBoldText(true);

        // When the order number is empty, the view's text is left as it was.
        if (!TextUtils.isEmpty(order.getOrderNo())) {
            tvOrderCode.setText("订单编号：" + order.getOrderNo());
        }
        // A load failure falls back to the same default image as the placeholder.
        if (!TextUtils.isEmpty(order.getMainImg())) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(order.getMainImg()).placeholder(R.mipmap.item_dev_img))
                    .error(R.mipmap.item_dev_img)).into(ivDeviceImg);
        } else {
            // Clearing first cancels any Glide load still pending on this reused view, so it
            // cannot later overwrite the default image.
            Glide.with(mContext).clear(ivDeviceImg);
            ivDeviceImg.setImageResource(R.mipmap.item_dev_img);
        }
        if (!TextUtils.isEmpty(order.getGoodsName())) {
            tvOrderContent.setText(order.getGoodsName());
        }
        // For example num 3 shows as "x3".
        tvOrderAmount.setText("x" + order.getNum());

        // 采购者角色
        if (!TextUtils.isEmpty(order.getSaleTarget())) {
            // Sale target "1" shows the service provider label; any other non-empty value shows
            // the merchant label.
            tvCgzjs.setText(order.getSaleTarget().equals("1") ? "服务商" : "商户");
        } else {
            tvCgzjs.setText("--");
        }
        // 采购者编号
        if (!TextUtils.isEmpty(order.getBuyerUserNo())) {
            tvCgzbh.setText(order.getBuyerUserNo());
        } else {
            tvCgzbh.setText("--");
        }
        // 采购者昵称
        if (!TextUtils.isEmpty(order.getBuyerUserNickName())) {
            tvCgznc.setText(order.getBuyerUserNickName());
        } else {
            tvCgznc.setText("--");
        }
        // 采购者电话
        if (!TextUtils.isEmpty(order.getBuyerUserMobileNo())) {
            tvCgzdh.setText(order.getBuyerUserMobileNo());
        } else {
            tvCgzdh.setText("--");
        }
        // 发货人角色
        if (!TextUtils.isEmpty(order.getDeliverUserRole())) {
            tvFhrjs.setText(order.getDeliverUserRole());
        } else {
            tvFhrjs.setText("--");
        }

        // 付款方式为2或3时按积分显示
        if ("2".equals(order.getCashMode()) || "3".equals(order.getCashMode())) {
            tvOrderPriceIcon.setVisibility(View.GONE);
            // 积分单位显示
            if (!TextUtils.isEmpty(order.getIntegral()))
                tvOrderPrice.setText(order.getIntegral() + "积分");
            // 总积分
            tvAllTotalAmount.setText("总价: " + order.getTotalIntegral() + "积分");
            //优惠
            if (order.getTotalDiscountIntegral() != null
                    && !TextUtils.isEmpty(order.getTotalDiscountIntegral())
                    && NumberUtils.toDoubleOrZero(order.getTotalDiscountIntegral()) > 0) {
                tvDiscountAmount.setVisibility(View.VISIBLE);
                tvDiscountAmount.setText("优惠: -" + order.getTotalDiscountIntegral() + "积分");
            } else {
                tvDiscountAmount.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(order.getTotalIntegral()))
                // 实付积分
                tvOrderPriceCount.setText(order.getTransIntegral());
            // In points mode the paid amount takes the points suffix instead of the ¥ icon.
            tvOrderPriceCountIcon.setVisibility(View.GONE);
            tvOrderPriceIntegral.setVisibility(View.VISIBLE);
            tvOrderPriceIntegral.setText("积分");
            tvOrderPriceCountTitle.setText("实付积分：");
        } else {
            tvOrderPriceIcon.setVisibility(View.VISIBLE);
            // 价格显示
            if (!TextUtils.isEmpty(order.getPrice())) tvOrderPrice.setText(order.getPrice());
            // 总价
            tvAllTotalAmount.setText("总价: ¥" + order.getTotalPrice());
            //优惠
            if (order.getTotalDiscountAmount() != null
                    && !TextUtils.isEmpty(order.getTotalDiscountAmount())
                    && NumberUtils.toDoubleOrZero(order.getTotalDiscountAmount()) > 0) {
                tvDiscountAmount.setVisibility(View.VISIBLE);
                tvDiscountAmount.setText("优惠:-¥" + order.getTotalDiscountAmount());
            } else {
                tvDiscountAmount.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(order.getTransAmount()))
                // 实付金额
                tvOrderPriceCount.setText(order.getTransAmount());
            // INVISIBLE rather than GONE keeps the suffix's space in the row while hiding it.
            tvOrderPriceIntegral.setVisibility(View.INVISIBLE);
            tvOrderPriceIntegral.setText("");
            tvOrderPriceCountIcon.setVisibility(View.VISIBLE);
            tvOrderPriceCountTitle.setText("实付金额：");
        }
        // 下单时间
        if (!TextUtils.isEmpty(order.getCreateTime())) tvOrderPriceTime.setText(order.getCreateTime());

        // 订单状态：0待付款；1待发货；2待收货；3已完成；4已关闭；5已取消
        int orderStatus = Integer.valueOf(order.getOrderStatus());
        // 1:显示
        String showDeliverBtn = order.getShowDeliverBtn();
        String showPlatformBtn = order.getShowPlatformBtn();

        // Each button shows only when its flag is exactly "1"; null or any other value hides it.
        btnOrderOpera.setVisibility("1".equals(showDeliverBtn) ? View.VISIBLE : View.GONE);
        btnOrderToPlatform.setVisibility("1".equals(showPlatformBtn) ? View.VISIBLE : View.GONE);

        // A status outside 0 to 5 leaves the label empty.
        String showOrderStaus = "";
        switch (orderStatus) {
            case 0:
                showOrderStaus = "待付款";
                break;
            case 1:
                showOrderStaus = "待发货";
                break;
            case 2:
                showOrderStaus = "待收货";
                break;
            case 3:
                showOrderStaus = "已完成";
                break;
            case 4:
                showOrderStaus = "已关闭";
                break;
            case 5:
                showOrderStaus = "已取消";
                break;
        }
        tvOrderCodeStatus.setText(showOrderStaus);

        //发货
        btnOrderOpera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchaseListener.onPurchase(order);
            }
        });
        //平台发货
        btnOrderToPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until setDeliverListener has supplied a listener.
                if (deliverListener != null) {
                    deliverListener.onDeliver(order);
                }
            }
        });

        // This runs after all price text has been set, so award rows still carry that text but
        // hide it; the reset near the top shows it again on the next bind.
        if ("award".equals(order.getGoodsType())) {
            llPrice.setVisibility(View.GONE);
            llTotalContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeAll() {
        orders.clear();
        notifyDataSetChanged();
    }

    public void setList(List<TeamPurchaseOrdeInfo.DataBean> subDatas) {
        // A null list is ignored, so the current orders stay in place.
        if (subDatas != null) {
            orders.clear();
            orders.addAll(subDatas);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getGroupCount() {
        // There is always exactly one group, which holds every order.
        return 1;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // No group has a header or footer, so these layouts are never needed.
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_platform_purchase_order;
    }

    @Override
    public void onBindHeaderViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition) {

    }

    /**
     * The interface also extends View.OnClickListener, so implementers must supply onClick as
     * well, though this adapter calls only onPurchase.
     */
    public interface PurchaseClickListener extends View.OnClickListener {
        void onPurchase(TeamPurchaseOrdeInfo.DataBean order);
    }

    /**
     * Like PurchaseClickListener, implementers must also supply onClick; the adapter calls only
     * onDeliver.
     */
    public interface PlatformDeliverListener extends View.OnClickListener {
        void onDeliver(TeamPurchaseOrdeInfo.DataBean order);
    }

}
