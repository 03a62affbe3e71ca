/*
 * Shows one rental order carried in the launching Intent and lets the user copy order numbers,
 * open two explanatory tip dialogs, and jump to a linked order. initView pulls the serialized
 * PbRentOrderDetailInfo from the "data" extra into rentOrderDetail, and initData then copies its
 * fields into the views bound by ButterKnife. Taps on the annotated views land in onViewClicked.
 * The deduction button asks the injected presenter for another order's details. The presenter's
 * answer arrives in showRentOrderDetail, which opens a fresh copy of this same screen with that
 * answer as its "data" extra.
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
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.bean.PbRentOrderDetailInfo;
import com.albeza.albeza_v2.presenter.orders.RentOrderDetailPresenter;
import com.albeza.albeza_v2.presenter.orders.RentOrderDetailView;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered under the same route path that showRentOrderDetail navigates to, so the screen can
 * open new instances of itself; the presenter annotation pairs it with RentOrderDetailPresenter,
 * whose results come back through the RentOrderDetailView methods.
 */
@Route(path = "/pb/PbDevRentalDetailsAct")
@RequiresPresenter(presenter = RentOrderDetailPresenter.class)
public class PbDevRentalDetailsAct extends BaseMvpActivity implements RentOrderDetailView {

    @BindView(R.id.ctv_order_status)
    ColorTextView ctvOrderStatus;

    @BindView(R.id.tv_lend_merchant)
    TextView tvLendMerchant;

    @BindView(R.id.tv_beforechange_value)
    TextView tvBeforechangeValue;

    @BindView(R.id.tv_rent_time)
    TextView tvRentTime;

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

    @BindView(R.id.tv_order_type)
    TextView tvOrderType;

    @BindView(R.id.tv_business_type_value)
    TextView tvBusinessTypeValue;

    @BindView(R.id.tv_rent_rule)
    TextView tvRentRule;

    @BindView(R.id.tv_profit_duration)
    TextView tvProfitDuration;

    @BindView(R.id.rl_rent_profit_reward)
    RelativeLayout rlRentProfitReward;

    @BindView(R.id.tv_rent_profit_reward)
    TextView tvRentProfitReward;

    @BindView(R.id.rl_float_service_fee)
    RelativeLayout rlFloatServiceFee;

    @BindView(R.id.tv_float_service_fee)
    TextView tvFloatServiceFee;

    @BindView(R.id.rl_rent_duration_reward)
    RelativeLayout rlRentDurationReward;

    @BindView(R.id.tv_rent_duration_reward)
    TextView tvRentDurationReward;

    @BindView(R.id.rl_exclusive_count_reward)
    RelativeLayout rlExclusiveCountReward;

    @BindView(R.id.tv_exclusive_count_reward)
    TextView tvExclusiveCountReward;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    @BindView(R.id.tv_upstream_order_number)
    TextView tvUpstreamOrderNumber;
    /**
     * 是否需要进行分润抵扣
     */
    @BindView(R.id.rl_need_profit_deduction)
    RelativeLayout rlNeedProfitDeduction;

    @BindView(R.id.tv_need_profit_deduction)
    TextView tvNeedProfitDeduction;

    @BindView(R.id.ctb_need_profit_deduction)
    CustomButton ctbNeedProfitDeduction;

    /**
     * Order read from the Intent in initView; every read in bindOrderDetails and in the deduction
     * click goes through its getData(), so it must be set before either runs.
     */
    private PbRentOrderDetailInfo rentOrderDetail = null;

    @InjectPresenter
    RentOrderDetailPresenter presenter;

    /**
     * Kept as a field rather than a local so the OK-button listener inside showTipDialog can
     * dismiss the dialog it belongs to; each tip tap replaces it with a new dialog.
     */
    private CommomDialog dialog = null;


    @Override
    protected int getContentView() {
        return R.layout.activity_pb_dev_rental_details;
    }


    @Override
    protected void eventOnClick() {

    }


