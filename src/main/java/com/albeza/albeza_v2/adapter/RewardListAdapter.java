/*
 * Lists a merchant's reward activities, each row showing the activity name, the assessment name,
 * the time the standard was reached and a colored status badge. A row with an activity image URL
 * shows an intro area, and tapping it opens an image screen through ARouter with the URL passed in
 * a Bundle. Tapping the status fills the shared dialogData map with that item's assessment details
 * and shows them in one reused CommonMerDialog that has a single dismiss button.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.ui.view.CommonMerDialog;
import com.albeza.albeza_v2_ltb.R;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

public class RewardListAdapter extends m.b.a.q_2<MerchantManagerDetailInfo.Data.ExtraStandardInfoRewardList> {
    private Context context;
    /**
     * One map reused for every status tap; it is cleared before each fill, so the dialog always
     * receives this same instance.
     */
    private Map<String, Object> dialogData = new HashMap<>();
    /**
     * Created on the first showDialog and reused for every later tap.
     */
    private CommonMerDialog dialog = null;
    public RewardListAdapter(Context context) {
        super(context, null, R.layout.layout_dev_detail_additional_dbstatus);
        this.context = context;
    }

    private void showDialog(Map<String, Object> ret) {
        if (dialog == null) {
            dialog = new CommonMerDialog(context);
        }
        // The data and the button are applied again on each show because the map's contents change
        // between taps.
        dialog.setData(ret).setOneButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void b(m.b.a.r holder, int position, final int itemPosition, final MerchantManagerDetailInfo.Data.ExtraStandardInfoRewardList item) {
        TextView activeName = (TextView) holder.A(R.id.tv_activity_name);
        RelativeLayout activeImg = (RelativeLayout) holder.A(R.id.rl_hdjs);
        TextView activeInfo = (TextView) holder.A(R.id.tv_activesname_value);
        TextView activeTime = (TextView) holder.A(R.id.tv_activestime_value);
        TextView status = (TextView) holder.A(R.id.tv_status_value);
        activeName.setText(item.getActivityName());
        // With no image URL the intro area is hidden; a click listener is attached only when the
        // area is visible.
        if (TextUtils.isEmpty(item.getActivityImgUrl())) {
            activeImg.setVisibility(View.GONE);
        } else {
            activeImg.setVisibility(View.VISIBLE);
            activeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "活动介绍");
                    bundle.putString("image_url", item.getActivityImgUrl());
                    bundle.putString("intent_flag", "image_url_show");
                    ARouter.getInstance()
                            .build("/me/ImageLoadAct")
                            .with(bundle)
                            .navigation();
                }
            });
        }
        activeInfo.setText(item.getExamineName());
        // Only status "2" shows the reached time; every other status shows a dash.
        if ("2".equals(item.getStandardStatus())) {
            activeTime.setText(item.getStandardTime());
        } else {
            activeTime.setText("—");
        }

        applyStatusStyle(status, item.getStandardStatus());

        status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogData.clear();
                dialogData.put("title_number", item.getExamineName());
                dialogData.put("title_date", item.getStandardTime());
                dialogData.put("mer_status", item.getStandardStatus());

                dialogData.put("kh_begin_time", item.getExamineStartTime());
                dialogData.put("kh_end_time", item.getExamineEndTime());
                String jydt = "";
                // The multi-target amount wins when it is non-empty; for example an empty
                // multi-target amount with a target of "10000" puts "10000" in the dialog.
                if(!TextUtils.isEmpty(item.getMultiTargetTransAmount())){
                    jydt = item.getMultiTargetTransAmount();
                }else{
                    jydt = item.getTargetTransAmount();
                }
                dialogData.put("kh_jyl", jydt);
                dialogData.put("kh_dqjyl", item.getTransAmount());

                dialogData.put("remark", item.getRemark());
                showDialog(dialogData);
            }
        });
    }

    /**
     * Maps status "0" to "3" to a text color, a rounded background and a label; any other value,
     * including null, sets the label to a single space and leaves the color and background as the
     * previous bind left them.
     */
    public void applyStatusStyle(TextView status, String mer_status) {
        String statusName = " ";
        if ("0".equals(mer_status)) {
            status.setTextColor(context.getResources().getColor(R.color.color_666666));
            status.setBackground(context.getResources().getDrawable(R.drawable.bg_round_666666));
            statusName = "未开始";
        } else if ("1".equals(mer_status)) {
            status.setTextColor(context.getResources().getColor(R.color.color_FF9C39));
            status.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ff9c39));
            statusName = "考核中";
        } else if ("2".equals(mer_status)) {
            status.setTextColor(context.getResources().getColor(R.color.color_00C15A));
            status.setBackground(context.getResources().getDrawable(R.drawable.bg_round_00c15a));
            statusName = "已达标";
        } else if ("3".equals(mer_status)) {
            status.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            status.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ed4143));
            statusName = "未达标";
        }

        status.setText(statusName);
    }
}
