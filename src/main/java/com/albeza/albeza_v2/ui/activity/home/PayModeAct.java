/*
 * Lets the user pick one of the order's pay methods and pays points orders directly. initView
 * reads the extras, normalises price, fills the adapter and preselects the first checked method;
 * item taps move the selection. On confirm, the selected position is read from the adapter, the
 * method's type is stored in payingType, and the flow branches on it. Both points presenters
 * report success through showPayResult, which builds the result extras from the fields and
 * payingType, sets RESULT_OK and finishes. Errors only show a message, so the user can retry or
 * choose again.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.adapter.PayMethodAdapter;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.i.pay.IntegralPayPresenter;
import com.albeza.albeza_v2.i.pay.IntegralPayView;
import com.albeza.albeza_v2.i.pay.PayIntegralExchangePresenter;
import com.albeza.albeza_v2.i.pay.PayIntegralExchangeView;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 支付方式选择. Shows the order amount and the pay methods the order supports ("paymethoelist").
 * Points and points-exchange orders are paid here; every other method (the accounts) goes to
 * {@link PayAccountPwdAct}, where the pay password is entered. A paid order opens
 * {@link PayResultAct}.
 * <p>
 * Extras: intent_flag (submit_pay / query_pay / clean_order_pay), orderNO, price, paymethoelist,
 * cashMode, totalIntegral, totalDiscountAmount, batchNo (group purchases).
 */
