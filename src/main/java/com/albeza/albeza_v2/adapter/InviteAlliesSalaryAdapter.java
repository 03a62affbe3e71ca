/*
 * Binds one reward row: purchase count, active-device count, user name, and a reached or
 * not-reached label taken from the standard status.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 邀请分润在获取工资方案的Adapter
 */

public class InviteAlliesSalaryAdapter extends q_2<ExtendRewardListRsBean.DataBean> {

    private Context context;

    public InviteAlliesSalaryAdapter(Context context) {
        super(context, null, R.layout.item_data_monthly_salary_inviteallies);
        this.context = context;
    }

    @Override
    public void b(r holder,int viewType, int layoutPosition , final ExtendRewardListRsBean.DataBean dataBean) {
        if (dataBean == null) {
            // A null bean leaves the row unchanged.
            return;
        }
        // Appending "" turns the numeric values into strings.
        holder.j(R.id.tv_gjs_value,dataBean.getPurchaseNum()+"");
        holder.j(R.id.tv_jhsbs_value,dataBean.getActiveNum()+"");
        holder.j(R.id.tv_yhtc_value,dataBean.getUserName());

        String standardStatus = dataBean.getStandardStatus();//1：已达标，其他：未达标
        // Only "1" shows 已达标. Any other value, including null, shows 未达标.
        holder.j(R.id.tv_overdetail_value,"1".equals(standardStatus) ? "已达标" : "未达标");

    }
}
