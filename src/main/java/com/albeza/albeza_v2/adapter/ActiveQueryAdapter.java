/*
 * Fills one row of the activation query list from a SnActiveListBean with the order number, SN,
 * company, hardware model, merchant details, activity name and several reward statuses. Two yes/no
 * fields come from comparing a code with "1". Each of five status blocks is shown only when its
 * status string is non-empty, and its label comes from StatusTextUtil. The row has no click
 * handling and keeps no state besides the stored context.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.util.StatusTextUtil;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 激活查询适配器
 */
public class ActiveQueryAdapter extends q_2<ActiveListNewlyRsBean.DataBean.SnActiveListBean> {
    private Context context;

    public ActiveQueryAdapter(Context ctx) {
        super(ctx, null, R.layout.item_active_query_list);
        context = ctx;
    }

    @Override
    public void b(r helper, int viewType, int position, final ActiveListNewlyRsBean.DataBean.SnActiveListBean bean) {
        // The label is joined with the number by string concatenation, so a null order number
        // shows as the label followed by "null".
        helper.j(R.id.tv_query, "激活订单号: " + bean.getActiveOrderNo());
        helper.j(R.id.tv_snnum_value, bean.getActiveSn());
        helper.j(R.id.tv_compain_value, bean.getCompanyName());
        helper.j(R.id.tv_jjzl_value, bean.getHardwareModel());

        helper.j(R.id.tv_merchantname_value, bean.getOutMerchantName());
        helper.j(R.id.tv_merchantphone_value, bean.getOutMobileNo());
        helper.j(R.id.tv_company_merchanno_value, bean.getMerchantNo());

        // The mapping is inverted: "1" shows 否 and any other value, including null or "", shows 是.
        helper.j(R.id.tv_isfirst_regist_value, "1".equals(bean.getBeRepeat()) ? "否" : "是");
        helper.j(R.id.tv_act_machineActivities_value, bean.getActivityName());
        // Only the exact code "1" shows 有; null, empty or any other code shows 没有.
        helper.j(R.id.tv_yq_jhjlzt_value, "1".equals(bean.getActiveRewardStatus()) ? "有" : "没有");
        RelativeLayout rl_first_dbzt_container = (RelativeLayout) helper.C(R.id.rl_first_dbzt_container);
        RelativeLayout rl_secon_dbzt_container = (RelativeLayout) helper.C(R.id.rl_secon_dbzt_container);
        RelativeLayout rl_three_dbzt_container = (RelativeLayout) helper.C(R.id.rl_three_dbzt_container);
        RelativeLayout rl_four_dbzt_container = (RelativeLayout) helper.C(R.id.rl_four_dbzt_container);
        RelativeLayout rl_active_bdbkkzt_container = (RelativeLayout) helper.C(R.id.rl_active_bdbkkzt);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the container. Both
        // branches set visibility, so the result depends only on this bean; the same rule repeats
        // for the next four containers.
        if (TextUtils.isEmpty(bean.getExamineRewardStatus1())) rl_first_dbzt_container.setVisibility(View.GONE);
        else
            rl_first_dbzt_container.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(bean.getExamineRewardStatus2())) rl_secon_dbzt_container.setVisibility(View.GONE);
        else
            rl_secon_dbzt_container.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(bean.getExamineRewardStatus3())) rl_three_dbzt_container.setVisibility(View.GONE);
        else
            rl_three_dbzt_container.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(bean.getExamineRewardStatus4())) rl_four_dbzt_container.setVisibility(View.GONE);
        else
            rl_four_dbzt_container.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(bean.getUnstandReduceStatus())) rl_active_bdbkkzt_container.setVisibility(View.GONE);
        else
            rl_active_bdbkkzt_container.setVisibility(View.VISIBLE);

        // A null status is turned into "" before the lookup. The label text is computed even when
        // its container was hidden above.
        helper.j(R.id.tv_active_first_dbzt_value, StatusTextUtil.getAuditStatusText(bean.getExamineRewardStatus1() == null ? "" : bean.getExamineRewardStatus1()));
        helper.j(R.id.tv_active_secon_dbzt_value, StatusTextUtil.getAuditStatusText(bean.getExamineRewardStatus2() == null ? "" : bean.getExamineRewardStatus2()));
        helper.j(R.id.tv_active_three_dbzt_value, StatusTextUtil.getAuditStatusText(bean.getExamineRewardStatus3() == null ? "" : bean.getExamineRewardStatus3()));
        helper.j(R.id.tv_active_four_dbzt_value, StatusTextUtil.getAuditStatusText(bean.getExamineRewardStatus4() == null ? "" : bean.getExamineRewardStatus4()));
        // The unstandard-reduction status uses getGoalStatusText, not getAuditStatusText. The
        // trailing + "" makes the argument a string whatever that method returns.
        helper.j(R.id.tv_active_bdbkkzt_value, StatusTextUtil.getGoalStatusText(bean.getUnstandReduceStatus() == null ? "" : bean.getUnstandReduceStatus()) + "");

    }
}
