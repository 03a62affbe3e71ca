/*
 * Binds per-device qualification records to rows of item_standard_statis_detils, showing device,
 * merchant, activity and assessment details for each. A tap anywhere on ll_standard_box is
 * forwarded with the row position and record to an optional OnStandardClickListener. The
 * constructor passes null as the list argument.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

/**
 * @description: 个人达标统计达标列表适配器
 */
public class PersonStandardCountAdapter extends q_2<PersonStandardCountDetailInfo.Data> {
    private Context context;
    private OnStandardClickListener listener;

    public PersonStandardCountAdapter(Context context) {
        super(context, null, R.layout.item_standard_statis_detils);
        this.context = context;
    }


    /**
     * Maps cycle codes "1" to "4" to 第一期 through 第四期. Null or any other value returns an empty
     * string rather than null.
     */
    private String examineCycleName(String examineCycle){
        String cycleName="";
        if("1".equals(examineCycle)){
            cycleName="第一期";
        }else if("2".equals(examineCycle)){
            cycleName="第二期";
        }else if("3".equals(examineCycle)){
            cycleName="第三期";
        }else if("4".equals(examineCycle)){
            cycleName="第四期";
        }
        return cycleName;
    }



    @Override
    public void b(r viewHolder, int viewType, int position, PersonStandardCountDetailInfo.Data item) {

        viewHolder.j(R.id.tv_dev_name,item.getHardwareModel());
        // The "SN号 " prefix is joined by string concatenation, so the value passed here is never
        // null, even when the SN is.
        viewHolder.j(R.id.tv_dev_no,"SN号 "+item.getActiveSn());
        viewHolder.j(R.id.tv_commodity_name,item.getOutMerchantName());

        // Only the exact string "1" counts as a repeat (是); null or any other code gives 否.
        viewHolder.j(R.id.tv_is_repeat,"1".equals(item.getBeRepeat())?"是":"否");
        viewHolder.j(R.id.tv_move_name,item.getActivityName());
        viewHolder.j(R.id.tv_standard_number,item.getExamineName());
        viewHolder.j(R.id.tv_standard_time,item.getStandardTime());


        viewHolder.A(R.id.ll_standard_box).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The null check lets the adapter run without a listener. The click is tracked
                // either way.
                if (listener != null) {
                    listener.onStandardClick(position,item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void setListener(OnStandardClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row's position and its record.
     */
    public interface  OnStandardClickListener {
        void onStandardClick(int position,PersonStandardCountDetailInfo.Data dataInfo);
    }
}
