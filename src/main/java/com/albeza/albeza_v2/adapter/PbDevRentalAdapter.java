/*
 * Fills rental order rows from PbRentOrderListInfo.Data: borrowing merchant, SN, rent time,
 * amount, profit-deduction flag, order type, business type, and a colored status badge. Plain text
 * fields pass through StringUtils.nullToEmpty. updateStatusView sets the badge title from the
 * display string, and picks its text and background colors from the status code. Tapping the SN
 * copies the text shown there through CommonUtils.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PbRentOrderListInfo;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class PbDevRentalAdapter extends q_2<PbRentOrderListInfo.Data> {
    private Context mContext;

    public PbDevRentalAdapter(Context context) {
        super(context, null, R.layout.activity_pb_dev_rental_item);
        this.mContext = context;
    }

    @Override
    public void b(r holder, int viewType, int layoutPosition, PbRentOrderListInfo.Data dataBean) {
        TextView tvRentMer = holder.A(R.id.tv_rent_mer);
        ColorTextView ctvOrderStatus = holder.A(R.id.ctv_order_status);
        TextView tvBeforeChangeValue = holder.A(R.id.tv_beforechange_value);
        TextView tvRentTime = holder.A(R.id.tv_rent_time);
        TextView tvChangeTimeValue = holder.A(R.id.tv_changetime_value);
        TextView tvRefundStatus = holder.A(R.id.tv_refund_status);
        TextView tvOrderTypeValue = holder.A(R.id.tv_order_type_value);
        TextView tvBusinessTypeValue = holder.A(R.id.tv_business_type_value);

        tvRentMer.setText(StringUtils.nullToEmpty(dataBean.getBorrowMerchantName()));
        updateStatusView(ctvOrderStatus, dataBean);
        tvBeforeChangeValue.setText(StringUtils.nullToEmpty(dataBean.getBorrowSn()));
        tvRentTime.setText(StringUtils.nullToEmpty(dataBean.getRentTime()));
        // An empty or null amount shows "-". Otherwise "元" is appended, so "12.5" becomes "12.5元".
        tvChangeTimeValue.setText(TextUtils.isEmpty(dataBean.getOrderAmount()) ? "-" : StringUtils.nullToEmpty(dataBean.getOrderAmount())+"元");
        // An empty flag shows "-", "1" shows "是", and any other value such as "0" shows "否".
        if (TextUtils.isEmpty(dataBean.getIsProfitDeduction())) {
            tvRefundStatus.setText("-");
        } else {
            tvRefundStatus.setText("1".equals(dataBean.getIsProfitDeduction()) ? "是" : "否");
        }
        tvOrderTypeValue.setText(StringUtils.nullToEmpty(dataBean.getOrderType()));
        tvBusinessTypeValue.setText(StringUtils.nullToEmpty(dataBean.getSettleRentBusinessType()));
        //一键复制sn号码
        tvBeforeChangeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text currently shown in the view, not the bean field, so what gets
                // copied is what the user sees.
                CommonUtils.copyTextWithToast(mContext,tvBeforeChangeValue.getText().toString());
            }
        });
    }

    /**
     * The title comes from getOrderStatusStr, while the colors are chosen by matching
     * getOrderStatus against the listed codes. LOST and EXCEPTION share the red pair. An unknown
     * or null code overwrites the title with "-" and uses neutral text on white. Example: "CANCEL"
     * gets grey text on a light grey background. Being public, it can restyle a badge without a
     * full bind.
     */
    public void updateStatusView(ColorTextView ctvOrderStatus, PbRentOrderListInfo.Data bean) {
            // RENTING(租用中)   CANCEL(已取消)  TROUBLE_RETURN(故障返回)  LOST(丢失)  EXCEPTION(异常)  RETURNED(已归还)
            ctvOrderStatus.setCtvTitleText(bean.getOrderStatusStr());

            if ("RENTING".equals(bean.getOrderStatus())) {
                ctvOrderStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_0091FF));
                ctvOrderStatus.setCtvBackgroundColor(mContext.getResources().getColor(R.color.color_0091FF_10));
            } else if ("CANCEL".equals(bean.getOrderStatus())) {
                ctvOrderStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_9197A6));
                ctvOrderStatus.setCtvBackgroundColor(mContext.getResources().getColor(R.color.color_9197A6_10));
            } else if ("TROUBLE_RETURN".equals(bean.getOrderStatus())) {
                ctvOrderStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_FF9900));
                ctvOrderStatus.setCtvBackgroundColor(mContext.getResources().getColor(R.color.color_FF9900_10));
            } else if ("LOST".equals(bean.getOrderStatus()) || "EXCEPTION".equals(bean.getOrderStatus())) {
                ctvOrderStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_ED4143));
                ctvOrderStatus.setCtvBackgroundColor(mContext.getResources().getColor(R.color.color_ED4143_10));
            } else if ("RETURNED".equals(bean.getOrderStatus())) {
                ctvOrderStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_00C15A));
                ctvOrderStatus.setCtvBackgroundColor(mContext.getResources().getColor(R.color.color_D3FFE7));
            } else {
                ctvOrderStatus.setCtvTitleText("-");
                ctvOrderStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_48526A));
                ctvOrderStatus.setCtvBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
    }
}
