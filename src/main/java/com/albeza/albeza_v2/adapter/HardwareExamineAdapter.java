/*
 * Lists hardware reward assessment details, one row per item with its assessment name, the time
 * the standard was reached and a coloured status label. Tapping a row's status label copies that
 * item's fields into one shared map and shows them in a single dialog. The dialog is created on
 * first use, reused after that, and closed by its one button.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.ui.view.CommonMerDialog;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 硬件奖励考核详情
 *
 */
public class HardwareExamineAdapter extends m.b.a.q_2<MerchantManagerDetailInfo.Data.StandardRewardHardwareInfo.StandardRewardHardwareDetail> {
    /**
     * Shared by every row's status click. It is cleared and refilled on each tap, so it only holds
     * the last tapped item's fields when it is passed to the dialog.
     */
    private Map<String, Object> detailMap = new HashMap<>();
    private Context context;
    /**
     * Created on the first detail request and then kept, so later taps reuse the same dialog with
     * new data.
     */
    private CommonMerDialog dialog = null;

    public HardwareExamineAdapter(Context context) {
        super(context, null, R.layout.layout_dev_detail_hardware_dev_examine);
        this.context = context;
    }

    /** Shows these reward details as the rows. */
    public void setDetails(List<MerchantManagerDetailInfo.Data.StandardRewardHardwareInfo.StandardRewardHardwareDetail> details) {
        K(details);
    }

    private void showDetailDialog(Map<String,Object> map) {
        if (dialog == null) {
            dialog = new CommonMerDialog(context);
        }
        // The button listener is set again on each call. It only dismisses the dialog, so the same
        // dialog can be shown again on the next tap.
        dialog.setData(map)
                .setOneButton("知道了", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });;

        dialog.show();
    }

    @Override
    public void b(m.b.a.r holder, int viewType, int position, MerchantManagerDetailInfo.Data.StandardRewardHardwareInfo.StandardRewardHardwareDetail item) {
        TextView tvActivesname = (TextView) holder.A(R.id.tv_activesname_value);
        TextView tvActivestime = (TextView) holder.A(R.id.tv_activestime_value);
        TextView tvStatus = (TextView) holder.A(R.id.tv_status_value);
        tvActivesname.setText(item.getExamineName());
        // Only status "2" gets a time. For "0", "1", "3", any other value or null, the time cell
        // shows a dash.
        if ("2".equals(item.getStandardStatus())){//已达标
            tvActivestime.setText(item.getStandardTime());
        }else {
            tvActivestime.setText("—");
        }
        applyStatusStyle(tvStatus,item.getStandardStatus());
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Values are read from item when the label is tapped, not when the row is bound.
                // For example, kh_jyl carries the target transaction amount and kh_dqjyl the
                // current one.
                detailMap.clear();
                detailMap.put("title_number",item.getExamineName());
                detailMap.put("title_date",item.getStandardTime());
                detailMap.put("mer_status",item.getStandardStatus());
                detailMap.put("kh_begin_time",item.getExamineStartTime());
                detailMap.put("kh_end_time",item.getExamineEndTime());
                detailMap.put("kh_jyl",item.getTargetTransAmount());
                detailMap.put("kh_dqjyl",item.getTransAmount());
                detailMap.put("remark",item.getRemark());
                showDetailDialog(detailMap);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * 0 未开始 1考核中 2已达标 3未达标
     *
     */
    public void applyStatusStyle(TextView tvStatus, String status) {
        // The text stays a single space when status matches none of "0" to "3", null included. In
        // that case colour and background stay as an earlier call set them, so a reused view can
        // keep an old style with blank text.
        String text = " ";
        if ("0".equals(status)) {//未开始
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_666666));
            tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_round_666666));
            text = "未开始";
        } else if ("1".equals(status)) {//考核中
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_FF9C39));
            tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ff9c39));
            text = "考核中";
        } else if ("2".equals(status)) {//已达标
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_00C15A));
            tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_round_00c15a));
            text = "已达标";
        } else if ("3".equals(status)) {//未达标
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ed4143));
            text = "未达标";
        }
        tvStatus.setText(text);
    }

}
