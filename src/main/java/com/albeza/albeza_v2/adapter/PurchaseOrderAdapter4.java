/*
 * Binds one purchase order per row: buyer name, invite code (tap to copy), order number, product
 * image loaded through Glide, goods name, price, quantity, total, an optional discount line, and
 * the paid amount or points depending on cash mode. The order status code is mapped last to a
 * Chinese label, after every other field has been set.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import m.b.a.q_2;
import m.b.a.r;

public class PurchaseOrderAdapter4 extends q_2<PurchaseOrdeInfo.DataBean> {
    private Context context;
    public PurchaseOrderAdapter4(Context context ) {
        super(context, null, R.layout.item_subord_list_purchase_order_directly);
        this.context=context;
    }

    @Override
    public void b(r holder, int viewType, int layoutPosition, PurchaseOrdeInfo.DataBean item) {


        // A null order returns before any view is touched.
        if (item == null) {
            return;
        }
        TextView stv_name = (TextView)holder.A(R.id.stv_name);
        stv_name.getPaint().setFakeBoldText(true);
        stv_name.setText(item.getBuyerUserName());

        TextView tv_code=(TextView)holder.A(R.id.tv_code);
        tv_code.getPaint().setFakeBoldText(true);
        tv_code.setText(item.getInviteCode());
        tv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Copies the invite code shown at click time.
                CommonUtils.copyToClipboard(context, tv_code.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



        TextView stv_order_no = (TextView) holder.A(R.id.stv_order_no);
        TextView order_price_label = (TextView) holder.A(R.id.tv_order_no_status);
        CustomRoundAngleImageView order_device_icon = (CustomRoundAngleImageView) holder.A(R.id.iv_order_device);
        TextView order_content = (TextView) holder.A(R.id.tv_order_content);
        TextView order_price = (TextView) holder.A(R.id.tv_order_price);
        //规格数
        TextView order_amount = (TextView) holder.A(R.id.tv_order_amount);
        //总价
        TextView all_total_amount = (TextView) holder.A(R.id.tv_all_total_amount);
        //优惠金额
        TextView discount_amount = (TextView) holder.A(R.id.tv_discount_amount);

        TextView order_price_count = (TextView) holder.A(R.id.tv_order_price_count);
        TextView order_price_time = (TextView) holder.A(R.id.tv_order_price_time);
        Button btn_clean = (Button) holder.A(R.id.btn_clean);
        Button btn_confirm = (Button) holder.A(R.id.btn_confirm);

        TextView tv_order_price_count_title=(TextView) holder.A(R.id.tv_order_price_count_title);
        TextView tv_order_price_count_icon=(TextView) holder.A(R.id.tv_order_price_count_icon);
        TextView tv_order_price_integral=(TextView) holder.A(R.id.tv_order_price_integral);

        // Order number, goods name, price and create time are set only when non-empty, so an empty
        // value leaves whatever text the view already had.
        if (!TextUtils.isEmpty(item.getOrderNo())) {
            stv_order_no.setText("订单编号：" + item.getOrderNo());
        }
        // Without a URL no image load starts, and the icon is reset to the default drawable.
        if (!TextUtils.isEmpty(item.getMainImg())) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(item.getMainImg())
                    .placeholder(R.mipmap.item_dev_img))
                    .error(R.mipmap.item_dev_img)).into(order_device_icon);
        } else {
            // Clearing first cancels any pending Glide load on this view, so a load started for an
            // earlier order cannot replace the default image later.
            Glide.with(context).clear(order_device_icon);
            order_device_icon.setImageResource(R.mipmap.item_dev_img);
        }
        if (!TextUtils.isEmpty(item.getGoodsName())) {
            order_content.setText(item.getGoodsName());
        }
        if (!TextUtils.isEmpty(item.getPrice())) {
            order_price.setText(item.getPrice());
        }
        // The quantity is shown with an x prefix, e.g. 3 becomes "x3".
        order_amount.setText("x" + item.getNum());
        all_total_amount.setText("总价:¥" + item.getTotalPrice());
        // The discount line appears only when the amount parses above zero, e.g. "5.00" shows
        // 优惠:-¥5.00 while "0" hides it.
        if (item.getTotalDiscountAmount()!=null && !TextUtils.isEmpty(item.getTotalDiscountAmount()) && NumberUtils.toDouble(item.getTotalDiscountAmount())>0){
            discount_amount.setVisibility(View.VISIBLE);
            discount_amount.setText("优惠:-¥" + item.getTotalDiscountAmount());
        }else {
            discount_amount.setVisibility(View.GONE);
        }

        // Cash mode "2" means payment in points: the total integral replaces the amount, the
        // currency icon is hidden and a 积分 suffix appears; any other mode, including null, shows
        // the transaction amount with the icon.
        if ("2".equals(item.getCashMode())){
            order_price_count.setText(item.getTotalIntegral());
            // INVISIBLE rather than GONE keeps the icon's space, so the price line does not shift
            // between modes.
            tv_order_price_count_icon.setVisibility(View.INVISIBLE);
            tv_order_price_integral.setText("积分");
            tv_order_price_integral.setVisibility(View.VISIBLE);
            tv_order_price_count_title.setText("实付积分：");

        }else {
            order_price_count.setText(item.getTransAmount());
            tv_order_price_count_icon.setVisibility(View.VISIBLE);
            tv_order_price_integral.setText("");
            tv_order_price_integral.setVisibility(View.INVISIBLE);
            tv_order_price_count_title.setText("实付金额：");
        }
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            order_price_time.setText(item.getCreateTime());
        }
        // Returning here skips only the status label; all other fields are already set.
        if (item.getOrderStatus()==null)
            return;
        String status = "";
        // Integer.valueOf throws NumberFormatException for a non-numeric status; numeric codes
        // outside 0–5 leave status empty, so the label is cleared.
        switch (Integer.valueOf(item.getOrderStatus())) {
            // 发货方状态：0-待付款，1-待发货，2-待收货，3-已收货，4-已关闭，5-已取消
            case 0:
                status="待付款";
                break;
            case 1:

                status="待发货";
                break;
            case 2:
                status="待收货";
                break;
            case 3:
                status="已收货";
                break;
            case 4:
                status="已关闭";
                break;
            case 5:
                status="已取消";
                break;
        }

        order_price_label.setText(status);
    }

}
