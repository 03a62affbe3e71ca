/*
 * Maps an ActiveQueryListRsData.DataBean onto the views of the item_active_query_list layout. The
 * override b receives the holder, view type, position and bean. It passes each plain field, or
 * text derived from it, to the holder under a view id. The four reward-check rows and the
 * deduction-status row are shown only when their status strings are non-empty, and their labels
 * come from StatusTextUtil.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.util.StatusTextUtil;
import com.albeza.albeza_v2_ltb.R;

import m.b.a.q_2;
import m.b.a.r;

/**
 * 激活查询列表
 */
public class ActiveQueryListAdapter extends q_2<ActiveQueryListRsData.DataBean> {
    private Context context;

    public ActiveQueryListAdapter(Context context) {
        // The layout id given here is the one whose view ids b looks up; null is passed for the
        // data, so this adapter starts with no beans of its own.
        super(context, null, R.layout.item_active_query_list);
        this.context = context;
    }

    @Override
    public void b(r holder, int viewType, int layoutPosition, ActiveQueryListRsData.DataBean bean) {
        // The order number is prefixed with a fixed label, and a null number would appear as the
        // text "null" because of string concatenation.
        holder.j(R.id.tv_query, "激活订单号: " + bean.getActiveOrderNo());
        holder.j(R.id.tv_snnum_value, bean.getActiveSn());
        ColorTextView ctv_active_status = (ColorTextView) holder.A(R.id.ctv_active_status);

        holder.j(R.id.tv_compain_value, bean.getCompanyName());
        holder.j(R.id.tv_jjzl_value, bean.getHardwareModel());
        holder.j(R.id.tv_merchantname_value, bean.getOutMerchantName());
        holder.j(R.id.tv_merchantphone_value, bean.getOutMobileNo());
        holder.j(R.id.tv_company_merchanno_value, bean.getMerchantNo());
        String beRepeat = bean.getBeRepeat();
        // Only the exact string "1" yields 否, while "0", null, empty or any other value yields 是.
        // Calling equals on the literal means a null bean value cannot throw here.
        String isRepeat = "1".equals(beRepeat) ? "否" : "是";
        holder.j(R.id.tv_isfirst_regist_value, isRepeat);//是否首次注册// 1-否 ，0-是
        holder.j(R.id.tv_act_machineActivities_value, bean.getActivityName());
        // This uses the same pattern: "1" gives 有, and anything else, including null, gives 没有.
        String isHaveTaskReward =  "1".equals(bean.getActiveRewardStatus()) ? "有" : "没有";
        holder.j(R.id.tv_yq_jhjlzt_value, isHaveTaskReward);

        RelativeLayout rl_first_dbzt_container = (RelativeLayout)holder.C(R.id.rl_first_dbzt_container);
        RelativeLayout rl_secon_dbzt_container = (RelativeLayout)holder.C(R.id.rl_secon_dbzt_container);
        RelativeLayout rl_three_dbzt_container = (RelativeLayout)holder.C(R.id.rl_three_dbzt_container);
        RelativeLayout rl_four_dbzt_container = (RelativeLayout)holder.C(R.id.rl_four_dbzt_container);
        RelativeLayout rl_active_bdbkkzt = (RelativeLayout)holder.C(R.id.rl_active_bdbkkzt); // 补对补扣款状态
        // Each of the five containers is hidden when its status is null or empty, since
        // TextUtils.isEmpty covers both cases, and shown otherwise. Setting both branches makes
        // the result depend only on this bean, not on whatever visibility the view had before.
        if(TextUtils.isEmpty(bean.getExamineRewardStatus1())){
            rl_first_dbzt_container.setVisibility(View.GONE);
        }else {
            rl_first_dbzt_container.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(bean.getExamineRewardStatus2())){
            rl_secon_dbzt_container.setVisibility(View.GONE);
        }else {
            rl_secon_dbzt_container.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(bean.getExamineRewardStatus3())){
            rl_three_dbzt_container.setVisibility(View.GONE);
        }else {
            rl_three_dbzt_container.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(bean.getExamineRewardStatus4())){
            rl_four_dbzt_container.setVisibility(View.GONE);
        }else {
            rl_four_dbzt_container.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(bean.getUnstandReduceStatus())){
            rl_active_bdbkkzt.setVisibility(View.GONE);
        }else {
            rl_active_bdbkkzt.setVisibility(View.VISIBLE);
        }

        // Label text is still computed for hidden rows, so whatever StatusTextUtil returns for an
        // empty status simply sits in an invisible view.
        holder.j(R.id.tv_active_first_dbzt_value,StatusTextUtil.getRewardStatusText(bean.getExamineRewardStatus1()));
        holder.j(R.id.tv_active_secon_dbzt_value,StatusTextUtil.getRewardStatusText(bean.getExamineRewardStatus2()));
        holder.j(R.id.tv_active_three_dbzt_value,StatusTextUtil.getRewardStatusText(bean.getExamineRewardStatus3()));
        holder.j(R.id.tv_active_four_dbzt_value,StatusTextUtil.getRewardStatusText(bean.getExamineRewardStatus4()));
        // Appending "" makes the argument a String whatever getReduceStatusText returns, and a
        // null result would show as "null".
        holder.j(R.id.tv_active_bdbkkzt_value, StatusTextUtil.getReduceStatusText(bean.getUnstandReduceStatus())+"");
    }


}
