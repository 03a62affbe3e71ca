/*
 * Lists a merchant's assessment reward records. Each row shows the assessment name, the time the
 * standard was reached and a colored status badge styled by applyStatusStyle. Tapping the badge
 * copies that row's details into the shared params map and opens one CommonMerDialog. The dialog
 * is created lazily on the first tap and reused after that, and its single 知道了 button dismisses
 * it.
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

import m.b.a.q_2;
import m.b.a.r;

import java.util.HashMap;
import java.util.Map;

public class HardwareExamineAdapter2 extends q_2<MerchantManagerDetailInfo.Data.StatStandardRewardList> {
    private Context context;
    /**
     * Shared by every row. It is cleared and refilled on each tap, so the dialog only receives the
     * tapped row's values.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Built on first use in showDialog and kept afterwards, so repeated taps reuse one dialog
     * instance.
     */
    private CommonMerDialog dialog = null;
    public HardwareExamineAdapter2(Context context) {
        super(context, null, R.layout.layout_dev_detail_hardware_dev_examine);
        this.context = context;
    }



    private void showDialog( Map<String, Object> params ){
        if(dialog == null){
            dialog = new CommonMerDialog(context);
        }
        // Data and button are configured before show is called, so the dialog opens with the
        // values of the current tap.
        dialog.setData(params).setOneButton("知道了", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }


    @Override
    public void b(r holder, int viewType, int layoutPosition, MerchantManagerDetailInfo.Data.StatStandardRewardList item) {
        TextView tvActivesName = (TextView) holder.A(R.id.tv_activesname_value);
        TextView tvActivesTime = (TextView) holder.A(R.id.tv_activestime_value);
        TextView tvStatu = (TextView) holder.A(R.id.tv_status_value);
        tvActivesName.setText(item.getExamineName());
        String statusNo_ex=item.getStandardStatus();
        TextView tvstatu_ex=tvStatu;
        // Only status "2" (reached) shows the standard time; every other status, including null,
        // shows a dash.
        if("2".equals(statusNo_ex)){
            tvActivesTime.setText(item.getStandardTime());
        }else {
            tvActivesTime.setText("—");
        }
        applyStatusStyle(tvstatu_ex,statusNo_ex);
        tvStatu.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Cleared first so that no key from a previously tapped row survives, even when a
                // getter of this row returns null.
                params.clear();
                params.put("title_number", item.getExamineName());
                params.put("title_date", item.getStandardTime());
                params.put("mer_status", item.getStandardStatus());
                params.put("kh_begin_time", item.getExamineStartTime());
                params.put("kh_end_time", item.getExamineEndTime());
                params.put("kh_jyl", item.getTargetTransAmount());
                params.put("kh_dqjyl", item.getTransAmount());
                params.put("remark", item.getRemark());
                showDialog(params);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Maps status "0", "1", "2" and "3" to the label, text color and rounded background given in
     * the legend below. For any other value, including null, it keeps the view's current color and
     * background and sets the text to a single space.
     */
    public void applyStatusStyle(TextView textView,String status) {
        //"0未开始 1考核中 2已达标 3未达标"
        String statuStr=" ";
        // Constant-first equals calls keep a null status from throwing.
        if("0".equals(status)){
            statuStr="未开始";
            textView.setTextColor(context.getResources().getColor(R.color.color_666666));
            textView.setBackground(context.getResources().getDrawable(R.drawable.bg_round_666666));
        }else if("1".equals(status)){
            statuStr="考核中";
            textView.setTextColor(context.getResources().getColor(R.color.color_FF9C39));
            textView.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ff9c39));
        }else if("2".equals(status)){
            statuStr="已达标";
            textView.setTextColor(context.getResources().getColor(R.color.color_00C15A));
            textView.setBackground(context.getResources().getDrawable(R.drawable.bg_round_00c15a));
        }else if("3".equals(status)){
            statuStr="未达标";
            textView.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            textView.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ed4143));
        }

        textView.setText(statuStr);
    }

}
