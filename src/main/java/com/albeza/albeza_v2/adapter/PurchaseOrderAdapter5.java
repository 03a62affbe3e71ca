/*
 * Feeds purchase orders into a grouped list as one group with no header or footer, with one child
 * row per entry in dataList. Each bind reads the order's status and cashMode to choose labels,
 * which buttons show, and whether money or points are displayed. Cancel and confirm taps go to the
 * OnPurchaseClickListener with action codes 0 and 1. The logistics button opens the express-log
 * screen through ARouter with the order number. addAll appends, setList replaces and removeAll
 * clears, and each is followed by notifyDataSetChanged.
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

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderAdapter5 extends a_2 {
    private CustomDialog dialog;
    // 购机订单数据源
    private List<PurchaseOrdeInfo.DataBean> dataList = new ArrayList<>();
    /**
     * Because this extends View.OnClickListener, an implementation must also supply onClick(View),
     * although this adapter calls only onItemClick.
     */
    public interface OnPurchaseClickListener extends View.OnClickListener {
        void onItemClick(PurchaseOrdeInfo.DataBean itemBean, int pos);
    }
    private  OnPurchaseClickListener clickListener;
    public PurchaseOrderAdapter5(Context context, OnPurchaseClickListener onPurClick) {
        super(context);
        clickListener = onPurClick;
    }

    /**
     * Without a listener, cancel and confirm taps are only tracked. The logistics button still
     * works because it does not use the listener.
     */
    public PurchaseOrderAdapter5(Context context) {
        super(context);
    }

    /**
     * Appends to the current rows. A null list is ignored and no redraw happens.
     */
    public void addAll(List<PurchaseOrdeInfo.DataBean> subDatas) {
        if(subDatas != null){
            this.dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeAll(){
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list leaves the current rows in place rather than clearing them.
     */
    public void setList(List<PurchaseOrdeInfo.DataBean> subDatas) {
        if(subDatas != null){
            dataList.clear();
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy. Changes made through it appear only after
     * notifyDataSetChanged. getList below returns the same list.
     */
    public List<PurchaseOrdeInfo.DataBean> getDatas() {
        return dataList;
    }

    @Override
    public int getGroupCount() {
        // With one group, childPosition in onBindChildViewHolder indexes dataList directly.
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

    @Override
    public int getHeaderLayout(int viewType) {
        // Returns 0 because hasHeader and hasFooter report no header or footer for the only group.
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_rec_dev_details;
    }

    @Override
    public void onBindHeaderViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, final int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, final int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, final int groupPosition, final int childPosition) {

        // A null entry returns early, so a recycled row keeps whatever it showed for its previous
        // order.
        final PurchaseOrdeInfo.DataBean item = dataList.get(childPosition);
        if (item == null) {
            return;
        }

        //订单编号
        TextView tv_order_no = (TextView)holder.A(R.id.stv_order_no);
        //订单状态
        TextView tv_no_status = (TextView) holder.A(R.id.tv_order_no_status);
        //设备图片
        CustomRoundAngleImageView iv_dev_img = ((CustomRoundAngleImageView) holder.A(R.id.iv_order_device));
        //设备描述标题
        TextView tv_order_content = (TextView) holder.A(R.id.tv_order_content);
        //商品金额
        TextView tv_order_price = (TextView) holder.A(R.id.tv_order_price);
        //商品数量
        TextView tv_order_num = (TextView) holder.A(R.id.tv_order_amount);
        //总价
        TextView tv_total_amount = (TextView) holder.A(R.id.tv_all_total_amount);
        //优惠
        TextView tv_discount_amount = (TextView) holder.A(R.id.tv_discount_amount);
        //订单金额
        TextView tv_order_price_count = (TextView) holder.A(R.id.tv_order_price_count);
        //订单时间
        TextView tv_order_price_time = (TextView) holder.A(R.id.tv_order_price_time);
        //取消
        Button btn_clean = (Button) holder.A(R.id.btn_clean);
        //确认付款
        Button btn_confirm = (Button) holder.A(R.id.btn_confirm);
        //角标图标
        TextView tv_order_price_count_icon = (TextView) holder.A(R.id.tv_order_price_count_icon);
        //角标积分
        TextView tv_order_price_integral = (TextView) holder.A(R.id.tv_order_price_integral);
        //商品小计金额
        TextView tv_order_price_count_title = (TextView) holder.A(R.id.tv_order_price_count_title);
        //奖励类商品标识
        ColorTextView ctv_jldh_type = (ColorTextView) holder.A(R.id.ctv_jldh_type);
        LinearLayout ll_total_content = (LinearLayout)holder.A(R.id.ll_total_content);
        //查看物流信息
        Button btn_tolook_expresslog = (Button) holder.A(R.id.btn_tolook_expresslog);
        LinearLayout ll_price = (LinearLayout) holder.A(R.id.ll_price);
        // Reset to visible on every bind because award goods hide it near the end of this method.
        // Without the reset, a recycled row from an award order would keep its price hidden.
        ll_price.setVisibility(View.VISIBLE);
        // Empty fields skip setText rather than clearing it. This applies to order number, name and
        // time; an empty image URL resets the image to the default.
        if (!TextUtils.isEmpty(item.getOrderNo())){
            tv_order_no.setText("订单编号：" + item.getOrderNo());
        }
        if (!TextUtils.isEmpty(item.getMainImg())){
            Glide.with(mContext)
                    .load(item.getMainImg())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img)
                    .into(iv_dev_img);
        } else {
            Glide.with(mContext).clear(iv_dev_img);
            iv_dev_img.setImageResource(R.mipmap.item_dev_img);
        }
        if (!TextUtils.isEmpty(item.getGoodsName())){
            tv_order_content.setText(item.getGoodsName());
        }
        // The quantity is prefixed with "x"; for example, 2 shows "x2".
        tv_order_num.setText("x" + item.getNum());
        // Points modes "2" and "3" show transIntegral with a "积分" label and hide the currency
        // icon. Other modes show transAmount with the icon. transIntegral is set even when empty,
        // while an empty transAmount is skipped.
        if ("2".equals(item.getCashMode()) || "3".equals(item.getCashMode())){
            tv_order_price_count.setText( item.getTransIntegral());
            tv_order_price_count_icon.setVisibility(View.GONE);
            tv_order_price_integral.setText("积分");
            tv_order_price_integral.setVisibility(View.VISIBLE);
        }else{
            if (!TextUtils.isEmpty(item.getTransAmount())){
                tv_order_price_count.setText( item.getTransAmount());
            }
            tv_order_price_count_icon.setVisibility(View.VISIBLE);
            tv_order_price_integral.setText("");
            tv_order_price_integral.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getCreateTime())){
            tv_order_price_time.setText(item.getCreateTime());
        }
        // Total and discount are first written in currency form. When the status is non-null, the
        // cashMode branch further down rewrites them, in points for modes "2" and "3". With a null
        // status, the early return leaves this currency version on screen.
        tv_total_amount.setText("总价:" + "¥" +item.getTotalPrice());
        if (item.getTotalDiscountAmount() != null && !TextUtils.isEmpty(item.getTotalDiscountAmount())
                && NumberUtils.toDoubleOrZero(item.getTotalDiscountAmount()) > 0){
            tv_discount_amount.setVisibility(View.VISIBLE);
            tv_discount_amount.setText("优惠:-" + "¥" + item.getTotalDiscountAmount());
        }else{
            tv_discount_amount.setVisibility(View.GONE);
        }

        // With no status, binding stops here once the buttons are hidden. Status text, amount title
        // and award tag keep their previous state.
        if (item.getOrderStatus() == null) {
            btn_clean.setVisibility(View.GONE);
            btn_confirm.setVisibility(View.GONE);
            btn_tolook_expresslog.setVisibility(View.GONE);
            return;
        }
        // The status is parsed from text. A non-numeric value makes Integer.valueOf throw
        // NumberFormatException out of the bind.
        int status = Integer.valueOf(item.getOrderStatus());
        // yfs prefixes the amount title. It is "实付" by default, "待付" for statuses 0, 4 and 5, and
        // empty for 6, 7 and unknown codes. sg stays empty for unknown codes, and btnText is set
        // only for 0 and 2.
        String yfs = "实付";
        String sg = "";
        String btnText = "";
        // Buttons by status: 0 shows both, 1 shows clean only for cashMode "3", 2 shows confirm only, others neither.
        btn_clean.setVisibility(status == 0 || (status == 1 && "3".equals(item.getCashMode())) ? View.VISIBLE : View.GONE);
        btn_confirm.setVisibility(status == 0 || status == 2 ? View.VISIBLE : View.GONE);
        switch (status) {
            case 0: // 待付款
                sg = "待付款";
                yfs = "待付";
                btnText = "去付款";
                break;
            case 1: // 待发货
                sg = "待发货";
                break;
            case 2: // 待收货
                sg = "待收货";
                btnText = "确认收货";
                break;
            case 3: // 已收货
                sg = "已收货";
                break;
            case 4: // 已关闭
                sg = "已关闭";
                yfs = "待付";
                break;
            case 5: // 已取消
                sg = "已取消";
                yfs = "待付";
                break;
            case 6: // 已申请退款
                sg = "已申请退款";
                yfs = "";
                break;
            case 7: // 已退款
                sg = "已退款";
                yfs = "";
                break;
            default:
                yfs = "";
                break;
        }
        tv_no_status.setText(sg);
        // The confirm text is written on every bind, as "" when the button is hidden, so a
        // recycled row never keeps an old label.
        btn_confirm.setText(btnText);

        //商品类型goodsType
        String goodsType = item.getGoodsType();
        TextView tv_price_type = (TextView) holder.A(R.id.tv_order_price_icon);

        // cashMode：1：余额，2：积分，3：余额+积分
        if ("1".equals(item.getCashMode())){
            tv_order_price_count_title.setText(yfs + "金额: ");
        }else{
            tv_order_price_count_title.setText(yfs + "积分: ");
        }
        // These views are reset to defaults on every bind. The award check at the end hides some
        // of them again.
        ctv_jldh_type.setVisibility(View.GONE);
        tv_order_price.setVisibility(View.VISIBLE);
        ll_total_content.setVisibility(View.VISIBLE);
        tv_price_type.setVisibility(View.VISIBLE);
        // Same condition as the earlier points check. This branch replaces the unit price, total
        // and discount with point values; for example, a totalIntegral of 100 shows "总价: 100积分".
        if ("2".equals(item.getCashMode()) || "3".equals(item.getCashMode())){
            tv_price_type.setVisibility(View.GONE);
            if ( !TextUtils.isEmpty(item.getIntegral())){
                tv_order_price.setText(item.getIntegral() +"积分");
            }
            tv_total_amount.setText("总价: "  + item.getTotalIntegral() +"积分");
            if (item.getTotalDiscountIntegral() != null && !TextUtils.isEmpty(item.getTotalDiscountIntegral())
                    && NumberUtils.toDoubleOrZero(item.getTotalDiscountIntegral()) > 0){
                tv_discount_amount.setVisibility(View.VISIBLE);
                tv_discount_amount.setText("优惠: -" + item.getTotalDiscountIntegral()+"积分");
            }else{
                tv_discount_amount.setVisibility(View.GONE);
            }
        }else{
            tv_price_type.setVisibility(View.VISIBLE);
            if ( !TextUtils.isEmpty(item.getPrice())){
                tv_order_price.setText(item.getPrice());
            }
            tv_total_amount.setText("总价: "+ "¥" + item.getTotalPrice());
            if (item.getTotalDiscountAmount() != null && !TextUtils.isEmpty(item.getTotalDiscountAmount())
                    && NumberUtils.toDoubleOrZero(item.getTotalDiscountAmount()) > 0){
                tv_discount_amount.setVisibility(View.VISIBLE);
                tv_discount_amount.setText("优惠:-" + "¥" + item.getTotalDiscountAmount());
            }else{
                tv_discount_amount.setVisibility(View.GONE);
            }
        }

        // 如果当前是等等待收货或者已收货
        if (2 == status || 3 == status ) {
            // 判断是否开启物流信息 true代开 false关闭
            if (ConfigUtils.isExpressLogEnabled(mContext)) {
                // Matter goods with a subType other than "1" hide the logistics button; a null
                // subType shows it.
                if ("matter".equals(item.getGoodsType()) && item.getSubType() != null && !item.getSubType().equals("1")){
                    btn_tolook_expresslog.setVisibility(View.GONE);
                }else {
                    btn_tolook_expresslog.setVisibility(View.VISIBLE);
                }

            } else {
                btn_tolook_expresslog.setVisibility(View.GONE);
            }

        }else{
            btn_tolook_expresslog.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so they capture this row's item. The second
        // argument of onItemClick carries the action code (0 for cancel, 1 for confirm), not the
        // row position.
        btn_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(item, 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(item, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btn_tolook_expresslog.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only the order number is passed to the express-log screen. It may be null if the
                // order has none.
                String orderNo = item.getOrderNo();
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/OrderExpressLogActivity")
                        .withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Must run after ll_price is made visible at the top of the method. Award goods then hide
        // the price row and totals block and show the award tag instead.
        if ("award".equals(goodsType)){
            ctv_jldh_type.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.GONE);
            ll_total_content.setVisibility(View.GONE);
        }else{
            ctv_jldh_type.setVisibility(View.GONE);
        }
        // Bold is applied on every bind, so recycled rows look the same whichever order they held
        // before.
        tv_price_type.getPaint().setFakeBoldText(true);
        tv_order_price.getPaint().setFakeBoldText(true); //字体加粗
        tv_order_price_count_icon.getPaint().setFakeBoldText(true); //字体加粗
        tv_order_price_count.getPaint().setFakeBoldText(true); //字体加粗
        tv_order_price_integral.getPaint().setFakeBoldText(true); //字体加粗



        }


    public List<PurchaseOrdeInfo.DataBean> getList() {
        return dataList;
    }
}
