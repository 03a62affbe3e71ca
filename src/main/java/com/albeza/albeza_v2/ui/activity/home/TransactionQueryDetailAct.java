/*
 * Shows the details of one transaction record passed in the launch bundle under "tradeBean", with
 * an "intent_flag" string choosing between normal and refund presentation. initView stores the
 * flag and the bean, then asks the injected presenter for the system dictionaries. initData fills
 * the rows from the bean and hides rows whose source value is empty or, for some amounts, not
 * above zero. onSettleDictLoaded matches the bean's settle status code against the returned
 * SETTLE_STATUS entries to show a readable name. Click handlers on the merchant and blockchain
 * rows open other routed screens, using keys taken from the same bean.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.presenter2.dict.BeforeChangePresenter;
import com.albeza.albeza_v2.presenter2.dict.DictView;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/home/TransactionQueryDetailAct")
@RequiresPresenter(presenter = BeforeChangePresenter.class)
public class TransactionQueryDetailAct extends BaseMvpActivity implements DictView {

    /**
     * The transaction being displayed; set in initView from the serialized bundle extra and read
     * by initData, updateSettleStatus and both row click handlers.
     */
    private TransListDayMonthRsBean.DataBean.TransInfoListBean tradeBean;
    /**
     * Launch flag from the "intent_flag" extra; it starts empty, so the equals checks in initData
     * still work when no flag is given, and "TransactionRefundQueryAct" switches the amount and
     * order number to their refund counterparts.
     */
    private String sourcePage = "";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_trade_type)
    TextView tvTradeType;
    @BindView(R.id.tv_merchant_value)
    TextView tvMerchantValue;
    @BindView(R.id.rl_merchant_value)
    RelativeLayout rlMerchantValue;
    @BindView(R.id.tv_merchant_bh_value)
    TextView tvMerchantBhValue;
    @BindView(R.id.rl_jy_jl_je)
    RelativeLayout rl_jy_jl_je;
    @BindView(R.id.tv_jy_jl_je_value)
    TextView tvJyJlJeValue;
    @BindView(R.id.rl_trade_frkcx_container)
    RelativeLayout rlTradeFrkcxContainer;
    @BindView(R.id.tv_jy_jj_jl_value)
    TextView tvJyJjJlValue;
    @BindView(R.id.rl_jy_jj_jl_container)
    RelativeLayout rlJyJjJlContainer;
    @BindView(R.id.tv_jy_jj_jl_title)
    TextView tv_jy_jj_jl_title;
    @BindView(R.id.tv_tx_jl_je_value)
    TextView tvTxJlJeValue;
    @BindView(R.id.tv_tx_jj_jl_je_value)
    TextView tvTxJjJlJeValue;
    @BindView(R.id.tv_dev_sn_value)
    TextView tvDevSnValue;
    @BindView(R.id.tv_yq_jhjlzt_value)
    TextView tvYqJhjlztValue;
    @BindView(R.id.tv_transactionCardType_value)
    TextView tvTransactionCardTypeValue;
    @BindView(R.id.tv_trade_orderno_value)
    TextView tvTradeOrdernoValue;
    @BindView(R.id.tv_trade_amount_value)
    TextView tvTradeAmountValue;
    @BindView(R.id.tv_frkcx_value)
    TextView tvFrkcxValue;
    @BindView(R.id.tv_trade_frkcx)
    TextView tvTradeFrkcx;
    @BindView(R.id.rl_tx_jl_je_container)
    RelativeLayout rlTxJlJeContainer;
    @BindView(R.id.rl_txfjjjl_container)
    RelativeLayout rlTxfjjjlContainer;
    @BindView(R.id.tv_frname_value)
    TextView tvFrnameValue;
    @BindView(R.id.rl_frxm)
    RelativeLayout rlFrxm;
    @BindView(R.id.ll_rebate_view)
    LinearLayout llRebateView;
    /**
     * Indicator beside the merchant name; initData shows it only when an outside merchant name
     * exists, which is the same condition the merchant row click handler requires before it
     * navigates.
     */
    @BindView(R.id.iv_dev_mer_name)
    ImageView iv_dev_mer_name;
    //区块链
    @BindView(R.id.rl_chain_container)
    RelativeLayout rlChainContainer;
    @BindView(R.id.tv_trade_blockchain_title)
    TextView tvTradeBlockchainTitle;
    @BindView(R.id.tv_trade_blockchain_id)
    TextView tvTradeBlockchainId;
    @BindView(R.id.iv_blockchain_arrow)
    ImageView ivBlockchainArrow;

    @BindView(R.id.tv_fwsfyjlje_value)
    TextView tv_fwsfyjlje_value;
    @BindView(R.id.rl_fwsfyjlje_container)
    RelativeLayout rl_fwsfyjlje_container;

    @BindView(R.id.tv_out_trade_orderno_value)
    TextView tvOutTradeOrdernoValue;
    @BindView(R.id.tv_out_merchant_bh_value)
    TextView tvOutMerchantBhValue;
    @BindView(R.id.rl_out_merchant_bh_value)
    RelativeLayout rlOutMerchantBhValue;
    @BindView(R.id.rl_out_trade_orderno_value)
    RelativeLayout rlOutTradeOrdernoValue;
    //商户服务费奖励
    @BindView(R.id.rl_mer_service_charge_reward)
    RelativeLayout rl_mer_service_charge_reward;
    @BindView(R.id.tv_mer_service_charge_reward_value)
    TextView tv_mer_service_charge_reward_value;

    //流量费奖励
    @BindView(R.id.rl_traffic_fee_reward)
    RelativeLayout rl_traffic_fee_reward;
    @BindView(R.id.ll_traffic_fee_reward)
    LinearLayout ll_traffic_fee_reward;
    TextView tvTitle;
    TextView tv_traffic_fee_reward_value;

    //退款状态
    @BindView(R.id.rl_refund_status)
    RelativeLayout rl_refund_status;
    @BindView(R.id.rl_refund_time)
    RelativeLayout rl_refund_time;
    @BindView(R.id.rl_refund_tig)
    RelativeLayout rl_refund_tig;
    @BindView(R.id.tv_refund_status)
    TextView tv_refund_status;
    @BindView(R.id.tv_refund_time)
    TextView tv_refund_time;
    @BindView(R.id.tv_refund_tig)
    TextView tv_refund_tig;

    //是否收追加手续费
    @BindView(R.id.rl_is_topfee)
    RelativeLayout rl_is_topfee;
    @BindView(R.id.tv_is_topfee_value)
    TextView tv_is_topfee_value;
    @BindView(R.id.rl_itoc_transAward_container)
    RelativeLayout rl_itoc_transAward_container;
    @BindView(R.id.tv_itoc_trans_award)
    TextView tv_itoc_trans_award;
    @BindView(R.id.rl_itoc_settle_profit_award_container)
    RelativeLayout rl_itoc_settle_profit_award_container;
    @BindView(R.id.tv_itoc_settle_profit_award)
    TextView tv_itoc_settle_profit_award;

    //结算状态
    @BindView(R.id.tv_settle_status)
    TextView tv_settle_status;
    @BindView(R.id.rl_settle_status)
    RelativeLayout rl_settle_status;
    @BindView(R.id.rl_settle_fail_reason)
    RelativeLayout rl_settle_fail_reason;
    @BindView(R.id.tv_settle_fail_reason)
    TextView tv_settle_fail_reason;
    @InjectPresenter
    BeforeChangePresenter presenter;
    /**
     * Reused request map; requestDetail clears it before each call, so the dictionary query is
     * sent with no parameters.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    /**
     * Name of the matched settle status; it stays empty until a dictionary entry matches the
     * bean's code.
     */
    private String settleStatusName = "";

    /**
     * Compares one dictionary entry's value code with the transaction's settle status code and
     * shows the entry's name on a match; e.g. an entry with value "2" changes the text only when
     * getSettleStatus() also returns "2".
     */
    private void updateSettleStatus(SysDictMapInfo.DataDTO.InfoData infoData) {
        if (infoData.getValue().equals(tradeBean.getSettleStatus())) {
            settleStatusName = infoData.getName();
            tv_settle_status.setText(settleStatusName);
        }
    }

    /**
     * Fetches the system dictionary map with an empty parameter map; the transaction fields
     * themselves come from the bundled bean, not from this request.
     */
    private void requestDetail() {
        // Cleared first so that keys left from an earlier call are not sent again.
        queryParams.clear();
        presenter.querySysDictMapInfo(queryParams);
    }


    @Override
    public void onSettleDictLoaded(SysDictMapInfo response) {
        // A null response, an unsuccessful one or one without data is ignored, and the settle
        // status text stays as it was.
        if (response != null && response.isSuccess() && response.getData() != null) {
            List<SysDictMapInfo.DataDTO.InfoData> settleStatuss = response.getData().getSETTLE_STATUS();
            // Every entry is checked and the loop does not stop at the first match, so if several
            // entries share the bean's code, the last one in list order sets the text.
            if (settleStatuss != null && settleStatuss.size() > 0) {
                settleStatuss.forEach(data -> {
                    updateSettleStatus(data);
                });
            }
        }
    }

    @Override
    protected void eventOnClick() {
        // Opens merchant detail only when an outside merchant name exists; the outgoing extras
        // carry the merchant number and the device serial number.
        rlMerchantValue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tradeBean.getOutMerchantName()))
                    return;
                // Assigns the inherited bundle field that initView reads the launch extras from,
                // replacing it with these outgoing extras.
                bundle = new Bundle();
                bundle.putString("merchantNo", tradeBean.getMerchantNo());
                bundle.putString("sn", tradeBean.getSn());
                goActivity("/datasanalysis/MerchantManagerDetail", bundle);

            }
        });

        // Tapping the deduction-item label shows an explanatory message through showError:
        // deductions such as the merchant service fee and the flow fee are left out of the
        // profit-sharing calculation.
        tvTradeFrkcx.setOnClickListener(v -> showError("交易扣除项：如商户服务费、流量费等，这部分金额不参与分润计算"));

        //跳转区块链详情
        rlChainContainer.setOnClickListener(v -> {
            // initData makes this row visible only when chain status is enabled and a chain
            // transaction id exists.
            if (null == tradeBean)
                return;
            String chainTxID = tradeBean.getChainTxId();
            // The order number is passed as baseKey, alongside the chain transaction id as txId,
            // for the blockchain detail screen.
            String baseKey = tradeBean.getOrderNo();
            Bundle bundle = new Bundle();
            bundle.putString("txId", chainTxID);
            bundle.putString("baseKey", baseKey);
            goActivity("/blockchain/BlockChainDetailsAct", bundle);
        });
    }


    /**
     * Fills the screen from tradeBean, which must be non-null here because it is dereferenced
     * directly. Text fields fall back to a placeholder through StringUtils.getDisplayText or "-",
     * optional rows are hidden when their string is empty, and the commission and itoc award rows
     * also need the parsed value to be above zero.
     */
    @Override
    protected void initData() {
        tvName.setText(tradeBean.getHardwareModel());
        // The refund flow shows the refund amount and any other flow shows the transaction amount;
        // either value goes through truncateAndStripZeros, then formatWithGrouping, and gets the 元
        // suffix.
        if (sourcePage.equals("TransactionRefundQueryAct")) {
            tvAmount.setText(NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(tradeBean.getRefundAmount())) + "元");
        } else {
            tvAmount.setText(NumberUtils.formatWithGrouping(NumberUtils.truncateAndStripZeros(tradeBean.getAmount())) + "元");
        }
        tvTradeType.setText(tradeBean.getTradeType());
        // An empty outside merchant name shows "-" and hides the indicator; the merchant row click
        // handler also returns early on this condition.
        if (TextUtils.isEmpty(tradeBean.getOutMerchantName()))
        {
            tvMerchantValue.setText("-");
            iv_dev_mer_name.setVisibility(View.GONE);
        }else {
            tvMerchantValue.setText(tradeBean.getOutMerchantName());
            iv_dev_mer_name.setVisibility(View.VISIBLE);
        }
        tvMerchantBhValue.setText(StringUtils.getDisplayText(tradeBean.getMerchantNo()));
        // The outside merchant number row and the outside order number row below are hidden
        // entirely when their value is empty; they show no placeholder.
        if (!TextUtils.isEmpty(tradeBean.getOutMerchantNo())) {
            rlOutMerchantBhValue.setVisibility(View.VISIBLE);
            tvOutMerchantBhValue.setText(tradeBean.getOutMerchantNo());
        } else {
            rlOutMerchantBhValue.setVisibility(View.GONE);
        }
        tvDevSnValue.setText(StringUtils.getDisplayText(tradeBean.getSn()));
        tvYqJhjlztValue.setText(StringUtils.getDisplayText(tradeBean.getTransTime()));
        if (!TextUtils.isEmpty(tradeBean.getOutOrderNo())) {
            rlOutTradeOrdernoValue.setVisibility(View.VISIBLE);
            tvOutTradeOrdernoValue.setText(StringUtils.getDisplayText(tradeBean.getOutOrderNo()));
        } else {
            rlOutTradeOrdernoValue.setVisibility(View.GONE);
        }

        if (tradeBean.getLegalPersonName() != null && !TextUtils.isEmpty(tradeBean.getLegalPersonName())) {
            rlFrxm.setVisibility(View.VISIBLE);
            tvFrnameValue.setText(tradeBean.getLegalPersonName());
        } else {
            rlFrxm.setVisibility(View.GONE);
        }
        //1代表贷记卡，2代表借记卡
        if ("1".equals(tradeBean.getCardType())) {
            tvTransactionCardTypeValue.setText("贷记卡");
        } else if ("2".equals(tradeBean.getCardType())) {
            tvTransactionCardTypeValue.setText("借记卡");
        } else {
            // Any other code, including null, shows "-"; calling equals on the literal avoids
            // dereferencing a null card type.
            tvTransactionCardTypeValue.setText("-");
        }
        //如果退款详情那么订单号显示退款订单号
        if (sourcePage.equals("TransactionRefundQueryAct")) {
            tvTradeOrdernoValue.setText(StringUtils.getDisplayText(tradeBean.getRefundOrderNo()));
        } else { tvTradeOrdernoValue.setText(StringUtils.getDisplayText(tradeBean.getOrderNo()));}

        // The profit, extra award and settle profit rows appear whenever their preformatted
        // strings are non-empty, even if the text reads zero; the commission row below also
        // requires a positive value.
        if (!TextUtils.isEmpty(tradeBean.getProfitAmountStr())) {
            rl_jy_jl_je.setVisibility(View.VISIBLE);
            tvJyJlJeValue.setText(tradeBean.getProfitAmountStr() + "元");
        } else {
            rl_jy_jl_je.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tradeBean.getExtraAddAwardAmountStr())) {
            rlJyJjJlContainer.setVisibility(View.VISIBLE);
            tvJyJjJlValue.setText(tradeBean.getExtraAddAwardAmountStr() + "元");
        } else {
            rlJyJjJlContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tradeBean.getSettleProfitAmountStr())) {
            rlTxJlJeContainer.setVisibility(View.VISIBLE);
            tvTxJlJeValue.setText(tradeBean.getSettleProfitAmountStr() + "元");
        } else {
            rlTxJlJeContainer.setVisibility(View.GONE);
        }

        // The short-circuit lets parseDouble run only on non-empty text; e.g. "0.00" parses to 0
        // and hides the row, while "1.5" shows "1.5元".
        if (!TextUtils.isEmpty(tradeBean.getCommissionAmountStr()) && Double.parseDouble(tradeBean.getCommissionAmountStr()) > 0) {
            tv_fwsfyjlje_value.setText(tradeBean.getCommissionAmountStr() + "元");
            rl_fwsfyjlje_container.setVisibility(View.VISIBLE);
        } else {
            rl_fwsfyjlje_container.setVisibility(View.GONE);
        }
        // The blockchain row needs all three conditions: the shared user public data is present,
        // its chain status flag is on, and the chain transaction id is non-empty. Otherwise the
        // row stays hidden and its click handler cannot be reached from the screen.
        if (UserData.getInstance().getPubDataBean()!= null &&
                UserData.getInstance().getPubDataBean().isChainStatus()
                && !TextUtils.isEmpty(tradeBean.getChainTxId())) {
            rlChainContainer.setVisibility(View.VISIBLE);
            tvTradeBlockchainId.setText(tradeBean.getChainTxId());
        } else {
            rlChainContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tradeBean.getMerchantAmountStr())) {
            // Shown exactly as the bean supplies it.
            tv_mer_service_charge_reward_value.setText(tradeBean.getMerchantAmountStr());
            rl_mer_service_charge_reward.setVisibility(View.VISIBLE);
        } else {
            rl_mer_service_charge_reward.setVisibility(View.GONE);
        }

        //流量费奖励
        if (tradeBean.getFlowAmountStrList().size() > 0) {
            rl_traffic_fee_reward.setVisibility(View.VISIBLE);
            // Old children are removed first so that running initData again does not duplicate the
            // flow-fee lines.
            ll_traffic_fee_reward.removeAllViews();
            for (int i = 0, size = tradeBean.getFlowAmountStrList().size(); i < size; i++) {
                // Each list entry gets its own inflated row. Passing the container with
                // attachToRoot false applies its layout params, and addView below then adds the
                // row exactly once.
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_flow_amount_str_list_view, ll_traffic_fee_reward, false);
                TextView tv_traffic_fee_reward_str = view.findViewById(R.id.tv_traffic_fee_reward_value);
                tv_traffic_fee_reward_str.setText(tradeBean.getFlowAmountStrList().get(i));
                ll_traffic_fee_reward.addView(view);
            }
        } else {
            rl_traffic_fee_reward.setVisibility(View.GONE);
        }
        //退款状态
        rl_refund_status.setVisibility(!TextUtils.isEmpty(tradeBean.getRefundStatus()) ? View.VISIBLE : View.GONE);
        rl_refund_time.setVisibility(!TextUtils.isEmpty(tradeBean.getRefundTime()) ? View.VISIBLE : View.GONE);
        rl_refund_tig.setVisibility(!TextUtils.isEmpty(tradeBean.getRemark()) ? View.VISIBLE : View.GONE);
        //退款状态 1：退款成功
        tv_refund_status.setText("1".equals(tradeBean.getRefundStatus()) ? "退款成功" : "退款失败");
        // Any refund status other than "1", including empty, gets the failure text above, but the
        // status row is hidden when the status is empty; the time and remark are written even when
        // their rows are hidden.
        tv_refund_time.setText(tradeBean.getRefundTime());
        tv_refund_tig.setText(tradeBean.getRemark());



        //是否收追加手续费
        rl_is_topfee.setVisibility("1".equals(tradeBean.getTopTransFeeFlag()) ? View.VISIBLE : View.GONE);
        // The row is visible only when the flag is "1", so the "否" (no) text is set but never
        // visible.
        tv_is_topfee_value.setText("1".equals(tradeBean.getTopTransFeeFlag()) ? "是" : "否");

        // Both itoc award rows parse only after the emptiness check and reset their text to "-"
        // when hidden; e.g. "0" hides the row and shows "-".
        if (!TextUtils.isEmpty(tradeBean.getItocTransAward()) && Double.parseDouble(tradeBean.getItocTransAward()) > 0) {
            rl_itoc_transAward_container.setVisibility(View.VISIBLE);
            tv_itoc_trans_award.setText(tradeBean.getItocTransAward() + "元");
        } else {
            rl_itoc_transAward_container.setVisibility(View.GONE);
            tv_itoc_trans_award.setText("-");
        }
        if (!TextUtils.isEmpty(tradeBean.getItocSettleProfitAward()) && Double.parseDouble(tradeBean.getItocSettleProfitAward()) > 0) {
            rl_itoc_settle_profit_award_container.setVisibility(View.VISIBLE);
            tv_itoc_settle_profit_award.setText(tradeBean.getItocSettleProfitAward() + "元");
        } else {
            rl_itoc_settle_profit_award_container.setVisibility(View.GONE);
            tv_itoc_settle_profit_award.setText("-");
        }
        // The extra award row's title is replaced only when the bean supplies one; otherwise the
        // title from the layout remains.
        if(StringUtils.isNotEmpty(tradeBean.getExtraAddAwardAmountTitleStr())){
            tv_jy_jj_jl_title.setText(tradeBean.getExtraAddAwardAmountTitleStr());
        }

        // The settle status row is shown when a code exists, but its text is filled later by
        // updateSettleStatus once the dictionary arrives; until then, or if no entry matches, it
        // keeps the layout's text.
        if(StringUtils.isNotEmpty(tradeBean.getSettleStatus())){
            rl_settle_status.setVisibility(View.VISIBLE);
        }else {
            rl_settle_status.setVisibility(View.GONE);
        }

        // The getAcqSettleMsg text is shown as the failure reason whenever it is non-empty,
        // regardless of the settle status code.
        if(StringUtils.isNotEmpty(tradeBean.getAcqSettleMsg())){
            rl_settle_fail_reason.setVisibility(View.VISIBLE);
            tv_settle_fail_reason.setText(tradeBean.getAcqSettleMsg());
        }else {
            rl_settle_fail_reason.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the launch extras: intent_flag picks refund or normal presentation, and tradeBean is
     * the serialized record. The dictionary request is sent even when no bean was supplied.
     */
    @Override
    protected void initView() {
        if (bundle != null) {
            sourcePage = bundle.getString("intent_flag", "");

        }
        tradeBean = (TransListDayMonthRsBean.DataBean.TransInfoListBean) bundle.getSerializable("tradeBean");
        if (tradeBean != null) {
            initExtras();
        }
        requestDetail();
    }

    private void initExtras() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_transaction_query_details;
    }

    /**
     * Fixed toolbar title meaning transaction details, used for both the normal and the refund
     * flows.
     */
    @Override
    protected String setTitle() {
        return "交易详情";
    }

}
