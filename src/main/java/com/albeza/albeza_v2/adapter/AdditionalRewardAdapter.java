/*
 * Binds each additional-reward record to a row of item_additional_reward_layout. Blank text fields
 * are replaced by "-", and the status codes "1" and "2" choose both a styled status label and
 * which of two date rows is visible. The constructor passes null as the list argument. The confirm
 * button's handler calls the OnRewardClickListener without a null check, so setListener must be
 * called before any row's button can be tapped.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.AdditionalRecordListBean;
import com.albeza.albeza_v2.util.StatusTextUtil;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import m.b.a.q_2;
import m.b.a.r;

/**
 * @description: 入网追加奖励适配器
 */
public class AdditionalRewardAdapter extends q_2<AdditionalRecordListBean.DataBean> {
    /**
     * Used only to look up the drawables and colours for the status label.
     */
    private Context context;
    private OnRewardClickListener listener;

    public AdditionalRewardAdapter(Context context) {
        super(context, null, R.layout.item_additional_reward_layout);
        this.context = context;
    }


    @Override
    public void b(r viewHolder, int viewType, int position, AdditionalRecordListBean.DataBean item) {

        // TextUtils.isEmpty treats null and "" alike, so either one gives "-" here. The invite
        // code, mobile and config time below use the same fallback.
        viewHolder.j(R.id.tv_user_name, TextUtils.isEmpty(item.getUserName())?"-":item.getUserName());
        // Any status other than "1", including null or an unknown code, takes the else branch and
        // gets the grey 已失效 style, so the label is given a value on every bind.
        if(TextUtils.equals("1",item.getRewardStatus())){
            viewHolder.A(R.id.tv_rewardStatus).setBackground(context.getResources().getDrawable(R.drawable.bg_round_solid_e1f3ff));
            viewHolder.d0(R.id.tv_rewardStatus).y(context.getResources().getColor(R.color.color_3B96C8));
            viewHolder.j(R.id.tv_rewardStatus, "生效中");//奖励状态：1-生效中2-已失效
        }else{
            viewHolder.A(R.id.tv_rewardStatus).setBackground(context.getResources().getDrawable(R.drawable.bg_round_solid_f7f8f9));
            viewHolder.d0(R.id.tv_rewardStatus).y(context.getResources().getColor(R.color.color_9197A6));
            viewHolder.j(R.id.tv_rewardStatus, "已失效");//奖励状态：1-生效中2-已失效
        }


        viewHolder.j(R.id.tv_inviteCode, !TextUtils.isEmpty(item.getInviteCode())?item.getInviteCode():"-");
        viewHolder.j(R.id.tv_mobile, !TextUtils.isEmpty(item.getMobileNo())?item.getMobileNo():"-");
        // Only the exact string "1" gives 是; null or any other code gives 否.
        viewHolder.j(R.id.tv_crossLevel, TextUtils.equals("1",item.getCrossLevel()) ? "是":"否");//是否交叉上级
        // The date rows are chosen by two separate checks for "1" and "2". A status that is
        // neither changes neither row's visibility, so both keep the state they had before this
        // bind, even though the label above reads 已失效.
        if(TextUtils.equals("1",item.getRewardStatus())){
            viewHolder.o(R.id.rl_endEffectiveTime, View.VISIBLE);
            viewHolder.o(R.id.rl_invalid_time,View.GONE);
            // Only the effective end time goes through StatusTextUtil.formatExpireTime, and only
            // when it is non-empty. The invalid time for status "2" is passed as it comes.
            viewHolder.j(R.id.tv_endEffectiveTime,!TextUtils.isEmpty(item.getEndEffectiveTime())? StatusTextUtil.formatExpireTime(item.getEndEffectiveTime()):"-");
        }
        if(TextUtils.equals("2",item.getRewardStatus())){
            viewHolder.o(R.id.rl_endEffectiveTime, View.GONE);
            viewHolder.o(R.id.rl_invalid_time,View.VISIBLE);
            viewHolder.j(R.id.tv_invalid_time,!TextUtils.isEmpty(item.getIneffectiveTime())?item.getIneffectiveTime():"-");
        }
        viewHolder.j(R.id.tv_configTime, !TextUtils.isEmpty(item.getConfigTime())?item.getConfigTime():"-");

        // The anonymous listener captures this bind's position and item, so a tap reports the
        // record that was bound to the row at that moment.
        viewHolder.n(R.id.btn_confirm_tonext, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onRewardClick(position,item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setListener(OnRewardClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the row position and its record when that row's confirm button is tapped.
     */
    public interface  OnRewardClickListener {
        void onRewardClick(int position,AdditionalRecordListBean.DataBean dataBean);
    }
}
