/*
 * Binds each activation-detail record to a row of the item_activation_statis_detils layout, keyed
 * by view id: hardware model, the SN with a "SN号 " prefix, activation time and outside merchant
 * name. A tap on the ll_zy_detils container is handed, with the row position and record, to the
 * optional DetailClickListener given through setListener, and is then reported to the analytics
 * click tracker.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 激活统计明细
 */

public class ActivationDetailAdapter extends q_2<PersonActiveCountDetailInfo.Data> {
    private Context context;

    public ActivationDetailAdapter(Context context) {
        super(context, null, R.layout.item_activation_statis_detils);
        this.context = context;
    }


    @Override
    public void b(r holder, int viewType, final int position, final PersonActiveCountDetailInfo.Data data) {
        holder.j(R.id.tv_type, data.getHardwareModel());
        holder.j(R.id.tv_sn, "SN号 " + data.getSn());
        holder.j(R.id.tv_time, data.getActiveTime());
        holder.j(R.id.tv_mer_name, data.getOutMerchantName());
        holder.A(R.id.ll_zy_detils).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener field is read at tap time, not bind time, so calling setListener
                // after rows are bound still takes effect; with no listener set, the tap is only
                // tracked.
                if (listener != null) {
                    listener.onDetailClick(position, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    private DetailClickListener listener;

    public void setListener(DetailClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for taps on a detail row; it receives the adapter position and the bound record.
     */
    public interface DetailClickListener {
        void onDetailClick(int position, PersonActiveCountDetailInfo.Data data);
    }


}
