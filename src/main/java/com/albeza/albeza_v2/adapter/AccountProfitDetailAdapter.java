/*
 * Binds one row of an account income and expense list from AccountProfitDetailRsBean.DataBean. It
 * fills the text fields, shows or hides the optional device, merchant, blockchain, remark and
 * reward rows, and colours the amount by direction. A click on the blockchain row goes to the
 * OnDetailClickListener set through setItemClickListener, with the row's data and position; if no
 * listener is set, the click is only tracked for analytics.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AccountProfitDetailAdapter extends m.b.a.q_2<AccountProfitDetailRsBean.DataBean> {
    /**
     * Kept from the constructor and used only to resolve colour resources while binding.
     */
    private Context context;


    public AccountProfitDetailAdapter(Context context) {
        super(context, null, R.layout.layout_balance_item_mx);
        this.context = context;


    }


    @Override
    public void b(m.b.a.r holder, int viewType, final int position, final AccountProfitDetailRsBean.DataBean dataBean) {
        TextView tv_account_tx = (TextView) holder.A(R.id.tv_account_tx);
        TextView tv_trans_type = (TextView) holder.A(R.id.tv_trans_type);
        TextView tv_money_tx = (TextView) holder.A(R.id.tv_money_tx);
        TextView tv_money_tx_icon = (TextView) holder.A(R.id.tv_money_tx_icon);

        RelativeLayout rl_dev_sn = (RelativeLayout) holder.A(R.id.rl_dev_sn);
        TextView tv_dev_sn = (TextView) holder.A(R.id.tv_dev_sn);

        RelativeLayout rl_merchant_name = (RelativeLayout) holder.A(R.id.rl_merchant_name);
        TextView tv_merchant_name = (TextView) holder.A(R.id.tv_merchant_name);

        tv_account_tx.getPaint().setFakeBoldText(true);
        tv_trans_type.getPaint().setFakeBoldText(true);
        tv_money_tx.getPaint().setFakeBoldText(true);

        holder.j(R.id.tv_account_tx, dataBean.getServiceTypeValue());
        holder.j(R.id.tv_money_tx, dataBean.getAmount());
        holder.j(R.id.tv_time, dataBean.getCreateTime());
        // The remaining balance goes through NumberUtils and is shown with the 余额 label in front
        // and the 元 unit after.
        holder.j(R.id.tv_ye_value, "余额  " + NumberUtils.truncateAndStripZeros(dataBean.getAmountBehind()) + "元");

        // The device serial row appears only when an SN is present; an empty or null SN hides it.
        if (!TextUtils.isEmpty(dataBean.getSn())) {
            rl_dev_sn.setVisibility(View.VISIBLE);
            tv_dev_sn.setText(dataBean.getSn());
        } else {
            rl_dev_sn.setVisibility(View.GONE);
        }
        // Service types C050 and C051 always hide the merchant row, even when a merchant name
        // exists; other types show it only for a non-empty name.
        if (dataBean.getServiceType().equals("C050")||dataBean.getServiceType().equals("C051")){
            rl_merchant_name.setVisibility(View.GONE);
            tv_merchant_name.setText(dataBean.getOutMerchantName());
        }else{
            if (!TextUtils.isEmpty(dataBean.getOutMerchantName())) {
                rl_merchant_name.setVisibility(View.VISIBLE);
                tv_merchant_name.setText(dataBean.getOutMerchantName());
            } else {
                rl_merchant_name.setVisibility(View.GONE);
            }
        }


        tv_money_tx.setText(dataBean.getAmount());
        // IN shows a plus sign and colours the sign, amount and icon with ED4143; OUT shows a
        // minus sign with 36C572. Any other direction sets neither, so those views keep what they
        // held before.
        if ("IN".equals(dataBean.getTransType())) {
            tv_trans_type.setText("+");
            tv_trans_type.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            tv_money_tx.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            tv_money_tx_icon.setTextColor(context.getResources().getColor(R.color.color_ED4143));

        } else if ("OUT".equals(dataBean.getTransType())) {
            tv_trans_type.setText("-");
            tv_trans_type.setTextColor(context.getResources().getColor(R.color.color_36C572));
            tv_money_tx.setTextColor(context.getResources().getColor(R.color.color_36C572));
            tv_money_tx_icon.setTextColor(context.getResources().getColor(R.color.color_36C572));

        }

        RelativeLayout rl_blockchain = (RelativeLayout) holder.A(R.id.rl_blockchain);
        CustomButton ctb_blockchain_todetail = (CustomButton) holder.A(R.id.ctb_blockchain_todetail);
        // The blockchain row shows only when the shared UserData instance and its public data
        // exist, chain status is on, and this row has a chain transaction id; every other case
        // hides it.
        if (UserData.getInstance()!=null && UserData.getInstance().getPubDataBean()!=null && UserData.getInstance().getPubDataBean().isChainStatus()){
            if (!TextUtils.isEmpty(dataBean.getChainTxId())) {
                rl_blockchain.setVisibility(View.VISIBLE);
            } else {
                rl_blockchain.setVisibility(View.GONE);
            }
        }else{
            rl_blockchain.setVisibility(View.GONE);
        }
        TextView tv_blockchain_value=(TextView) holder.A(R.id.tv_blockchain_value);
        tv_blockchain_value.setText(dataBean.getChainTxId());
        // A new listener is attached on each bind so the captured dataBean and position match the
        // row being shown.
        rl_blockchain.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Analytics tracking runs on both paths, after the callback when a listener
                // exists.
                if (itemClickListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                itemClickListener.onItemClick(dataBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        if (!TextUtils.isEmpty(dataBean.getRemark())) {
            holder.j(R.id.tv_remarks_value, dataBean.getRemark());
            holder.A(R.id.rl_remarks).setVisibility(View.VISIBLE);
        } else {
            holder.A(R.id.rl_remarks).setVisibility(View.GONE);
        }


        // Reward type 1 shows the 直属奖励 tag and 2 shows 代理商奖励; any other value, null included,
        // hides the tag.
        ColorTextView ctv_reward_type=(ColorTextView)holder.A(R.id.ctv_reward_type);
        String rewardTypeNew = dataBean.getRewardTypeNew();
        if ("1".equals(rewardTypeNew)){
            ctv_reward_type.setVisibility(View.VISIBLE);
            ctv_reward_type.setCtvTitleText("直属奖励");
        }else if ("2".equals(rewardTypeNew)){
            ctv_reward_type.setVisibility(View.VISIBLE);
            ctv_reward_type.setCtvTitleText("代理商奖励");
        }else{
            ctv_reward_type.setVisibility(View.GONE);
        }
    }

    public void setItemClickListener(OnDetailClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Null until setItemClickListener is called; it is read at click time, so setting it later
     * also affects rows already bound.
     */
    private OnDetailClickListener itemClickListener;

    public interface OnDetailClickListener {
        public void onItemClick(AccountProfitDetailRsBean.DataBean dataBean, int position);
    }

}
