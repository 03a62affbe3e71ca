/*
 * Lists standard-reward assessment records. Each row shows the assessment name, the qualification
 * time only when the status is "2", and a coloured status label. Tapping the label clears and
 * refills the shared paramsMap with the record's fields and with rule and traffic-fee names looked
 * up in the dictionary lists, then shows one CommonMerDialog that is created on the first tap and
 * reused after that. The dictionary lists start empty and are read at tap time, so lists supplied
 * through the setters after rows are bound still take effect.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.ui.view.CommonMerDialog;
import com.albeza.albeza_v2.util.StatusTextUtil;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标准奖励记录适配器
 */
public class StandardRewardAdapter extends q_2<MerchantManagerDetailInfo.Data.StandardRewardList> {
    private Context context;
    /**
     * One map is reused for every tap and cleared first, so keys from the previous record never
     * carry over. The dialog receives this same map instance each time.
     */
    private Map<String, Object> paramsMap=new HashMap<>();
    /**
     * Created on the first tap and kept, so later taps reconfigure and show the same dialog
     * instead of creating another.
     */
    private CommonMerDialog dialog=null;
    List<SysDictMapInfo.DataDTO.InfoData> rewardRuleList=new ArrayList<>();//数据字典：重复注册奖励规则
    List<SysDictMapInfo.DataDTO.InfoData> trafficFeeStatusList=new ArrayList<>();//数据字典：流量费状态
    /**
     * Uses layout_dev_detail_dbstatus and passes null as the list argument.
     */
    public StandardRewardAdapter(Context context) {
        super(context, null, R.layout.layout_dev_detail_dbstatus);
        this.context = context;

    }
    private void showDetailDialog(Map<String, Object> map) {
        if (dialog == null) {
            dialog = new CommonMerDialog(context);
        }
        // setData and setOneButton run on every show, so the dialog always reflects the most
        // recent tap. The button handler only dismisses the dialog.
        dialog.setData(map)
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
    @Override
    public void b(r viewHolder, int viewType, int position, MerchantManagerDetailInfo.Data.StandardRewardList item) {
       TextView tv_activesname_value = (TextView) viewHolder.A(R.id.tv_activesname_value);//考核名称
       TextView tv_activestime_value = (TextView) viewHolder.A(R.id.tv_activestime_value);//达标时间
       TextView tv_status_value = (TextView) viewHolder.A(R.id.tv_status_value);//达标状态
       tv_activesname_value.setText(item.getExamineName());

        // Only status "2" (已达标 in setStatusStyle) shows the standard time; every other status
        // shows an em dash.
        if("2".equals(item.getStandardStatus())){
            tv_activestime_value.setText(item.getStandardTime());
        }else{
            tv_activestime_value.setText("—");
        }
       setStatusStyle(tv_status_value,item.getStandardStatus());
        tv_status_value.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                paramsMap.clear();
                paramsMap.put("title_number",item.getExamineName());//标题
                paramsMap.put("title_date",item.getStandardTime());//标题日期
                paramsMap.put("mer_status",item.getStandardStatus());//达标状态
                paramsMap.put("kh_begin_time",item.getExamineStartTime());//考核开始时间
                paramsMap.put("kh_end_time",item.getExamineEndTime());//考核结束时间
                // A non-empty multi-target amount takes priority. For example, multi "" with
                // target "5000" stores "5000", while multi "3000/5000" stores "3000/5000".
                paramsMap.put("kh_jyl",!TextUtils.isEmpty( item.getMultiTargetTransAmount())?item.getMultiTargetTransAmount(): item.getTargetTransAmount());//考核交易量
                paramsMap.put("kh_dqjyl",item.getTransAmount());//当前交易量
                paramsMap.put("remark",item.getRemark());//提示

                paramsMap.put("showRule",item.isShowRule());
                paramsMap.put("showCashRule",item.isShowCashRule());
                paramsMap.put("showIntegralRule",item.isShowIntegralRule());
                paramsMap.put("showTrafficFee",item.isShowTrafficFee());
                // Both repeat-registration rules are resolved against rewardRuleList, and only the
                // traffic-fee status uses trafficFeeStatusList.
                paramsMap.put("repeatRegistAmountRewardRule",StatusTextUtil.getDictName(getRewardRuleList(), item.getRepeatRegistAmountRewardRule()));
                paramsMap.put("repeatRegistIntegralRewardRule",StatusTextUtil.getDictName(getRewardRuleList(), item.getRepeatRegistIntegralRewardRule()));
                paramsMap.put("trafficFeeStatus",StatusTextUtil.getDictName(getTrafficFeeStatusList(), item.getTrafficFeeStatus()));//状态
                paramsMap.put("trafficFeeTime",item.getTrafficFeeTime());


                showDetailDialog(paramsMap);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //考核状态
    public void setStatusStyle(TextView status,String statusStr){
        // Maps "0" to 未开始, "1" to 考核中, "2" to 已达标 and "3" to 未达标, each with its own colour and
        // rounded background. Any other value, including null, sets the text to a single space and
        // leaves the text colour and background the view already had.
        String statusText=" ";

        if ("0".equals(statusStr)) {
            statusText = "未开始";
            status.setTextColor(context.getResources().getColor(R.color.color_666666));
            status.setBackground(context.getResources().getDrawable(R.drawable.bg_round_666666));
        } else if ("1".equals(statusStr)) {
            statusText = "考核中";
            status.setTextColor(context.getResources().getColor(R.color.color_FF9C39));
            status.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ff9c39));

        } else if ("2".equals(statusStr)) {
            statusText = "已达标";
            status.setTextColor(context.getResources().getColor(R.color.color_00C15A));
            status.setBackground(context.getResources().getDrawable(R.drawable.bg_round_00c15a));

        } else if ("3".equals(statusStr)) {
            statusText = "未达标";
            status.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            status.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ed4143));
        }
        status.setText(statusText);
    }

    public List<SysDictMapInfo.DataDTO.InfoData> getRewardRuleList() {
        // Returns the stored list itself, not a copy.
        return rewardRuleList;
    }

    public void setRewardRuleList(List<SysDictMapInfo.DataDTO.InfoData> rewardRuleList) {
        // Stores the caller's list reference, so later changes the caller makes to that list are
        // seen on the next tap.
        this.rewardRuleList = rewardRuleList;
    }

    public List<SysDictMapInfo.DataDTO.InfoData> getTrafficFeeStatusList() {
        return trafficFeeStatusList;
    }

    public void setTrafficFeeStatusList(List<SysDictMapInfo.DataDTO.InfoData> trafficFeeStatusList) {
        this.trafficFeeStatusList = trafficFeeStatusList;
    }
}