@Route(path = "/home/PayModeAct")
@RequiresPresenter(presenter = {IntegralPayPresenter.class, PayIntegralExchangePresenter.class})
public class PayModeAct extends BaseMvpActivity implements IntegralPayView, PayIntegralExchangeView {

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_order_no)
    TextView tvPayOrderNo;
    @BindView(R.id.lv_pay_mode)
    ListView lvPayMode;
    @BindView(R.id.btn_confirm_pay)
    Button btnConfirmPay;

    @InjectPresenter
    IntegralPayPresenter integralPayPresenter;
    @InjectPresenter
    PayIntegralExchangePresenter payIntegralExchangePresenter;

    private PayMethodAdapter adapter;
    private List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> payMethodList = new ArrayList<>();
    private String intentFlag = "";
    private String orderNo = "";
    // Stays "0.00" until initView replaces it. Later code parses it as a number in the balance
    // check.
    private String price = "0.00";
    private String cashMode = "";
    private String totalIntegral = "";
    private String batchNo = "";
    /** The pay type of the request in flight, passed on to the result screen. */
    private String payingType = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_mode;
    }

    @Override
    protected String setTitle() {
        return "支付方式";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        intentFlag = bundle.getString("intent_flag", "");
        orderNo = bundle.getString("orderNO", "");
        cashMode = bundle.getString("cashMode", "");
        totalIntegral = bundle.getString("totalIntegral", "");
        batchNo = bundle.getString("batchNo", "");
        // Read without a default, so a missing extra comes back null and goes to the isNumber
        // check on the next line.
        String amount = bundle.getString("price");
        // PayMethodAdapter parses the amount, so a missing price is shown and compared as 0.
        price = AmountFormatter.isNumber(amount) ? AmountFormatter.format(amount) : "0.00";
        Object methods = bundle.getSerializable("paymethoelist");
        if (methods instanceof List) {
            // Only the List type is checked; the elements are cast unchecked to the bean type.
            payMethodList = (List<BuyingGoodsInfo.DataBean.SupportPayMethodBean>) methods;
        }

        tvPayMoney.setText(price);
        tvPayOrderNo.setText("订单编号：" + orderNo);
        // The adapter gets the normalised price, not the raw extra.
        adapter = new PayMethodAdapter(mContext, price);
        adapter.setData(payMethodList);
        lvPayMode.setAdapter(adapter);
        // Preselects the first checked method and stops. For example, with methods [unchecked,
        // checked, checked] the selection is position 1. With none checked, the adapter keeps its
        // own initial selection.
        for (int i = 0; i < payMethodList.size(); i++) {
            if (payMethodList.get(i).isChecked()) {
                adapter.setSelectedPosition(i);
                break;
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        lvPayMode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedPosition(position);
            }
        });
    }

    @OnClick(R.id.btn_confirm_pay)
    public void onViewClicked(View view) {
        int position = adapter.getSelectedPosition();
        // A negative position, meaning no selection, or one beyond the list gives the prompt
        // instead of an index error.
        if (position < 0 || position >= payMethodList.size()) {
            showError("请选择支付方式");
            return;
        }
        BuyingGoodsInfo.DataBean.SupportPayMethodBean method = payMethodList.get(position);
        // Stored before the request so the success callbacks report the chosen type; a second
        // confirm before the answer arrives overwrites it.
        payingType = method.getPayType();
        if ("integral".equals(payingType)) {
            // The points and points-exchange types are paid directly, with the same parameters and
            // no password.
            integralPayPresenter.reqIntegralPayOrder(payParams(method));
        } else if ("integralExchange".equals(payingType)) {
            payIntegralExchangePresenter.reqPayIntegralExchangeOrder(payParams(method));
        } else {
            // An account payment needs the pay password; the balance must cover the amount.
            if (AmountFormatter.isNumber(method.getBalance())
                    && Double.parseDouble(AmountFormatter.format(method.getBalance())) < Double.parseDouble(price)) {
                // For example, a balance worth 50 against a price of 99.90 compares 50.0 < 99.9,
                // so the account is refused. A balance that is not a number skips the check and
                // goes on to the password page.
                showError("余额不足，请选择其他支付方式");
                return;
            }
            // These keys are the ones PayAccountPwdAct reads, including "orderNO". This screen is
            // not finished in this branch, so back navigation returns here.
            Bundle payBundle = new Bundle();
            payBundle.putString("intent_flag", intentFlag);
            payBundle.putString("orderNO", orderNo);
            payBundle.putString("price", price);
            payBundle.putString("payType", method.getPayType());
            payBundle.putString("payMode", method.getPayMode());
            payBundle.putString("payName", method.getPayName());
            payBundle.putString("cashMode", cashMode);
            payBundle.putString("totalIntegral", totalIntegral);
            payBundle.putString("batchNo", batchNo);
            goActivity("/home/PayAccountPwdAct", payBundle);
        }
    }

    private Map<String, Object> payParams(BuyingGoodsInfo.DataBean.SupportPayMethodBean method) {
        // Carries no password. batchNo is added only when it is non-empty, as in PayAccountPwdAct.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("payType", method.getPayType());
        params.put("payMode", method.getPayMode());
        if (!TextUtils.isEmpty(batchNo)) {
            params.put("batchNo", batchNo);
        }
        return params;
    }

    private void showPayResult() {
        Bundle resultBundle = new Bundle();
        resultBundle.putString("intent_flag", intentFlag);
        resultBundle.putString("money", price);
        resultBundle.putString("order", orderNo);
        resultBundle.putString("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        resultBundle.putString("trans_status", "支付成功");
        // Here totalIntegral goes through truncateAndStripZeros before display, while
        // PayAccountPwdAct passes the raw value.
        resultBundle.putString("totalIntegral", NumberUtils.truncateAndStripZeros(totalIntegral));
        resultBundle.putString("payType", payingType);
        resultBundle.putString("batchNo", batchNo);
        goActivity("/home/PayResultAct", resultBundle);
        // The result is set before finish so that a caller that started this screen for a result
        // sees RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showIntegralPayResult(String integralPayStatus) {
        showPayResult();
    }

    @Override
    public void showIntegralPayError(String msg) {
        // The screen and its selection stay as they are, so the same or another method can be
        // confirmed again.
        showError(msg);
    }

    @Override
    public void showPayIntegralExchangeResult(String payIntegralExchangeResult) {
        showPayResult();
    }

    @Override
    public void showPayIntegralExchangeError(String msg) {
        showError(msg);
    }
}
