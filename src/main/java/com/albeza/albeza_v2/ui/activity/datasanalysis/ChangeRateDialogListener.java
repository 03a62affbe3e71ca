package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.util.MoneyValueFilter;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binds the views of the activity-owned changeRateDialog and gives each control its own listener
 * class. Those listeners keep the selection state (selectedRate, cardType, fee limits) on
 * merchantManagerDetailAct, not here.
 */
public class ChangeRateDialogListener implements View.OnClickListener {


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

    MerchantManagerDetailAct merchantManagerDetailAct;

    /**
     * Expects the activity's changeRateDialog to already have its content, because every view is
     * looked up from it at once. merchantInfo must also be non-null, since its fields fill the
     * header immediately.
     */
    public ChangeRateDialogListener(Context context, MerchantManagerDetailAct merchantManagerDetailAct) {
        this.context = context;
        this.merchantManagerDetailAct=merchantManagerDetailAct;
        // 初始化 Dialog 布局
        initLayout(R.layout.dialog_change_rate);
    }
    
    /**
     * Looks up every dialog view from the activity's dialog, fills the merchant header and
     * attaches the listeners. setOnClickListener replaces any earlier listener, so a second
     * instance takes over the same views.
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
        // The level is shown with an "L" prefix; for example, agent level 2 displays as "L2".
        tv_merchant_level.setText("L"+merchantManagerDetailAct.merchantInfo.getAgentLevel());
        tv_merchant_id.setText(merchantManagerDetailAct.merchantInfo.getActivityNo());
        tv_merchant_name.setText(merchantManagerDetailAct.merchantInfo.getMerName());
        // setFilters replaces the whole filter array, so this one-decimal filter is the one the
        // trade-rate field keeps.
        tv_trade_rate_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});






        // The trade-type listener is handed every section that a new trade type may show, hide or
        // reset, including the card-type and top-fee rows.
        tv_trade_type.setOnClickListener(new TradeTypeClickListener(this,tv_trade_type,rl_current_rate,ll_change_rate,ll_withdrawal_fee,tv_current_rate_value,tv_trade_rate_value,tv_withdrawal_fee_unit,et_withdrawal_fee_value,iv_withdrawal_fee_unit_arrow,rl_trade_card_type,iv_arrow_card_type,tv_trade_card_type,ll_topfee,et_topfee_value,scl_content));

       // In MULTIPLE withdraw mode the unit label, the fee field and its arrow all lead to the
       // same fee picker.
       tv_withdrawal_fee_unit.setOnClickListener(new WithdrawalFeeClickListener(this,et_withdrawal_fee_value));
       et_withdrawal_fee_value.setOnClickListener(new WithdrawalFeeEditClickListener(this,et_withdrawal_fee_value));
       iv_withdrawal_fee_unit_arrow.setOnClickListener(new WithdrawalFeeEditClickListener(this,et_withdrawal_fee_value));
       // The card-type text and its arrow get separate but identical listeners, so either one
       // opens the picker.
       tv_trade_card_type.setOnClickListener(new CardTypeClickListener(this,tv_trade_card_type,tv_current_rate_value,ll_topfee,et_topfee_value));
        iv_arrow_card_type.setOnClickListener(new CardTypeClickListener(this,tv_trade_card_type,tv_current_rate_value, ll_topfee,et_topfee_value));
        tv_dismiss.setOnClickListener(new DismissClickListener(this));
        tv_confirm.setOnClickListener(new SubmitMethod(this,rl_trade_card_type,ll_topfee));
    }


    /**
     * Has no behaviour of its own; each control's clicks go to the listener attached in
     * initLayout.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

    }

    /**
     * Only shows the dialog. Views and activity state from earlier selections are not reset here.
     */
    public void show() {
        merchantManagerDetailAct.changeRateDialog.show();
    }


}
