/*
 * Fills a limited-time activation reward row from a LimtimerewardlistRsBean.DataBean. The row
 * shows the device SN after a fixed label, the hardware model, target status, examination end
 * time, target transaction amount, statistics scope, outgoing merchant details, and reward status,
 * order number and time. A null model leaves the row as it was.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

public class LimitedRewardListAdapter extends q_2<LimtimerewardlistRsBean.DataBean> {

    private Context context;

    public LimitedRewardListAdapter(Context context) {
        super(context, null, R.layout.item_active_tool_alimit_list);
        this.context = context;
    }

    @Override
    public void b(r helper, int itemViewType, int position, LimtimerewardlistRsBean.DataBean model) {
        // The early return keeps every getter below from throwing on a null model, and the row's
        // views then keep their earlier content.
        if (model == null) {
            return;
        }

        // The SN is concatenated to the label, so a null SN appears as the text null after it.
        helper.j(R.id.tv_limit_activedev_sn, "设备SN号:"+model.getSn());
        helper.j(R.id.tv_tool_name, model.getHardwareModel());
        helper.j(R.id.tv_equiment_target_status_value, model.getStandardStatusValue());
        helper.j(R.id.tv_deadlineToActivateForALimitedTime_value, model.getExamineEndTime());
        // The target amount gets "元" only when present. When it is empty, the view's text is
        // cleared.
        if (!TextUtils.isEmpty(model.getTargetTransAmount())) {
            helper.j(R.id.tv_transaction_volume_value, model.getTargetTransAmount() + "元");
        } else {
            helper.j(R.id.tv_transaction_volume_value, "");
        }
        helper.j(R.id.tv_scopeOfTransactionStatistics_value, model.getCensusTypeValue());
        helper.j(R.id.tv_out_merchant_phone_value, model.getOutMobileNo());
        helper.j(R.id.tv_out_merchant_name_value, model.getOutMerchantName());
        helper.j(R.id.tv_reward_status_value, model.getRewardStatusValue());
        helper.j(R.id.tv_associatedRewardOrderNumber_value, model.getRewardOrderNo());
        helper.j(R.id.tv_reward_time_value, model.getRewardTime());
    }
}
