/*
 * Sets up the change-rate dialog in two ways. The public constructor looks views up in the
 * activity's changeRateDialog, fills the merchant header from merchantInfo and attaches a listener
 * to each control. onView, the CommomDialog content callback, looks the same ids up in the view it
 * is given. It sets each section's visibility and input mode from the activity's current
 * selectedRate and withdrawRateItems, then attaches a fresh set of listeners. Each listener keeps
 * the views it was built with, and show() displays the activity's dialog.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.MoneyValueFilter;
import com.albeza.common.lib.view.CommomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * Binds the views of the activity-owned changeRateDialog and gives each control its own listener
 * class. Those listeners keep the selection state (selectedRate, cardType, fee limits) on
 * merchantManagerDetailAct, not here.
 * <p>
 * Fills the change-rate dialog's content view and wires its listeners. All selection state is read
 * from and written to the activity.
 */
public class ChangeRateDialogListener implements View.OnClickListener, CommomDialog.ContentViewListener {
    /**
     * Holds the TradeTypeClickListener created in onView, which is the same instance attached to
     * the trade-type row.
     */
    private TradeTypeClickListener tradeTypeListener;
    /**
     * Set only by the package-private constructor.
     */
    private List v3RateList;
    /** The same activity as {@link #merchantManagerDetailAct}. */
    final MerchantManagerDetailAct activity;


    private Context context;
    private TextView tv_merchant_id;
    private TextView tv_merchant_level;
    private TextView tv_merchant_name;
    TextView tv_trade_type;
    private RelativeLayout rl_current_rate;
    private LinearLayout ll_change_rate;
    private ScrollView scl_content;
    private LinearLayout ll_withdrawal_fee;
    private LinearLayout ll_topfee;
    private TextView tv_current_rate_value;
    private EditText tv_trade_rate_value;
    private TextView tv_withdrawal_fee_unit;
    private EditText et_withdrawal_fee_value;
    private ImageView iv_withdrawal_fee_unit_arrow;
    private RelativeLayout rl_trade_card_type;
    private ImageView iv_arrow_card_type;
    private TextView tv_trade_card_type;
    private EditText et_topfee_value;
    private Button tv_dismiss;
    private Button tv_confirm;

    /**
     * Every listener class in this package reaches the activity and its selection state through
     * this field.
     */
    MerchantManagerDetailAct merchantManagerDetailAct;

    /**
     * merchantManagerDetailAct.changeRateDialog and merchantInfo must already be set before this
     * call, because initLayout reads both immediately.
     */
    public ChangeRateDialogListener(Context context, MerchantManagerDetailAct merchantManagerDetailAct) {
        this.context = context;
        this.merchantManagerDetailAct=merchantManagerDetailAct;
        this.activity = merchantManagerDetailAct;
        // 初始化 Dialog 布局
        initLayout(R.layout.dialog_change_rate);
    }

    /**
     * Stores the activity and rate list only. It looks up no views and attaches no listeners.
     */
    ChangeRateDialogListener(MerchantManagerDetailAct activity, List v3RateList) {
        this.activity = activity;
        this.merchantManagerDetailAct = activity;
        this.context = activity;
        this.v3RateList = v3RateList;
    }
    
