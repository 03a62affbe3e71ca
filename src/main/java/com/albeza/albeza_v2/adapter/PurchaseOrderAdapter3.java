/*
 * Shows purchase orders as one group of child rows in a grouped list adapter, with no group
 * headers or footers. Orders sit in the items list, which setList replaces, addAll extends and
 * removeAll empties, each followed by notifyDataSetChanged; getList and getDatas both return that
 * same live list. onBindChildViewHolder takes the order at the child position and fills its row:
 * buyer name, an invite code that copies itself when tapped, order number, product image, goods
 * name, price, quantity, the paid amount or points, and creation time.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.donkingliang.groupedadapter.c.a_2;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderAdapter3 extends a_2 {

    /**
     * Owned by the adapter: setList and addAll add the caller's elements to this list rather than
     * keeping the caller's list, while getList and getDatas hand out this live list, so outside
     * edits show only after a notify call.
     */
    private List<PurchaseOrdeInfo.DataBean> items = new ArrayList<>();
    private PurchaseClickListener listener;

    public PurchaseOrderAdapter3(Context context, PurchaseClickListener purchaseClickListener) {
        super(context);
        listener = purchaseClickListener;

    }

    /**
     * Exactly one group, so childPosition indexes items directly.
     */
    @Override
    public int getGroupCount() {
        return 1;
    }

    /**
     * No group has a header, which is why the header layout id is 0 and the header bind is empty;
     * footers below follow the same pattern.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition) {

    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition) {

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return items.size();
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_list_purchase_order_directly;
    }


    @Override
    public void onBindChildViewHolder(final com.donkingliang.groupedadapter.e.a_2 holder, int groupPosition, int childPosition) {

        final PurchaseOrdeInfo.DataBean item = items.get(childPosition);
        // A null element in items returns early and leaves whatever the row already shows.
        if(item==null){
            return;
        }
            final TextView tvName =  (TextView) holder.A(R.id.stv_name);
            tvName.getPaint().setFakeBoldText(true);//字体加粗
            tvName.setText(item.getBuyerUserName());

            final TextView tvCode =  (TextView) holder.A(R.id.tv_code);
            tvCode.getPaint().setFakeBoldText(true);//字体加粗
            tvCode.setText(item.getInviteCode());
            // The handler reads tvCode's text when tapped, so it copies the invite code the row
            // shows at that moment.
            tvCode.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    CommonUtils.copyText(mContext, tvCode.getText().toString());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            final TextView tvOrderNo =  (TextView) holder.A(R.id.stv_order_no);
            final TextView tvOrderStatus =  (TextView) holder.A(R.id.tv_order_no_status);
            final CustomRoundAngleImageView devImg =  (CustomRoundAngleImageView) holder.A(R.id.iv_order_device);
            final TextView tvContentName =  (TextView) holder.A(R.id.tv_order_content);
            final TextView tvPrice =  (TextView) holder.A(R.id.tv_order_price);
            final TextView tvAmount =  (TextView) holder.A(R.id.tv_order_amount);
            final TextView tvPriceCount =  (TextView) holder.A(R.id.tv_order_price_count);
            final TextView tvPriceTime =  (TextView) holder.A(R.id.tv_order_price_time);
            final Button tvCleanOrder =  (Button) holder.A(R.id.btn_clean);
            final Button tvConfirm =  (Button) holder.A(R.id.btn_confirm);
            final TextView tvPriceCountTitle =  (TextView) holder.A(R.id.tv_order_price_count_title);
            final TextView tvPriceCountIcon =  (TextView) holder.A(R.id.tv_order_price_count_icon);
            final TextView tvIntegral =  (TextView) holder.A(R.id.tv_order_price_integral);


            if (!TextUtils.isEmpty(item.getOrderNo())) {
                tvOrderNo.setText("订单编号：" + item.getOrderNo());
            }
            // With an image URL, Glide loads it and uses item_dev_img both while loading and when
            // the load fails.
            if (!TextUtils.isEmpty(item.getMainImg())) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(mContext)
                        .load(item.getMainImg())
                        .placeholder(R.mipmap.item_dev_img))
                        .error(R.mipmap.item_dev_img))
                        .into(devImg);
            } else {
                // Without a URL, clearing the view first cancels any Glide load still pending for
                // a recycled row, so that load cannot later replace the default image.
                Glide.with(mContext).clear(devImg);
                devImg.setImageResource(R.mipmap.item_dev_img);
            }
            if (!TextUtils.isEmpty(item.getGoodsName())) {
                tvContentName.setText(item.getGoodsName());
            }
            if (!TextUtils.isEmpty(item.getPrice())) {
                tvPrice.setText(item.getPrice());
            }
            // Quantity is shown as "x" plus the number, e.g. a num of 3 shows x3.
            tvAmount.setText("x" + item.getNum());
            // Cash mode "2" is a points order: total points fill the amount field, the currency
            // icon is hidden but keeps its space (INVISIBLE), and the 积分 label and 实付积分： title are
            // shown. Any other mode, null included, shows the transaction amount with the icon and
            // the title 实付金额：.
            if ("2".equals(item.getCashMode())) {
                tvPriceCount.setText(item.getTotalIntegral());
                tvPriceCountIcon.setVisibility(View.INVISIBLE);
                tvIntegral.setText("积分");
                tvIntegral.setVisibility(View.VISIBLE);
                tvPriceCountTitle.setText("实付积分：");
            } else {
                tvPriceCount.setText(item.getTransAmount());
                tvPriceCountIcon.setVisibility(View.VISIBLE);
                // Both branches set all four of these views, so a recycled row that changes mode
                // never keeps the other mode's label, icon or title.
                tvIntegral.setText("");
                tvIntegral.setVisibility(View.INVISIBLE);
                tvPriceCountTitle.setText("实付金额：");
            }

            if (!TextUtils.isEmpty(item.getCreateTime())) {
                tvPriceTime.setText(item.getCreateTime());
            }

            if (item.getOrderStatus() == null) {
                return;
            }

        }

    public interface PurchaseClickListener extends View.OnClickListener {
        void onPurchaseClick(PurchaseOrdeInfo.DataBean item, int state);
    }

    public List<PurchaseOrdeInfo.DataBean> getList() {
        return items;
    }

    public void setList(List<PurchaseOrdeInfo.DataBean> list) {
        // A null list is ignored, leaving the current orders and display unchanged.
        if (list != null) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the existing orders, e.g. for the next page; a null list is ignored, and the
     * whole list is refreshed, not only the new range.
     */
    public void addAll(List<PurchaseOrdeInfo.DataBean> list) {
        if (list != null) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeAll() {
        // Empties items and refreshes, so getChildrenCount returns 0 afterwards.
        items.clear();
        notifyDataSetChanged();
    }

    public List<PurchaseOrdeInfo.DataBean> getDatas() {
        return items;
    }

    private CustomDialog dialog;

}
