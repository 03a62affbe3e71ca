/*
 * Shows purchase orders as the child rows of a single group, with no headers or footers. orderList
 * is the only data source: setList replaces its contents, addAll appends, removeAll empties it,
 * and each of these refreshes the view. Binding a row sets texts and visibility from the order's
 * cashMode, orderStatus and goodsType. Modes "2" and "3" show integral values and the other modes
 * show money. Clean and pay taps reach OrderActionListener.onOrderAction with action 0 or 1, while
 * the reward detail and logistics buttons navigate through ARouter.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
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

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderAdapter extends a_2 {
    /**
     * setList and addAll copy the given elements into this list, so the caller's list is not kept.
     * getList and getDatas return this same instance, so changes made through them skip the
     * refresh.
     */
    private List<PurchaseOrdeInfo.DataBean> orderList = new ArrayList<>();
    private PurchaseOrderAdapter.OrderActionListener listener;
    private CustomDialog dialog;

    /**
     * Only onOrderAction is called by this adapter. The inherited onClick is never invoked here.
     */
    public interface OrderActionListener extends View.OnClickListener {
        void onOrderAction(PurchaseOrdeInfo.DataBean dataBean, int actionType);
    }

    public PurchaseOrderAdapter(Context context, PurchaseOrderAdapter.OrderActionListener onPurClickListener) {
        super(context);
        listener = onPurClickListener;
    }

    @Override
    public int getGroupCount() {
        // There is always exactly one group, so childPosition indexes orderList directly.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return orderList.size();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // Header and footer layouts are 0, hasHeader and hasFooter return false, and both header
        // and footer binders are empty.
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_purchase_order;
    }

    public List<PurchaseOrdeInfo.DataBean> getList() {
        return orderList;
    }

    /**
     * 获取所有数据
     *
     * @return
     */
    public List<PurchaseOrdeInfo.DataBean> getDatas() {
        return orderList;
    }

    public void setList(List<PurchaseOrdeInfo.DataBean> subDatas) {
        // A null argument leaves the current list untouched and skips the refresh, while an empty
        // list clears it.
        if (subDatas != null) {
            this.orderList.clear();
            this.orderList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public void addAll(List<PurchaseOrdeInfo.DataBean> subDatas) {
        // A null argument is ignored, and nothing is appended or refreshed.
        if (subDatas != null) {
            this.orderList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeAll() {
        this.orderList.clear();
        notifyDataSetChanged();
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
    public void onBindHeaderViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition) {

    }


    @Override
    public void onBindChildViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition, int childPosition) {
        // A null entry returns before any view is touched, so the reused row keeps whatever it
        // last showed.
        PurchaseOrdeInfo.DataBean dataBean = orderList.get(childPosition);
        if (dataBean == null) {
            return;
        }
        TextView orderNOTextView = (TextView) holder.A(R.id.stv_order_no);
        TextView orderStatusTextView = (TextView) holder.A(R.id.tv_order_no_status);
        CustomRoundAngleImageView orderImageView = (CustomRoundAngleImageView) holder.A(R.id.iv_order_device);
        TextView orderContentTextView = (TextView) holder.A(R.id.tv_order_content);
        TextView orderPriceTextView = (TextView) holder.A(R.id.tv_order_price);
        TextView orderAmountTextView = (TextView) holder.A(R.id.tv_order_amount);
        TextView orderPayCountTextView = (TextView) holder.A(R.id.tv_order_price_count);
        TextView orderPayTimeTextView = (TextView) holder.A(R.id.tv_order_price_time);
        Button cleanOrderBut = (Button) holder.A(R.id.btn_clean);
        Button payOrderBut = (Button) holder.A(R.id.btn_confirm);
        TextView orderCountTVTitle = (TextView) holder.A(R.id.tv_order_price_count_title);
        TextView tvOrderPricaIcon = (TextView) holder.A(R.id.tv_order_price_count_icon);
        TextView tvOrderPricaIntegral = (TextView) holder.A(R.id.tv_order_price_integral);

        // 优惠 总价 金额
        TextView orderDisTV = (TextView) holder.A(R.id.tv_discount_amount);
        TextView orderAllPriceTV = (TextView) holder.A(R.id.tv_all_total_amount);
        ColorTextView ctvJldhType = (ColorTextView) holder.A(R.id.ctv_jldh_type);
        LinearLayout llTotalContent = (LinearLayout) holder.A(R.id.ll_total_content);
        Button jisuButton = (Button) holder.A(R.id.btn_tolook_expresslog);
        Button aw_detail = (Button) holder.A(R.id.btn_reward_detail);
        LinearLayout llPrice = (LinearLayout) holder.A(R.id.ll_price);
        // The price block is reset to visible on every bind because award goods hide it further
        // down. Without this reset, a row reused from an award order would stay hidden.
        llPrice.setVisibility(View.VISIBLE);

        // The reward detail button shows only when showReward is exactly "1".
        if ("1".equals(dataBean.getShowReward())) {
            aw_detail.setVisibility(View.VISIBLE);
        } else {
            aw_detail.setVisibility(View.GONE);
        }
        TextView tvPersion = (TextView) holder.A(R.id.tv_express_persion);

        // The deliverer line appears only for cashMode "3". Its text is cleared otherwise so a
        // reused row drops the previous name.
        if ("3".equals(dataBean.getCashMode())) {
            tvPersion.setVisibility(View.VISIBLE);
            tvPersion.setText("兑  换  人:  " + dataBean.getDeliverUserName());
        } else {
            tvPersion.setVisibility(View.GONE);
            tvPersion.setText("");
        }
        aw_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // orderNo is read from the bean captured at bind time when the tap happens, and it
                // is sent with type "IN" and rounterType "orderdetail_sendout".
                Bundle b = new Bundle();
                String orderNo = dataBean.getOrderNo();
                String transType = "IN";
                b.putString("type", transType);
                b.putString("orderNo", orderNo);
                b.putString("rounterType", "orderdetail_sendout");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/transfer/TransferRewardPorAct").withFlags(-1).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(b).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This and the other empty-guarded text setters leave the reused row's earlier value in place
        // when the field is empty.
        if (!TextUtils.isEmpty(dataBean.getOrderNo())) {
            orderNOTextView.setText("订单编号：" + dataBean.getOrderNo());
        }

        if (!TextUtils.isEmpty(dataBean.getMainImg())) {
            // With an image URL, the placeholder and error images are both the default device
            // image. Without one, clear cancels any pending Glide load on this reused view before
            // the default is set, so a late load cannot overwrite it.
            Glide.with(mContext).load(dataBean.getMainImg()).placeholder(R.mipmap.item_dev_img).error(R.mipmap.item_dev_img).into(orderImageView);
        } else {
            Glide.with(mContext).clear(orderImageView);
            orderImageView.setImageResource(R.mipmap.item_dev_img);
        }

        if (!TextUtils.isEmpty(dataBean.getGoodsName())) {
            orderContentTextView.setText(dataBean.getGoodsName());
        }

        // The quantity is rewritten on every bind with an "x" prefix.
        orderAmountTextView.setText("x" + dataBean.getNum());
        // Integral modes show transIntegral, hide the currency icon and show the integral label.
        // Other modes show transAmount only when it is non-empty, show the icon and clear the
        // label.
        if ("2".equals(dataBean.getCashMode()) || "3".equals(dataBean.getCashMode())) {
            orderPayCountTextView.setText(dataBean.getTransIntegral());
            tvOrderPricaIcon.setVisibility(View.GONE);
            tvOrderPricaIntegral.setText("积分");
            tvOrderPricaIntegral.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(dataBean.getTransAmount())) {
                orderPayCountTextView.setText(dataBean.getTransAmount());
            }
            tvOrderPricaIcon.setVisibility(View.VISIBLE);
            tvOrderPricaIntegral.setText("");
            tvOrderPricaIntegral.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataBean.getCreateTime())) {
            orderPayTimeTextView.setText(dataBean.getCreateTime());
        }

        // Without a status the bind stops here once the action buttons are hidden, so status text
        // and totals keep what the reused row last had.
        if (dataBean.getOrderStatus() == null) {
            cleanOrderBut.setVisibility(View.GONE);
            payOrderBut.setVisibility(View.GONE);
            jisuButton.setVisibility(View.GONE);
            return;
        }

        // orderStatus must be an integer string; for example, "2" gives status 2.
        int status = Integer.valueOf(dataBean.getOrderStatus());
        String orderStatusText = "";
        String orderStatusTextHead = "实付" ;
        String orderActionBtnText = "";
        // Button visibility by status: 0 shows both, 1 shows clean only for cashMode "3", 2 shows
        // pay only, and 3 or any other value hides both.
        if (status == 0) {// 待付款
            cleanOrderBut.setVisibility(View.VISIBLE);
            payOrderBut.setVisibility(View.VISIBLE);
        } else if (status == 3) {// 已收货
            cleanOrderBut.setVisibility(View.GONE);
            payOrderBut.setVisibility(View.GONE);
        } else if (status == 1) {// 待发货
            if ("3".equals(dataBean.getCashMode())) {
                cleanOrderBut.setVisibility(View.VISIBLE);
            } else {
                cleanOrderBut.setVisibility(View.GONE);
            }
            payOrderBut.setVisibility(View.GONE);
        } else if (status == 2) {// 待收货
            cleanOrderBut.setVisibility(View.GONE);
            payOrderBut.setVisibility(View.VISIBLE);
        } else {
            cleanOrderBut.setVisibility(View.GONE);
            payOrderBut.setVisibility(View.GONE);

        }

        // For example, status 0 gives the pending-payment text, the pay button label "去付款" and the
        // head "待付". Statuses 1 and 3 keep the head "实付" with an empty button label, while 6, 7
        // and unknown values blank the head.
        switch (status) {
            case 0://待付款
                orderStatusText = "待付款";
                orderActionBtnText = "去付款";
                orderStatusTextHead = "待付";
                break;
            case 1:
                orderStatusText = "待发货";
                break;
            case 2:
                orderStatusText = "待收货";
                orderActionBtnText = "确认收货";
                break;
            case 3:
                orderStatusText = "已收货";
                break;
            case 4:
                orderStatusText = "已关闭";
                orderStatusTextHead = "待付";
                break;
            case 5:
                orderStatusText = "已取消";
                orderStatusTextHead = "待付";
                break;
            case 6:
                orderStatusText = "已申请退款";
                orderStatusTextHead = "";
                break;
            case 7:
                orderStatusText = "已退款";
                orderStatusTextHead = "";
                break;
            default:
                orderStatusTextHead = "";
                break;
        }
        orderStatusTextView.setText(orderStatusText);
        payOrderBut.setText(orderActionBtnText);

        if ("1".equals(dataBean.getCashMode())) {
            orderCountTVTitle.setText(orderStatusTextHead + "金额: ");

        } else {
            orderCountTVTitle.setText(orderStatusTextHead + "积分: ");
        }

        // Listeners are set again on every bind so a tap acts on the bean currently shown. Action
        // 0 means clean and 1 means pay, and listener must be non-null.
        cleanOrderBut.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onOrderAction(dataBean, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        payOrderBut.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onOrderAction(dataBean, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        String jsType = dataBean.getGoodsType();
        TextView tvOrderPriceIcon = (TextView) holder.A(R.id.tv_order_price_icon);

        // The logistics button needs status 2 or 3 and ConfigUtils enabled. Within those, "matter"
        // goods with a non-null subType other than "1" hide it. For example, subType "2" hides the
        // button, while null or "1" shows it.
        if (2 == status || 3 == status) {
            if (ConfigUtils.isEnabled(mContext)) {
                if ("matter".equals(dataBean.getGoodsType()) && dataBean.getSubType() != null && !dataBean.getSubType().equals("1")) {
                    jisuButton.setVisibility(View.GONE);
                } else {
                    jisuButton.setVisibility(View.VISIBLE);
                }
            } else {
                jisuButton.setVisibility(View.GONE);
            }

        } else {
            jisuButton.setVisibility(View.GONE);
        }
        // Overrides the above: points redemption with integralExchangeMode "1" always hides the
        // button. A null field leaves the button as set above.
        if("3".equals(dataBean.getCashMode()) && "1".equals(dataBean.getIntegralExchangeMode())){
            jisuButton.setVisibility(View.GONE);
        }

        jisuButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String orderNo = dataBean.getOrderNo();
                Bundle b = new Bundle();
                b.putString("orderNo", orderNo);
                // The logistics screen receives only the orderNo, read at tap time.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/OrderExpressLogActivity").withFlags(-1).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(b).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if ("3".equals(dataBean.getCashMode()) || "2".equals(dataBean.getCashMode())) {
            tvOrderPriceIcon.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(dataBean.getIntegral())) {
                orderPriceTextView.setText(dataBean.getIntegral() + "积分");
            }
            orderAllPriceTV.setText("总价: " + dataBean.getTotalIntegral() + "积分");

            if (dataBean.getTotalDiscountIntegral() != null && !TextUtils.isEmpty(dataBean.getTotalDiscountIntegral()) && NumberUtils.toDoubleOrZero(dataBean.getTotalDiscountIntegral()) > 0) {
                orderDisTV.setVisibility(View.VISIBLE);
                orderDisTV.setText("优惠: -" + dataBean.getTotalDiscountIntegral() + "积分");
            } else {
                orderDisTV.setVisibility(View.GONE);
            }
            orderCountTVTitle.setText(orderStatusTextHead + "积分: ");
        } else {
            // The money branch mirrors the integral branch: the currency icon is visible, the
            // total gets a "¥" prefix, and the discount comes from totalDiscountAmount under the
            // same greater-than-0 test.
            tvOrderPriceIcon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataBean.getPrice())) {
                orderPriceTextView.setText(dataBean.getPrice());
            }
            orderAllPriceTV.setText("总价: ¥" + dataBean.getTotalPrice());

            if (dataBean.getTotalDiscountAmount() != null && !TextUtils.isEmpty(dataBean.getTotalDiscountAmount()) && NumberUtils.toDoubleOrZero(dataBean.getTotalDiscountAmount()) > 0) {
                orderDisTV.setVisibility(View.VISIBLE);
                orderDisTV.setText("优惠:-¥" + dataBean.getTotalDiscountAmount());
            } else {
                orderDisTV.setVisibility(View.GONE);
            }

            orderCountTVTitle.setText(orderStatusTextHead + "金额: ");
        }

        // Award goods show the type tag and hide both the price and total blocks. All other goods
        // show the totals, and the price block stays visible from its reset earlier in this bind.
        if ("award".equals(jsType)) {
            ctvJldhType.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.GONE);
            llTotalContent.setVisibility(View.GONE);
        } else {
            ctvJldhType.setVisibility(View.GONE);
            llTotalContent.setVisibility(View.VISIBLE);
        }

        // Fake bold is applied again on every bind to the paints of the five price and count
        // views.
        tvOrderPriceIcon.getPaint().setFakeBoldText(true);
        orderPriceTextView.getPaint().setFakeBoldText(true);
        tvOrderPricaIcon.getPaint().setFakeBoldText(true);
        orderPayCountTextView.getPaint().setFakeBoldText(true);
        tvOrderPricaIntegral.getPaint().setFakeBoldText(true);
    }

}
