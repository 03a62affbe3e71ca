/*
 * Binds recharge records to rows showing merchant name, amount with 元, time and SN, each with a
 * dash when missing. A tap on the row box hands the position and item to an optional
 * OnRateClickListener. The merchant name shows a grey arrow only when a name exists. A tap on the
 * name opens the merchant detail route with the item's merchantNo. The context given to the
 * constructor must be an Activity, because the navigation call casts it.
 */
package com.albeza.albeza_v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.bean.CmpListRsBean;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CmpRateAdapter extends m.b.a.q_2<CmpListRsBean.DataDTO.ListDTO> {

    private Context context;
    private OnRateClickListener listener;

    public CmpRateAdapter(Context ctx) {
        super(ctx, null, R.layout.item_cmp_rate);
        this.context = ctx;
    }

    /**
     * Puts the arrow at the end of the text when shown; passing all nulls removes any drawable the
     * view had before.
     */
    private void setArrowVisible(TextView targetTextView, boolean isShow) {
        if (isShow) {
            targetTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.icon_arrow_grey), null);
        } else {
            targetTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public void b(m.b.a.r holder, int type, final int position, final CmpListRsBean.DataDTO.ListDTO item) {
        // 有商户名称时显示箭头
        setArrowVisible(holder.A(R.id.tv_commodity_name), StringUtils.isNonEmpty(item.getOutMerchantName()));
        holder.j(R.id.tv_commodity_name, StringUtils.defaultDash(item.getOutMerchantName()));
        // An empty recharge amount shows "-"; any other value gets 元 appended.
        holder.j(R.id.tv_amount, StringUtils.isEmptyValue(item.getRechargeAmount()) ? "-":item.getRechargeAmount() + "元");
        holder.j(R.id.tv_time, StringUtils.defaultDash(item.getRechargeTime()));
        holder.j(R.id.tv_sn, StringUtils.defaultDash(item.getSn()));


        holder.A(R.id.ll_standard_box).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no listener set, the tap only records tracking.
                if (listener != null) {
                    listener.onRateClick(position, item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        holder.A(R.id.tv_commodity_name).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // Both early returns still record tracking; a tap on a name that has no merchant
                // name (the cell without an arrow) does nothing else.
                if (item == null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (StringUtils.isEmptyValue(item.getOutMerchantName())){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                String merchantNo = item.getMerchantNo();
                Bundle data=new Bundle();
                data.putString("merchantNo", merchantNo);
                // The bundle always carries sn as an empty string, next to whatever merchantNo the
                // item holds.
                data.putString("sn", "");
                // Throws ClassCastException if the adapter was built with a context that is not an
                // Activity.
                ARouter.getInstance().build("/datasanalysis/MerchantManagerDetail").with(data).navigation((Activity) context);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public interface OnRateClickListener {
        void onRateClick(int position, CmpListRsBean.DataDTO.ListDTO item);
    }

    public void setOnRateClickListener(OnRateClickListener listener) {
        this.listener = listener;
    }
}
