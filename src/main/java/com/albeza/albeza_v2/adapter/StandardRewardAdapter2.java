/*
 * Binds rows of standard-reward assessments, showing the assessment name, the reach time only when
 * the status is reached, and a colored status label. Tapping the label fills one shared parameter
 * map with that row's fields and shows a single dialog. The dialog is created on the first tap and
 * reused afterwards. setStatusStyle maps the status codes 0 to 3 to a label color, background and
 * text.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.ui.view.CommonMerCombinationDialog;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 达标奖励考核状态列表
 */
public class StandardRewardAdapter2 extends q_2<MerchantManagerDetailInfo.Data.StatStandardRewardList> {
    private Context context;
    /**
     * Shared by all rows and cleared and refilled on each tap, so when the dialog is shown it
     * holds only the fields of the row last tapped.
     */
    private Map<String, Object> dialogParams = new HashMap<>();
    /**
     * Created on the first tap and kept for the adapter's lifetime, so later taps show the same
     * dialog with new data.
     */
    private CommonMerCombinationDialog dialog = null;
    public StandardRewardAdapter2(Context context) {
        // The adapter starts with null as its data and uses layout_dev_detail_dbstatus_combinatio
        // as the row layout.
        super(context, null, R.layout.layout_dev_detail_dbstatus_combinatio);
        this.context = context;
    }

    @Override
    public void b(r helper, int viewType, int layoutPosition, MerchantManagerDetailInfo.Data.StatStandardRewardList item) {
        TextView tvRewardLevel = (TextView) helper.A(R.id.tv_activesname_value);
        TextView tvRewardRemark = (TextView) helper.A(R.id.tv_activestime_value);
        TextView tvRewardPrice = (TextView) helper.A(R.id.tv_status_value);
        tvRewardLevel.setText(item.getExamineName());
        // Only status 2 shows the standard time; every other status, null included, shows a dash.
        if("2".equals(item.getStandardStatus())){
            tvRewardRemark.setText(item.getStandardTime());
        }else{
            tvRewardRemark.setText("—");
        }

        // Runs on every bind, because a recycled label still carries the style of its previous
        // row.
        setStatusStyle(tvRewardPrice,item.getStandardStatus());
        // The listener captures this row's item, and each bind replaces it so that it matches the
        // row bound last.
        tvRewardPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialogParams.clear();
                // Values are stored exactly as the getters return them, so a null field goes into
                // the HashMap as null.
                dialogParams.put("title_number", item.getExamineName());
                dialogParams.put("title_date", item.getStandardTime());
                dialogParams.put("mer_status", item.getStandardStatus());

                dialogParams.put("kh_begin_time",item.getExamineStartTime());
                dialogParams.put("kh_end_time", item.getExamineEndTime());

                dialogParams.put("kh_jyl",item.getTargetTransAmount());
                dialogParams.put("kh_dqjyl", item.getTransAmount());
                dialogParams.put("remark", item.getRemark());
                // 显示达标详情信息
                showCombinationDialog(dialogParams,item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The button listener is set again on every call and dismisses this same shared dialog.
     */
    private void showCombinationDialog(Map<String, Object> dialogParams,MerchantManagerDetailInfo.Data.StatStandardRewardList item) {
        if(dialog == null){
            dialog = new CommonMerCombinationDialog(context);
        }
        dialog.setData(dialogParams,item)
                .setOneButton("知道了", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        dialog.show();
    }


    //0=未开始，1=考核中，2=已达标，3=未达标
    public void setStatusStyle(TextView view,String status) {
        // Starts as a single space, so an unknown or null status ends with a blank-looking label
        // and keeps whatever color and background the view already had.
        String standText = " ";
        // Each known code sets its matching color resource, its bg_round drawable and its label
        // text.
        if("0".equals(status)){
            view.setTextColor(context.getResources().getColor(R.color.color_666666));
            view.setBackground(context.getResources().getDrawable(R.drawable.bg_round_666666));
            standText = "未开始";
        }else if("1".equals(status)){
            view.setTextColor(context.getResources().getColor(R.color.color_FF9C39));
            view.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ff9c39));
            standText = "考核中";
        }else if("2".equals(status)){
            view.setTextColor(context.getResources().getColor(R.color.color_00C15A));
            view.setBackground(context.getResources().getDrawable(R.drawable.bg_round_00c15a));
            standText = "已达标";
        }else if("3".equals(status)){
            view.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            view.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ed4143));
            standText = "未达标";
        }
        view.setText(standText);
    }
}
