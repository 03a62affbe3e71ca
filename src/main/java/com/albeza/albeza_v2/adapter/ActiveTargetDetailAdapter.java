/*
 * Shows one reward-target detail record per row: for each ListBean, the device SN, standard time,
 * outgoing merchant phone number and outgoing merchant name are paired with their view ids in the
 * item_active_thetarget_details layout through j on the row's r helper.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class ActiveTargetDetailAdapter extends q_2<LimitedTimeRewardDetailRsBean.DataBean.ListBean> {

    private Context context;

    public ActiveTargetDetailAdapter(Context context) {
        super(context, null, R.layout.item_active_thetarget_details);
        this.context = context;
    }

    @Override
    public void b(r helper, int itemViewType, int position, LimitedTimeRewardDetailRsBean.DataBean.ListBean model) {

        // Each value is passed on unchanged, with no null or empty check, so a missing field
        // reaches j as null.
        helper.j(R.id.tv_devsn_value, model.getSn());
        helper.j(R.id.tv_devtrade_dbjl_time_value, model.getStandardTime());
        helper.j(R.id.tv_outmerchant_phone_value, model.getOutMobileNo());
        helper.j(R.id.tv_outmerchant_name_value, model.getOutMerchantName());

    }
}
