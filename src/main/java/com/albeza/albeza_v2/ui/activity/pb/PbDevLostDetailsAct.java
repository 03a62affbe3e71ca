/*
 * Shows one lost-device rental order that arrives in the intent under "data". initView reads the
 * serialized PbRentOrderLostDetailInfo into lostDetailInfo, and initData then fills every bound
 * view from its Data, so initView has to run first. Taps on the serial and order-number fields
 * copy their text, taps on two title views open a tip dialog, and the deduction button sends
 * "pbRentOrder/detail" through the injected SendRequestPresenter. Its reply comes back through
 * onResponse, which parses the full rental detail and opens the rental details route with it.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.bean.PbRentOrderDetailInfo;
import com.albeza.albeza_v2.bean.PbRentOrderLostDetailInfo;
import com.albeza.albeza_v2.presenter.orders.SendRequestPresenter;
import com.albeza.albeza_v2.presenter.orders.RequestResultView;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Reached by the route path below, so a caller opens it by path with a "data" extra holding a
 * PbRentOrderLostDetailInfo; the presenter class named here is the type of the injected presenter
 * field.
 */
@RequiresPresenter(presenter = SendRequestPresenter.class)
@Route(path = "/pb/PbDevLostDetailsAct")
public class PbDevLostDetailsAct extends BaseMvpActivity implements RequestResultView {

