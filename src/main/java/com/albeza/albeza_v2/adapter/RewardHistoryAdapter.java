/*
 * Fills each reward history row with the bean's wage month text, its reward name, and its recharge
 * amount followed by 元, each passed to the holder with its view id.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

/**
 * <p>
 * 历史奖励适配器
 * </p>
 */
public class RewardHistoryAdapter extends q_2<HisRewardRsBean.DataBean> {

    private Context context;

    public RewardHistoryAdapter(Context context) {
        super(context, null, R.layout.item_data_monthly_historyl);
        this.context = context;
    }

    @Override
    public void b(r holder, final int viewType, final int layoutPosition, HisRewardRsBean.DataBean rewardRsBean) {
        holder.j(R.id.tv_history_time,rewardRsBean.getWageMonthText());
        holder.j(R.id.tv_leval,rewardRsBean.getRewardName());
        holder.j(R.id.tv_money,rewardRsBean.getRechargeAmount()+"元");
    }
}
