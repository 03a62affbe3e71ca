/*
 * Binds reward-detail rows: each row may show its activity name and always hosts a nested list fed
 * by a fresh AdditionalRewardAdapter4. The activityType string decides whether the name shows here
 * and is also the type the nested adapter receives. setActivityType triggers no redraw itself, so
 * it has to be set before rows bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.bean.AdditionalDetailBean;
import com.albeza.albeza_v2.bean.AdditionalRecordListBean;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class AdditionalRewardAdapter3 extends q_2<AdditionalDetailBean.DataBean.ListDTO> {
    private Context mContext;
    private OnRecordClickListener mOnRecordClickListener;
    /**
     * Defaults to "1", the only value for which the activity name is shown; any other value hides
     * it.
     */
    private String activityType = "1";
    public interface OnRecordClickListener {
        void onRecordClick(int position, AdditionalRecordListBean.DataBean bean);
    }
    public AdditionalRewardAdapter3(Context context) {
        super(context, null, R.layout.item_additional_reward_update_layout);
        this.mContext = context;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.mOnRecordClickListener = listener;
    }
    @Override
    public void b(r helper, int itemViewType, int position, AdditionalDetailBean.DataBean.ListDTO bean) {
        TextView activityName = helper.A(R.id.tv_activityName);
        // TextUtils.equals accepts a null activityType, which just counts as not "1" and hides the
        // name.
        if (TextUtils.equals("1",activityType)){
            activityName.setVisibility(View.VISIBLE);
            activityName.setText(bean.getActivityName());
            activityName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_additional_item_left_bottom_right_line_shape));
        } else {
            activityName.setVisibility(View.GONE);
        }
        // 二级字段
        CommonLinerRecyclerView lv_second_data = helper.A(R.id.lv_second_data);
        // A new nested adapter is built on every bind, so each inner list reflects only this row's
        // hardware array and the activityType current at bind time.
        AdditionalRewardAdapter4 accountDetailedItmeAdapter = new AdditionalRewardAdapter4(mContext);
        accountDetailedItmeAdapter.setActivityType(activityType);
        lv_second_data.setAdapter(accountDetailedItmeAdapter);
        //二级字段
        accountDetailedItmeAdapter.K(bean.getHardwareArray());
    }
}
