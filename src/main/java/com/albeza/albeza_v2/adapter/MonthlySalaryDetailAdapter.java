/*
 * Binds each direct-team reward record to a monthly salary detail row: reward name, user count and
 * the month's transaction amount formatted by AmountUtils.formatAmount.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 当月工资明细适配器
 */

public class MonthlySalaryDetailAdapter extends q_2<WageRewardInfoRsBean.DataBean.DirectTeamDataListBean> {

    private Context context;

    public MonthlySalaryDetailAdapter(Context context) {
        super(context, null, R.layout.item_data_monthly_salary_detalils);
        this.context = context;
    }

    @Override
    public void b(r holder, int viewType, int layoutPosition, WageRewardInfoRsBean.DataBean.DirectTeamDataListBean data) {
        holder.j(R.id.tv_djmc_value, data.getRewardName());
        holder.j(R.id.tv_rs_valus, data.getUserNum());
        // Appending "" turns whatever formatAmount returns into a String; a null result would show
        // the text "null".
        holder.j(R.id.tv_jyl_value, AmountUtils.formatAmount(data.getMonthTransAmount()) + "");
    }

}