    /**
     * Copies each field of the order into its view. Plain text fields go through
     * StringUtils.valueOrDash, while amount fields are checked with TextUtils.isEmpty, so null or
     * "" prints "-" and anything else gets the "元" suffix, e.g. "12.5" becomes "12.5元".
     */
    private void bindOrderDetails() {
        setOrderStatus(ctvOrderStatus, rentOrderDetail.getData());
        tvLendMerchant.setText(StringUtils.valueOrDash(rentOrderDetail.getData().getBorrowMerchantName()));
        tvBeforechangeValue.setText(StringUtils.valueOrDash(rentOrderDetail.getData().getBorrowSn()));
        tvRentTime.setText(StringUtils.valueOrDash(rentOrderDetail.getData().getRentTime()));
        tvReturnTime.setText(StringUtils.valueOrDash(rentOrderDetail.getData().getReturnTime()));
        tvRentDuration.setText(StringUtils.valueOrDash(rentOrderDetail.getData().getRentDuration()));
        tvChangetimeValue.setText(TextUtils.isEmpty(rentOrderDetail.getData().getOrderAmount()) ? "-" : rentOrderDetail.getData().getOrderAmount() + "元");
        tvOrderTypeValue.setText(StringUtils.valueOrDash(rentOrderDetail.getData().getPayStatus()));
        tvPaymentTime.setText(StringUtils.valueOrDash(rentOrderDetail.getData().getPayTime()));
        tvOrderType.setText(StringUtils.valueOrDash(rentOrderDetail.getData().getOrderType()));
        tvBusinessTypeValue.setText(StringUtils.valueOrDash(rentOrderDetail.getData().getSettleRentBusinessType()));
        tvRentRule.setText(StringUtils.valueOrDash(rentOrderDetail.getData().getChargeRule()));
        tvProfitDuration.setText(StringUtils.valueOrDash(rentOrderDetail.getData().getMerchantProfitDuration()));
        // Each reward row is hidden when its amount is null or empty, so the "-" written into that
        // row's text view is not seen; rows that have an amount are visible.
        rlRentProfitReward.setVisibility(TextUtils.isEmpty(rentOrderDetail.getData().getRentProfitAmount()) ? View.GONE : View.VISIBLE);
        tvRentProfitReward.setText(TextUtils.isEmpty(rentOrderDetail.getData().getRentProfitAmount()) ? "-" : rentOrderDetail.getData().getRentProfitAmount() + "元");
        rlFloatServiceFee.setVisibility(TextUtils.isEmpty(rentOrderDetail.getData().getFloatServiceProfitAmount()) ? View.GONE : View.VISIBLE);
        tvFloatServiceFee.setText(TextUtils.isEmpty(rentOrderDetail.getData().getFloatServiceProfitAmount()) ? "-" : rentOrderDetail.getData().getFloatServiceProfitAmount() + "元");
        rlRentDurationReward.setVisibility(TextUtils.isEmpty(rentOrderDetail.getData().getRentTimeProfitAmount()) ? View.GONE : View.VISIBLE);
        tvRentDurationReward.setText(TextUtils.isEmpty(rentOrderDetail.getData().getRentTimeProfitAmount()) ? "-" : rentOrderDetail.getData().getRentTimeProfitAmount() + "元");
        rlExclusiveCountReward.setVisibility(TextUtils.isEmpty(rentOrderDetail.getData().getSingleTimesProfitAmount()) ? View.GONE : View.VISIBLE);
        tvExclusiveCountReward.setText(TextUtils.isEmpty(rentOrderDetail.getData().getSingleTimesProfitAmount()) ? "-" : rentOrderDetail.getData().getSingleTimesProfitAmount() + "元");
        tvOrderNumber.setText(StringUtils.valueOrDash(rentOrderDetail.getData().getRentOrderNo()));
        tvUpstreamOrderNumber.setText(StringUtils.valueOrDash(rentOrderDetail.getData().getPbRentOrderNo()));
        // The deduction row appears only when the flag is exactly the string "1"; any other value,
        // null included, hides the row, so the "否" text is set but never visible.
        rlNeedProfitDeduction.setVisibility("1".equals(rentOrderDetail.getData().getIsProfitDeduction()) ? View.VISIBLE : View.GONE);
        tvNeedProfitDeduction.setText("1".equals(rentOrderDetail.getData().getIsProfitDeduction()) ? "是" : "否");
    }

