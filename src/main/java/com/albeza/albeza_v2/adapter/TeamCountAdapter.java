/*
 * Binds each team member's figures for the period to item_team_count rows. The user name, user
 * number, trade amount, activation count and merchant count each go to the holder with their view
 * id.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.TeamCountListRsBean;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 统计分析: one row per team member with the member's figures for the chosen period (trade amount,
 * activations, new merchants).
 */
public class TeamCountAdapter extends q_2<TeamCountListRsBean.DataBean> {

    public TeamCountAdapter(Context context) {
        // The superclass gets a null list and the item_team_count layout; no data is passed here.
        super(context, null, R.layout.item_team_count);
    }

    @Override
    public void b(r holder, int viewType, int position, TeamCountListRsBean.DataBean item) {
        holder.j(R.id.tv_user_name, item.getUserName());
        holder.j(R.id.tv_user_no, item.getUserNo());
        holder.j(R.id.tv_trans_amount, item.getTransAmount());
        holder.j(R.id.tv_active_num, item.getActiveNum());
        holder.j(R.id.tv_merchant_num, item.getMerchantNum());
    }
}