    /**
     * Sends requests keyed by API name; the same name comes back as apiName in onResponse, where
     * only "pbRentOrder/detail" is acted on.
     */
    @InjectPresenter
    SendRequestPresenter presenter;
    @BindView(R.id.ctv_order_status)
    ColorTextView ctvOrderStatus;
    @BindView(R.id.tv_lend_merchant)
    TextView tvLendMerchant;
    @BindView(R.id.tv_beforechange_value)
    TextView tvBeforechangeValue;
    @BindView(R.id.tv_rent_time)
    TextView tvRentTime;
    @BindView(R.id.tv_bao_sn)
    TextView tvBaoSn;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;
    @BindView(R.id.tv_rent_duration_title)
    TextView tvRentDurationRewardTitle;
    @BindView(R.id.tv_rent_duration)
    TextView tvRentDuration;
    @BindView(R.id.tv_changetime_title)
    TextView tvChangetimeTitle;
    @BindView(R.id.tv_changetime_value)
    TextView tvChangetimeValue;
    @BindView(R.id.tv_order_type_value)
    TextView tvOrderTypeValue;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.tv_rent_rule)
    TextView tvRentRule;
    @BindView(R.id.rl_lost_compensation_reward)
    RelativeLayout rlLostCompensationReward;
    @BindView(R.id.tv_lost_compensation_reward)
    TextView tvLostCompensationReward;
    @BindView(R.id.rl_team_leader_lost_profit_amount)
    RelativeLayout rlTeamLeaderLostProfitAmount;
    @BindView(R.id.tv_team_leader_lost_profit_amount)
    TextView tvTeamLeaderLostProfitAmount;
    @BindView(R.id.rl_org_lost_compensation_reward)
    RelativeLayout rlOrgLostCompensationReward;
    @BindView(R.id.tv_org_lost_compensation_reward)
    TextView tvOrgLostCompensationReward;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_upstream_order_number)
    TextView tvUpstreamOrderNumber;
    @BindView(R.id.rl_need_profit_deduction)
    RelativeLayout rlNeedProfitDeduction;
    @BindView(R.id.tv_need_profit_deduction)
    TextView tvNeedProfitDeduction;
    @BindView(R.id.ctb_need_profit_deduction)
    CustomButton ctbNeedProfitDeduction;

    /**
     * Null until initView reads the intent extra; bindDetailViews and the deduction request both
     * dereference its Data, so neither can run before initView.
     */
    private PbRentOrderLostDetailInfo lostDetailInfo = null;
    /**
     * Holds the dialog most recently built by showTipDialog, so the OK button listener can dismiss
     * that same instance.
     */
    private CommomDialog tipDialog = null;

    @Override
    protected String setTitle() {
        return "订单详情";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pb_dev_lost_details;
    }

    @Override
    protected void eventOnClick() {
    }

    /**
     * Parses the raw result once as JsonHeader only to check status; dispatch by apiName happens
     * only when isSuccess is true and the code is 200, so success with code 500 shows the header
     * message as a toast instead.
     */
    @Override
    public void onResponse(String apiName, String result) {
        Logger.d("showResponse--->" + apiName);
        JsonHeader jsonBean = GsonUtils.fromJson(result, JsonHeader.class);
        if (jsonBean.isSuccess() && jsonBean.getCode() == 200) {
            // Any other API name that succeeds is ignored without feedback.
            switch (apiName) {
                case "pbRentOrder/detail":
                    openRentalDetails(result);
                    break;
                default:
                    break;
            }
        } else {
            ToastUtils.show(jsonBean.getMessage());
        }
    }

    @Override
    protected void initData() {
        bindDetailViews();
    }

    @Override
    protected void initView() {
        // The cast expects the caller to have put a PbRentOrderLostDetailInfo under "data";
        // everything else on this screen reads from this one object.
        lostDetailInfo = (PbRentOrderLostDetailInfo)getIntent().getSerializableExtra("data");
    }

    /**
     * One handler for all seven clickable views, branching on view id: four copy text, two open a
     * tip dialog, and the button starts a detail request.
     */
    @OnClick({R.id.ctb_need_profit_deduction, R.id.tv_bao_sn, R.id.tv_beforechange_value, R.id.tv_rent_duration_title, R.id.tv_changetime_title, R.id.tv_order_number, R.id.tv_upstream_order_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctb_need_profit_deduction:
                // The request carries the previous settle order number and the rent order number
                // from the loaded Data; the reply is handled by onResponse under the same API
                // name.
                Map<String, Object> params = new HashMap<>();
                params.put("settleOrderNo", lostDetailInfo.getData().getPreviousSettleOrderNo());
                params.put("rentOrderNo", lostDetailInfo.getData().getRentOrderNo());
                presenter.sendRequest("pbRentOrder/detail",params);
                break;
            case R.id.tv_bao_sn:
                // Copies the text as displayed, so whatever bindDetailViews put there is copied
                // rather than the raw Data value.
                CommonUtils.copyText(mContext, tvBaoSn.getText().toString());
                break;
            case R.id.tv_beforechange_value:
                CommonUtils.copyText(mContext, tvBeforechangeValue.getText().toString());
                break;
            case R.id.tv_rent_duration_title:
                showTipDialog(tvRentDurationRewardTitle);
                break;
            case R.id.tv_changetime_title:
                showTipDialog(tvChangetimeTitle);
                break;
            case R.id.tv_order_number:
                CommonUtils.copyText(mContext, tvOrderNumber.getText().toString());
                break;
            case R.id.tv_upstream_order_number:
                CommonUtils.copyText(mContext, tvUpstreamOrderNumber.getText().toString());
                break;

        }
    }


    /**
     * Fills each view from lostDetailInfo's Data. Plain strings go through
     * StringUtils.toDisplayText. Money values get "元" appended, or "-" when TextUtils.isEmpty is
     * true, which covers both null and "". The three compensation rows are hidden when their
     * amount is empty: a lost profit amount of "12.5" shows its row reading "12.5元", while null
     * hides the row.
     */
    private void bindDetailViews() {
        bindStatusView(ctvOrderStatus,lostDetailInfo.getData());
        tvLendMerchant.setText(StringUtils.toDisplayText(lostDetailInfo.getData().getBorrowMerchantName()));
        tvBeforechangeValue.setText(StringUtils.toDisplayText(lostDetailInfo.getData().getBorrowSn()));
        tvRentTime.setText(StringUtils.toDisplayText(lostDetailInfo.getData().getRentTime()));
        tvBaoSn.setText(StringUtils.toDisplayText(lostDetailInfo.getData().getPowerBankSn()));
        tvReturnTime.setText(StringUtils.toDisplayText(lostDetailInfo.getData().getReturnTime()));
        tvRentDuration.setText(StringUtils.toDisplayText(lostDetailInfo.getData().getRentDuration()));
        // This value view shows the order amount, suffixed with "元" or replaced by "-".
        tvChangetimeValue.setText(TextUtils.isEmpty(lostDetailInfo.getData().getOrderAmount()) ? "-" : lostDetailInfo.getData().getOrderAmount() +"元");
        tvOrderTypeValue.setText(StringUtils.toDisplayText(lostDetailInfo.getData().getPayStatus()));
        tvPaymentTime.setText(StringUtils.toDisplayText(lostDetailInfo.getData().getPayTime()));
        tvRentRule.setText(StringUtils.toDisplayText(lostDetailInfo.getData().getChargeRule()));
        // Row visibility and row text use the same emptiness test, so the "-" text only ever sits
        // in a hidden row.
        rlLostCompensationReward.setVisibility(TextUtils.isEmpty(lostDetailInfo.getData().getLostProfitAmount()) ? View.GONE : View.VISIBLE);
        tvLostCompensationReward.setText(TextUtils.isEmpty(lostDetailInfo.getData().getLostProfitAmount()) ? "-" : lostDetailInfo.getData().getLostProfitAmount() +"元");
        rlTeamLeaderLostProfitAmount.setVisibility(TextUtils.isEmpty(lostDetailInfo.getData().getTeamLeaderLostProfitAmount()) ? View.GONE : View.VISIBLE);
        tvTeamLeaderLostProfitAmount.setText(TextUtils.isEmpty(lostDetailInfo.getData().getTeamLeaderLostProfitAmount()) ? "-" : lostDetailInfo.getData().getTeamLeaderLostProfitAmount() +"元");
        rlOrgLostCompensationReward.setVisibility(TextUtils.isEmpty(lostDetailInfo.getData().getItocLostProfitAmount()) ? View.GONE : View.VISIBLE);
        tvOrgLostCompensationReward.setText(TextUtils.isEmpty(lostDetailInfo.getData().getItocLostProfitAmount()) ? "-" : lostDetailInfo.getData().getItocLostProfitAmount() +"元");
        tvOrderNumber.setText(StringUtils.toDisplayText(lostDetailInfo.getData().getRentOrderNo()));
        tvUpstreamOrderNumber.setText(StringUtils.toDisplayText(lostDetailInfo.getData().getPbRentOrderNo()));

        // The row is shown only when the flag is exactly "1"; null or any other value hides it.
        // The text uses the same test, so a visible row always reads "是".
        rlNeedProfitDeduction.setVisibility("1".equals(lostDetailInfo.getData().getIsProfitDeduction()) ? View.VISIBLE : View.GONE);
        tvNeedProfitDeduction.setText("1".equals(lostDetailInfo.getData().getIsProfitDeduction()) ? "是" :"否");
    }


    /**
     * Picks the dialog layout by comparing the passed view's identity with the two title fields,
     * and builds a new CommomDialog on each call. It wires the ctb_ok button inside the dialog
     * content to dismiss it, then shows it with outside touches disabled.
     */
    private void showTipDialog(View view) {

        if (tvRentDurationRewardTitle == view) {
            tipDialog = CommomDialog.with(mContext)
                    .setView(R.layout.view_pb_dev_rental_rent_duration_tig_dialog);
        }

        if (tvChangetimeTitle == view) {
            tipDialog = CommomDialog.with(mContext)
                    .setView(R.layout.view_pb_dev_rental_changetime_value_tig_dialog);
        }

        // The listener reads the tipDialog field when the button is clicked, so it dismisses
        // whichever dialog the field holds at that moment.
        tipDialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View view) {
                CustomButton hzg_mine_update_update_password_ctb_ok = view.findViewById(R.id.ctb_ok);
                hzg_mine_update_update_password_ctb_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.dismiss();
                    }
                });
            }
        });
        tipDialog.show();
        // Set after show so a tap outside the dialog does not close it.
        tipDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Parses the same result again, this time as the full PbRentOrderDetailInfo, and stops if
     * parsing yields null. It forwards that object under "data", with "/pb/PbDevLostAct" as
     * intent_flag, to the rental details route.
     */
    private void openRentalDetails(String result) {
        PbRentOrderDetailInfo info =  GsonUtils.fromJson(result, PbRentOrderDetailInfo.class);
        if (info == null) return;
        Bundle params = new Bundle();
        params.putString("intent_flag","/pb/PbDevLostAct");
        params.putSerializable("data", info);
        goActivity("/pb/PbDevRentalDetailsAct",params);
    }

    /**
     * Sets the status title from getOrderStatusStr and picks its color from getOrderStatus.
     * RENTING, CANCEL and TROUBLE_RETURN each get their own color resource, while LOST and
     * EXCEPTION share one. Anything else, including null, gets the default; for example "LOST"
     * uses color_ED4143. The constants are on the left of equals, so a null status does not throw.
     */
    public void bindStatusView(ColorTextView ctvStatus, PbRentOrderLostDetailInfo.Data bean){
        ctvStatus.setCtvTitleText(bean.getOrderStatusStr());
        //设置不同订单状态文案颜色
        if("RENTING".equals(bean.getOrderStatus())){
            ctvStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_0091FF));
        }else if("CANCEL".equals(bean.getOrderStatus())){
            ctvStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_9197A6));
        }else if("TROUBLE_RETURN".equals(bean.getOrderStatus())){
            ctvStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_FF9900));
        }else if("LOST".equals(bean.getOrderStatus()) || "EXCEPTION".equals(bean.getOrderStatus())){
            ctvStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_ED4143));
        }else {
            ctvStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_00C15A));
        }
    }
}