    @Override
    protected void initView() {
        // The cast expects the caller to have put a PbRentOrderDetailInfo under "data", as
        // showRentOrderDetail does.
        rentOrderDetail = (PbRentOrderDetailInfo) getIntent().getSerializableExtra("data");
    }

    @Override
    protected String setTitle() {
        return "订单详情";
    }


    @Override
    protected void initData() {
        bindOrderDetails();
    }

    /**
     * Chooses the tip layout by comparing v by identity with the two title views; the OK button in
     * whichever layout was set closes the dialog.
     */
    private void showTipDialog(View v) {
        if (tvRentDurationRewardTitle == v) {
            dialog = CommomDialog.with(mContext).setView(R.layout.view_pb_dev_rental_rent_duration_tig_dialog);
        }
        if (tvChangetimeTitle == v) {
            dialog = CommomDialog.with(mContext).setView(R.layout.view_pb_dev_rental_changetime_value_tig_dialog);
        }
        dialog.setViewListener(new CommomDialog.ContentViewListener() {
            @Override
            public void onView(View view) {
                CustomButton ctbOk = view.findViewById(R.id.ctb_ok);
                ctbOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.show();
        // Tapping outside the dialog does not close it, which leaves the OK button as the way to
        // dismiss it here.
        dialog.setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.tv_beforechange_value, R.id.tv_rent_duration_title, R.id.tv_changetime_title, R.id.tv_order_number, R.id.tv_upstream_order_number, R.id.ctb_need_profit_deduction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_beforechange_value:
                // Copies the text the view currently displays, not the raw field from
                // rentOrderDetail.
                CommonUtils.copyTextWithToast(mContext, tvBeforechangeValue.getText().toString());
                break;
            case R.id.tv_rent_duration_title:
                showTipDialog(tvRentDurationRewardTitle);
                break;
            case R.id.tv_changetime_title:
                showTipDialog(tvChangetimeTitle);
                break;
            case R.id.tv_order_number:
                CommonUtils.copyTextWithToast(mContext, tvOrderNumber.getText().toString());
                break;
            case R.id.tv_upstream_order_number:
                CommonUtils.copyTextWithToast(mContext, tvUpstreamOrderNumber.getText().toString());
                break;

            // Requests details using the previous settlement order number together with this rent
            // order number. Nothing is shown here; the result comes back through
            // showRentOrderDetail.
            case R.id.ctb_need_profit_deduction:
                Map<String, Object> params = new HashMap<>();
                params.put("settleOrderNo", rentOrderDetail.getData().getPreviousSettleOrderNo());
                params.put("rentOrderNo",rentOrderDetail.getData().getRentOrderNo());
                presenter.reqPbRentOrderDetail(params);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the label text from getOrderStatusStr and picks its color from the raw getOrderStatus
     * code. RENTING, CANCEL and TROUBLE_RETURN each have their own color, and LOST and EXCEPTION
     * share one. Any other code, null included, falls through to the last color.
     */
    public void setOrderStatus(ColorTextView itemView, PbRentOrderDetailInfo.Data bean) {
        itemView.setCtvTitleText(bean.getOrderStatusStr());
        if ("RENTING".equals(bean.getOrderStatus())) {
            itemView.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_0091FF));
        } else if ("CANCEL".equals(bean.getOrderStatus())) {
            itemView.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_9197A6));
        } else if ("TROUBLE_RETURN".equals(bean.getOrderStatus())) {
            itemView.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_FF9900));
        } else if ("LOST".equals(bean.getOrderStatus())
                || "EXCEPTION".equals(bean.getOrderStatus())) {
            itemView.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_ED4143));
        } else {
            itemView.setCtvTitleTextColor(mContext.getResources().getColor(R.color.color_00C15A));
        }
    }

    /**
     * Presenter callback for the request sent by the deduction button. A null response is ignored.
     * Otherwise the response is bundled under "data", the key initView reads, and this screen's
     * route is opened again, stacking a new detail page on top.
     */
    @Override
    public void showRentOrderDetail(PbRentOrderDetailInfo response) {
        if (response == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", response);
        goActivity("/pb/PbDevRentalDetailsAct", bundle);
    }
}
