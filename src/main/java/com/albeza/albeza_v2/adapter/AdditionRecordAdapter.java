/*
 * Binds one withdrawal fee change record per row. It fills the merchant, device, time, status and
 * remark views, and hides the channel row, the remark row and the arrow when their values are
 * empty. It adds one label/value view per change entry. Status text is looked up in statusRules
 * through StatusTextUtil.getDictName, so setStatusRules or setStatusList must hand over the
 * dictionary, and doing so refreshes the list. Tapping the merchant row opens merchant detail
 * through ARouter, but only when the record has a merchant number.
 */
package com.albeza.albeza_v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.SelectWithdrawalFeeRecordRsBean;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.StatusTextUtil;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;

import com.alibaba.android.arouter.launcher.ARouter;

import m.b.a.q_2;
import m.b.a.r;

import java.util.ArrayList;
import java.util.List;

public class AdditionRecordAdapter extends q_2<SelectWithdrawalFeeRecordRsBean.DataBean> {

    /**
     * Starts empty, so rows bound before setStatusRules is called resolve their status against an
     * empty dictionary. The setter replaces this reference rather than filling it.
     */
    List<SysDictMapInfo.DataDTO.InfoData> statusRules = new ArrayList<>();
    public List<SysDictMapInfo.DataDTO.InfoData> getStatusRules() {
        return statusRules;
    }
    private Context context;

    /**
     * The context is reused to build change-entry views and is cast to Activity for navigation in
     * the click handler, so passing a non-Activity context makes that click throw
     * ClassCastException.
     */
    public AdditionRecordAdapter(Context context) {
        super(context, null, R.layout.item_addition_record_layout);
        this.context=context;
    }

    @Override
    public void b(r holder, int type, int position, final SelectWithdrawalFeeRecordRsBean.DataBean data) {
        TextView tvName = holder.A(R.id.tv_name);  //商户名称
        LinearLayout ll_changelist = holder.A(R.id.ll_changelist);  //变更信息列表
        RelativeLayout rl_merchant_name = holder.A(R.id.rl_merchant_name);  //整行
        ImageView iv_arrow = holder.A(R.id.iv_arrow);
        AutoHorizontalItemView auto_merchant_name = holder.A(R.id.auto_merchant_name);  //法人名称
        AutoHorizontalItemView auto_merchant_no = holder.A(R.id.auto_merchant_no);  //商户编号
        AutoHorizontalItemView auto_dev_name = holder.A(R.id.auto_dev_name);  //机具型号
        AutoHorizontalItemView auto_change_item = holder.A(R.id.auto_change_item);  //变更项目
        AutoHorizontalItemView auto_after_change_amount = holder.A(R.id.auto_after_change_amount);  //变更后金额
        AutoHorizontalItemView auto_settime = holder.A(R.id.auto_settime);  //设置时间
        AutoHorizontalItemView auto_status = holder.A(R.id.auto_status);  //状态
        RelativeLayout rl_remark = holder.A(R.id.rl_remark);
        TextView tv_remark = holder.A(R.id.tv_remark);
        AutoHorizontalItemView auto_channel_name = holder.A(R.id.auto_brand_name);
        // The text is always set; only the visibility below decides whether the channel row
        // appears.
        auto_channel_name.setRightText(data.getChannelName());
        if (StringUtils.isNotEmpty(data.getChannelName())) {
            auto_channel_name.setVisibility(View.VISIBLE);
        } else {
            auto_channel_name.setVisibility(View.GONE);
        }

        tvName.setText(data.getOutMerchantName());
        auto_merchant_name.setRightText(data.getLegalPersonName());
        auto_merchant_no.setRightText(StringUtils.formatMerchantNo(data.getOutMerchantNo()));
        auto_dev_name.setRightText(data.getHardwareModel());
        auto_settime.setRightText(data.getCreateTime());
        auto_status.setRightText(StatusTextUtil.getDictName(getStatusRules(),data.getStatus()));
        tv_remark.setText(data.getRemark());
        if (!StringUtils.isEmpty(data.getRemark())) {
            rl_remark.setVisibility(View.VISIBLE);
        } else {
            rl_remark.setVisibility(View.GONE);
        }

        // The arrow follows the same merchant-number check as the click handler, so it shows
        // exactly when a tap would navigate.
        if (!StringUtils.isEmpty(data.getMerchantNo())) {
            iv_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setVisibility(View.GONE);
        }

        //变更项目
        if(data.getChangeList()!=null && data.getChangeList().size() > 0){
            ll_changelist.setVisibility(View.VISIBLE);
            // Clearing first stops entries from a record bound earlier into the same views from
            // piling up. For example, a record with 2 changes ends with exactly 2 child views.
            ll_changelist.removeAllViews();
            for (SelectWithdrawalFeeRecordRsBean.ChangeListBean changeBean : data.getChangeList()) {
                AutoHorizontalItemView auto_change_item2 = new AutoHorizontalItemView(context);
                auto_change_item2.setLeftText(changeBean.getChangeItem());
                auto_change_item2.setRightText(changeBean.getChangeAfter());
                ll_changelist.addView(auto_change_item2);
            }
        }else{
            // For a null or empty change list the old children are left in place, only hidden.
            ll_changelist.setVisibility(View.GONE);
        }

        rl_merchant_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The merchant number is read from the captured record at click time, not at bind
                // time.
                if (StringUtils.isEmpty(data.getMerchantNo())){
                    return;
                }
                String merchantNo = data.getMerchantNo();
                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", merchantNo);
                // The detail screen is opened by merchant number alone; sn is sent as an empty
                // string.
                bundle.putString("sn", "");
                ARouter.getInstance().build("/datasanalysis/MerchantManagerDetail").with(bundle).navigation((Activity) context);
            }
        });
    }

    /**
     * Stores the given list by reference and refreshes all rows so the status text is looked up
     * again with the new dictionary.
     */
    public void setStatusRules(List<SysDictMapInfo.DataDTO.InfoData> statusRules) {
        this.statusRules = statusRules;
        notifyDataSetChanged();
    }

    /**
     * Same effect as setStatusRules.
     */
    public void setStatusList(List<SysDictMapInfo.DataDTO.InfoData> statusRules) {
        setStatusRules(statusRules);
    }
}