    /**
     * Every view here comes from the activity's changeRateDialog. If an id is not found,
     * findViewById returns null and the later setFilters or setText call on that view throws.
     */
    private void initLayout(int dialog_change_rate) {
        tv_merchant_id = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.tv_merchant_id);
        tv_merchant_level = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.tv_merchant_level);
        tv_merchant_name = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.tv_merchant_name);
        tv_trade_type = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.tv_trade_type);
        rl_current_rate = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.rl_current_rate);
        ll_change_rate = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.ll_change_rate);
        scl_content = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.scl_content);
        ll_withdrawal_fee = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.ll_withdrawal_fee);
        ll_topfee = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.ll_topfee);
        tv_current_rate_value = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.tv_current_rate_value);
        tv_trade_rate_value = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.tv_trade_rate_value);
        tv_trade_rate_value.setFilters(new InputFilter[]{new MoneyValueFilter()});
        tv_withdrawal_fee_unit = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.tv_withdrawal_fee_unit);
        et_withdrawal_fee_value = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.et_withdrawal_fee_value);
        et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter()});
        iv_withdrawal_fee_unit_arrow = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.iv_withdrawal_fee_unit_arrow);
        rl_trade_card_type = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.rl_trade_card_type);
        iv_arrow_card_type = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.iv_arrow_card_type);
        tv_trade_card_type = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.tv_trade_card_type);
        et_topfee_value = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.et_topfee_value);
        et_topfee_value.setFilters(new InputFilter[]{new MoneyValueFilter()});




        tv_dismiss = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.tv_dismiss);
        tv_confirm = merchantManagerDetailAct.changeRateDialog.findViewById(R.id.tv_confirm);
        // The level is shown as "L" followed by the agent level, so level 2 displays as "L2".
        tv_merchant_level.setText("L"+merchantManagerDetailAct.merchantInfo.getAgentLevel());
        tv_merchant_id.setText(merchantManagerDetailAct.merchantInfo.getActivityNo());
        tv_merchant_name.setText(merchantManagerDetailAct.merchantInfo.getMerName());
        // setFilters swaps the whole array, so this replaces the plain filter set on the
        // trade-rate field above, leaving only the setDecimalDigits(1) filter.
        tv_trade_rate_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});






        // The trade-type listener receives every section view, because choosing a pay type resets
        // the current rate, rate input, withdrawal fee, card type and top fee together.
        tv_trade_type.setOnClickListener(new TradeTypeClickListener(this,tv_trade_type,rl_current_rate,ll_change_rate,ll_withdrawal_fee,tv_current_rate_value,tv_trade_rate_value,tv_withdrawal_fee_unit,et_withdrawal_fee_value,iv_withdrawal_fee_unit_arrow,rl_trade_card_type,iv_arrow_card_type,tv_trade_card_type,ll_topfee,et_topfee_value,scl_content));

       // The unit label, the fee field and its arrow all lead to the withdrawal-fee picker. Both
       // listener classes open it only in MULTIPLE mode with more than one option.
       tv_withdrawal_fee_unit.setOnClickListener(new WithdrawalFeeClickListener(this,et_withdrawal_fee_value));
       et_withdrawal_fee_value.setOnClickListener(new WithdrawalFeeEditClickListener(this,et_withdrawal_fee_value));
       iv_withdrawal_fee_unit_arrow.setOnClickListener(new WithdrawalFeeEditClickListener(this,et_withdrawal_fee_value));
       // The label and the arrow each get their own card-type listener, built from the same four
       // views, so both behave the same.
       tv_trade_card_type.setOnClickListener(new CardTypeClickListener(this,tv_trade_card_type,tv_current_rate_value,ll_topfee,et_topfee_value));
        iv_arrow_card_type.setOnClickListener(new CardTypeClickListener(this,tv_trade_card_type,tv_current_rate_value, ll_topfee,et_topfee_value));
        tv_dismiss.setOnClickListener(new DismissClickListener(this));
        // The confirm listener is handed the rate, top-fee and withdrawal-fee inputs together with
        // their rows and the current-rate view.
        tv_confirm.setOnClickListener(new ChangeRateConfirmListener(this, tv_trade_rate_value, ll_topfee,
                et_topfee_value, ll_withdrawal_fee, et_withdrawal_fee_value, tv_current_rate_value));
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

    }

    /**
     * Called with the dialog's content view. The views found here are locals rather than the
     * fields set in initLayout, so the listeners created here act on this view tree.
     * tradeTypeListener is the only listener kept.
     */
    @Override
    public void onView(View view) {
        TextView tv_merchant_name = view.findViewById(R.id.tv_merchant_name);
        RelativeLayout tradeTypeLayout = view.findViewById(R.id.rl_trade_type);
        TextView tradeTypeView = view.findViewById(R.id.tv_trade_type);
        RelativeLayout tradeCardTypeLayout = view.findViewById(R.id.rl_trade_card_type);
        TextView tradeCardTypeView = view.findViewById(R.id.tv_trade_card_type);
        ImageView tradeTypeArrowView = view.findViewById(R.id.iv_arrow_card_type);

        ScrollView scrollView = view.findViewById(R.id.scl_content);
        RelativeLayout currentRateLayout = (RelativeLayout) view.findViewById(R.id.rl_current_rate);
        TextView currentRateView = view.findViewById(R.id.tv_current_rate_value);
        LinearLayout changeRateLayout = view.findViewById(R.id.ll_change_rate);
        EditText tradeRateEdit = view.findViewById(R.id.tv_trade_rate_value);
        LinearLayout withdrawalFeeLayout = view.findViewById(R.id.ll_withdrawal_fee);
        EditText withdrawalFeeEdit = view.findViewById(R.id.et_withdrawal_fee_value);
        TextView withdrawalFeeUnitView = view.findViewById(R.id.tv_withdrawal_fee_unit);
        ImageView withdrawalFeeArrowView = view.findViewById(R.id.iv_withdrawal_fee_unit_arrow);

        LinearLayout topFeeLayout = view.findViewById(R.id.ll_topfee);
        EditText topFeeEdit = view.findViewById(R.id.et_topfee_value);
        TextView topFeeUnitView = view.findViewById(R.id.tv_topfee_unit);

        CustomButton cancelButton;
        CustomButton confirmButton;

        // In this path the header shows getOutMerchantName, while initLayout shows getMerName.
        tv_merchant_name.setText(activity.merchantInfo.getOutMerchantName());

        // Gives the trade rate a decimal numeric keyboard with a plain MoneyValueFilter, without
        // the setDecimalDigits(1) variant.
        tradeRateEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tradeRateEdit.setFilters(new InputFilter[]{new MoneyValueFilter()});

        // Both buttons are cast to CustomButton, so any other view type under these ids fails with
        // ClassCastException.
        cancelButton = (CustomButton) view.findViewById(R.id.ctb_changeRate_cancle);
        confirmButton = (CustomButton) view.findViewById(R.id.ctb_changeRate_comfire);

        // If a rate is already selected, the dialog reopens showing it. Otherwise the
        // current-rate, change-rate and withdrawal-fee sections stay hidden until
        // RateSelectedCallback shows them.
        if (activity.selectedRate != null) {
            currentRateLayout.setVisibility(View.VISIBLE);
            changeRateLayout.setVisibility(View.VISIBLE);
            withdrawalFeeLayout.setVisibility(View.VISIBLE);

            tradeTypeView.setText(activity.selectedRate.getPayTypeName());
            currentRateView.setText(activity.selectedRate.getOldBpName());
            // The hint shows the allowed rate range, for example min 0.5 and max 0.6 give
            // "0.5~0.6".
            tradeRateEdit.setHint(activity.selectedRate.getTransMinRate() + "~" + activity.selectedRate.getTransMaxRate());
            // In MULTIPLE mode the fee is picked from withdrawRateItems rather than typed, so the
            // field is made non-focusable with TYPE_NULL and the arrow stands in for the unit
            // label.
            if ("MULTIPLE".equals(activity.selectedRate.getWithdrawMode())) {
                withdrawalFeeEdit.setFocusable(false);
                withdrawalFeeEdit.setFocusableInTouchMode(false);
                withdrawalFeeEdit.setHint("请选择交易提现费");
                withdrawalFeeEdit.setInputType(InputType.TYPE_NULL);
                withdrawalFeeUnitView.setVisibility(View.GONE);
                withdrawalFeeArrowView.setVisibility(View.VISIBLE);
                // With exactly one option, it is filled in and stored in withdrawRateValue, and
                // the arrow is hidden. Otherwise withdrawRateValue is cleared so no earlier pick
                // remains. An empty list also takes this second branch and leaves the row visible
                // here.
                if (activity.withdrawRateItems.size() == 1) {
                    activity.withdrawRateValue = activity.withdrawRateItems.get(0).getValue();
                    withdrawalFeeEdit.setText(activity.withdrawRateItems.get(0).getName());
                    withdrawalFeeUnitView.setVisibility(View.GONE);
                    withdrawalFeeArrowView.setVisibility(View.GONE);
                } else {
                    activity.withdrawRateValue = "";
                    withdrawalFeeUnitView.setVisibility(View.GONE);
                    withdrawalFeeArrowView.setVisibility(View.VISIBLE);
                }
            } else {
                // Outside MULTIPLE mode, both limits being exactly the string "0" hides the fee
                // row; a value such as "0.0" does not match.
                if ("0".equals(activity.selectedRate.getWithdrawMinRate()) && "0".equals(activity.selectedRate.getWithdrawMaxRate())) {
                    withdrawalFeeLayout.setVisibility(View.GONE);
                } else {
                    withdrawalFeeLayout.setVisibility(View.VISIBLE);

                    // Turns editing back on, because a MULTIPLE rate may have left this field
                    // non-focusable with TYPE_NULL.
                    withdrawalFeeEdit.setFocusable(true);
                    withdrawalFeeEdit.setFocusableInTouchMode(true);
                    withdrawalFeeEdit.requestFocus();
                    withdrawalFeeEdit.findFocus();
                    withdrawalFeeEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    // This filter is replaced by the unit-specific one set a few lines below.
                    withdrawalFeeEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                    withdrawalFeeEdit.setHint(activity.selectedRate.getWithdrawMinRate() + "~" + activity.selectedRate.getWithdrawMaxRate());
                    // PERCENT shows "%" and uses the plain MoneyValueFilter. Any other unit,
                    // including null, shows the other label and keeps setDecimalDigits(1).
                    withdrawalFeeUnitView.setText("PERCENT".equals(activity.selectedRate.getWithdrawRateUnit()) ? "%" : "元");
                    if ("PERCENT".equals(activity.selectedRate.getWithdrawRateUnit())) {
                        withdrawalFeeEdit.setFilters(new InputFilter[]{new MoneyValueFilter()});
                    } else {
                        withdrawalFeeEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                    }
                    withdrawalFeeUnitView.setVisibility(View.VISIBLE);
                    withdrawalFeeArrowView.setVisibility(View.GONE);
                }
            }
        } else {
            currentRateLayout.setVisibility(View.GONE);
            changeRateLayout.setVisibility(View.GONE);
            withdrawalFeeLayout.setVisibility(View.GONE);
        }

        // The assignment keeps this listener in tradeTypeListener and, in the same step, attaches
        // it to the whole trade-type row.
        tradeTypeLayout.setOnClickListener(tradeTypeListener = new TradeTypeClickListener(this, tradeTypeView, currentRateLayout, changeRateLayout, withdrawalFeeLayout, currentRateView, tradeRateEdit, withdrawalFeeUnitView, withdrawalFeeEdit, withdrawalFeeArrowView, tradeCardTypeLayout,
                tradeTypeArrowView, tradeCardTypeView, topFeeLayout, topFeeEdit, scrollView));
        // Clicks on the fee field and on its row lead to the withdrawal picker under the same
        // MULTIPLE, more-than-one rule.
        withdrawalFeeEdit.setOnClickListener(new WithdrawalFeeClickListener(this,withdrawalFeeEdit));

        withdrawalFeeLayout.setOnClickListener(new WithdrawalFeeEditClickListener(this, withdrawalFeeEdit));

        cancelButton.setOnClickListener(new DismissClickListener(this));

        confirmButton.setOnClickListener(new ChangeRateConfirmListener(this, tradeRateEdit, topFeeLayout,
                topFeeEdit, withdrawalFeeLayout, withdrawalFeeEdit, currentRateView));

        // In this path the whole card-type row opens the card-type picker.
        tradeCardTypeLayout.setOnClickListener(new CardTypeClickListener(this, tradeCardTypeView, currentRateView,topFeeLayout,topFeeEdit));
    }

    /**
     * Shows the activity-owned dialog; this object holds no dialog reference of its own.
     */
    public void show() {
        merchantManagerDetailAct.changeRateDialog.show();
    }


}
