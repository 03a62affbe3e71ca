/*
 * Shows purchase orders as the children of one group in a grouped RecyclerView, with no headers or
 * footers. setList replaces the orders, addAll appends to them and removeAll clears them; each
 * refreshes the whole list. onBindChildViewHolder fills a row in two passes. The first pass writes
 * buyer, order number, image, name, quantity and price fields. The second pass, reached only when
 * an order status is present, sets the status text and rewrites price, total and discount by cash
 * mode. "award" goods then have their price and total blocks hidden.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderAdapter6 extends GroupedRecyclerViewAdapter {

    private OnPurchaseClickListener listener;
    /**
     * The single list that backs every child row; getDatas and getList both return this same
     * instance.
     */
    private List<PurchaseOrdeInfo.DataBean> datas = new ArrayList<>();
    private CustomDialog dialog;

    public List<PurchaseOrdeInfo.DataBean> getDatas() {
        return datas;
    }

    public PurchaseOrderAdapter6(Context context, OnPurchaseClickListener onPurClick) {
        super(context);
        this.listener = onPurClick;
    }
    public PurchaseOrderAdapter6(Context context) {
        super(context);
    }

    /**
     * Header and footer layouts return 0 because hasHeader and hasFooter are false for every
     * group.
     */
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
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return  R.layout.item_rec_dev_team_details;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    /**
     * Always one group, so childPosition maps directly onto an index into datas.
     */
    @Override
    public int getGroupCount() {
        return 1;}

    @Override
    public int getChildrenCount(int groupPosition) {
        return datas.size();
    }
    public List<PurchaseOrdeInfo.DataBean> getList() {
        return datas;
    }

    /**
     * A null argument is ignored and triggers no refresh.
     */
    public void addAll(List<PurchaseOrdeInfo.DataBean> subDatas) {
        if (subDatas != null) {
            datas.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final PurchaseOrdeInfo.DataBean bean = datas.get(childPosition);
        // A null entry returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (bean == null) {
            return;
        }
        AutoHorizontalItemView atv = holder.get(R.id.atv_team_user);
        String userName = "";
        // A missing buyer name or invite code is shown as "-"; otherwise the code is prefixed with
        // "编号".
        if (!TextUtils.isEmpty(bean.getBuyerUserName())) {
            userName = bean.getBuyerUserName();
        } else {
            userName = "-";
        }
        atv.setLeftText(userName);
        String agent_no = "";
        if (!TextUtils.isEmpty(bean.getInviteCode())) {
            agent_no = "编号" + bean.getInviteCode();
        } else {
            agent_no = "-";
        }


        atv.setRightText(agent_no);
        atv.getLeftTv().getPaint().setFakeBoldText(true);
        TextView stv_order_no = holder.get(R.id.stv_order_no);
        TextView tv_order_no_status = holder.get(R.id.tv_order_no_status);
        CustomRoundAngleImageView iv_order_device = holder.get(R.id.iv_order_device);
        TextView tv_order_content = holder.get(R.id.tv_order_content);
        TextView tv_order_price = holder.get(R.id.tv_order_price);
        TextView tv_order_amount = holder.get(R.id.tv_order_amount);
        TextView tv_all_total_amount = holder.get(R.id.tv_all_total_amount);
        TextView tv_discount_amount = holder.get(R.id.tv_discount_amount);
        TextView tv_order_price_count = holder.get(R.id.tv_order_price_count);
        TextView tv_order_price_time = holder.get(R.id.tv_order_price_time);
        Button btn_clean = holder.get(R.id.btn_clean);
        Button btn_confirm = holder.get(R.id.btn_confirm);
        TextView tv_order_price_count_title = holder.get(R.id.tv_order_price_count_title);
        TextView tv_order_price_count_icon = holder.get(R.id.tv_order_price_count_icon);
        TextView tv_order_price_integral = holder.get(R.id.tv_order_price_integral);
        ColorTextView ctv_jldh_type = holder.get(R.id.ctv_jldh_type);
        LinearLayout ll_total_content = holder.get(R.id.ll_total_content);
        LinearLayout ll_price = holder.get(R.id.ll_price);
        // Set back to visible on every bind because award rows hide them below and holders are
        // reused.
        ll_price.setVisibility(View.VISIBLE);
        ll_total_content.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getOrderNo())) {
            stv_order_no.setText("订单编号：" + bean.getOrderNo());
        }
        if (!TextUtils.isEmpty(bean.getMainImg())) {
            Glide.with(mContext).load(bean.getMainImg())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img)
                    .into(iv_order_device);
        } else {
            // Clearing cancels any pending Glide load on this reused view, so an older request
            // cannot replace the default image.
            Glide.with(mContext).clear(iv_order_device);
            iv_order_device.setImageResource(R.mipmap.item_dev_img);
        }
        if (!TextUtils.isEmpty(bean.getGoodsName())) {
            tv_order_content.setText(bean.getGoodsName());
        }
        if (!TextUtils.isEmpty(bean.getPrice())) {
            tv_order_price.setText(bean.getPrice());
        }
        tv_order_amount.setText("x" + bean.getNum());
        tv_all_total_amount.setText("总价:¥" + bean.getTotalPrice());
        // The discount line appears only when the value parses above zero. For example, "0.00"
        // hides it, and "5" shows "优惠:-¥5".
        if (bean.getTotalDiscountAmount() != null && !TextUtils.isEmpty(bean.getTotalDiscountAmount()) && NumberUtils.toDoubleOrZero(bean.getTotalDiscountAmount()) > 0) {
            tv_discount_amount.setVisibility(View.VISIBLE);
            tv_discount_amount.setText("优惠:-¥" + bean.getTotalDiscountAmount());
        } else {
            tv_discount_amount.setVisibility(View.GONE);
        }
        // Cash modes "2" and "3" show the transaction integral with an "积分" label and no currency
        // icon. Any other mode shows the transaction amount with the icon.
        if ("2".equals(bean.getCashMode()) || "3".equals(bean.getCashMode())) {
            tv_order_price_count.setText(bean.getTransIntegral());
            tv_order_price_count_icon.setVisibility(View.GONE);
            tv_order_price_integral.setText("积分");
            tv_order_price_integral.setVisibility(View.VISIBLE);
        } else {
            tv_order_price_count.setText(bean.getTransAmount());
            tv_order_price_count_icon.setVisibility(View.VISIBLE);
            tv_order_price_integral.setText("");
            tv_order_price_integral.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            tv_order_price_time.setText(bean.getCreateTime());
        }

        // Without a status, binding stops here, so the status, title, award and bold settings
        // below are left as they were.
        if(bean.getOrderStatus() == null){
            return;
        }
        String cashModeTitle = "";
        String orderStatus = "";
        // A non-numeric status throws NumberFormatException.
        int status = Integer.valueOf(bean.getOrderStatus());
        // Statuses 1 to 3 use the paid title "实付", while 0, 4 and 5 use "待付". A value outside 0 to
        // 5 leaves both strings empty, so the status text is blank and the title is only "金额: " or
        // "积分: ".
        switch (status) {
            case 0:
                cashModeTitle = "待付";
                orderStatus = "待付款";
                break;
            case 1:
                cashModeTitle = "实付";
                orderStatus = "待发货";
                break;
            case 2:
                cashModeTitle = "实付";
                orderStatus = "待收货";
                break;
            case 3:
                cashModeTitle = "实付";
                orderStatus = "已收货";
                break;
            case 4:
                cashModeTitle = "待付";
                orderStatus = "已关闭";
                break;
            case 5:
                cashModeTitle = "待付";
                orderStatus = "已取消";
                break;

        }
        tv_order_no_status.setText(orderStatus);
        // Only cash mode "1" is titled as an amount; every other mode, including null, gets the
        // integral title.
        if ("1".equals(bean.getCashMode())) {
            tv_order_price_count_title.setText(cashModeTitle + "金额: ");
        } else {
            tv_order_price_count_title.setText(cashModeTitle + "积分: ");
        }
        String goodsType = bean.getGoodsType();
        TextView tv_order_price_icon = holder.get(R.id.tv_order_price_icon);
        // This pass overwrites the price, total and discount set earlier, using the "总价: " format
        // with a space. For integral modes the values are taken from the integral fields instead.
        if ("2".equals(bean.getCashMode()) || "3".equals(bean.getCashMode())) {
            tv_order_price_icon.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getIntegral())) {
                tv_order_price.setText(bean.getIntegral() + "积分");
            }
            tv_all_total_amount.setText("总价: " + bean.getTotalIntegral() + "积分");
            if (bean.getTotalDiscountIntegral() != null && !TextUtils.isEmpty(bean.getTotalDiscountIntegral()) && NumberUtils.toDoubleOrZero(bean.getTotalDiscountIntegral()) > 0) {
                tv_discount_amount.setVisibility(View.VISIBLE);
                tv_discount_amount.setText("优惠:-" + bean.getTotalDiscountIntegral() + "积分");
            } else {
                tv_discount_amount.setVisibility(View.GONE);
            }
        } else {
            tv_order_price_icon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getPrice())) {
                tv_order_price.setText(bean.getPrice());
            }
            tv_all_total_amount.setText("总价: ¥" + bean.getTotalPrice());

            if (bean.getTotalDiscountAmount() != null && !TextUtils.isEmpty(bean.getTotalDiscountAmount()) && NumberUtils.toDoubleOrZero(bean.getTotalDiscountAmount()) > 0) {
                tv_discount_amount.setVisibility(View.VISIBLE);
                tv_discount_amount.setText("优惠:-¥" + bean.getTotalDiscountAmount());
            } else {
                tv_discount_amount.setVisibility(View.GONE);
            }
        }
        tv_order_price_icon.getPaint().setFakeBoldText(true);
        tv_order_price.getPaint().setFakeBoldText(true);
        tv_order_price_count_icon.getPaint().setFakeBoldText(true);
        tv_order_price_count.getPaint().setFakeBoldText(true);
        tv_order_price_integral.getPaint().setFakeBoldText(true);
        if ("award".equals(goodsType)) {
            ctv_jldh_type.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.GONE);
            ll_total_content.setVisibility(View.GONE);
        } else {
            ctv_jldh_type.setVisibility(View.GONE);
        }
    }

    /**
     * Clears and refills the list only for a non-null argument; null keeps the current orders.
     */
    public void setList(List<PurchaseOrdeInfo.DataBean> subDatas) {
        if (subDatas != null) {
            datas.clear();
            datas.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    /**
     * Extends View.OnClickListener and adds a per-order callback with the order and its position.
     */
    public interface OnPurchaseClickListener extends View.OnClickListener {
        void onItemClick(PurchaseOrdeInfo.DataBean data, int position);
    }

    @Override
    public void removeAll() {
        datas.clear();
        notifyDataSetChanged();
    }
}
