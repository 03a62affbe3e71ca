/*
 * Shows the orders of one group purchase with their summed amount and starts payment of the whole
 * batch. initView reads the extras, fills the adapter and adds up the amounts as strings through
 * NumberUtils. The pay button queries the order through the pay presenter. onPayOrderQueried turns
 * the answer into PayModeAct's extras and pay-method list, then finishes this screen.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.PayCombinationOrderAdapter;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.bean.SelectGroupPurchaseOrderInfo;
import com.albeza.albeza_v2.presenter2.pay.PayPresenter;
import com.albeza.albeza_v2.presenter2.pay.PayView;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 组合订单支付. Lists the orders of one group purchase (extra mSelectGroupPurchaseOrderInfoList,
 * batch mBatchNo) with their total. "去支付" queries the order's pay methods (reqQueryOrder) and
 * opens {@link PayModeAct} for the whole batch.
 */
@Route(path = "/home/PayCombinationOrderAct")
@RequiresPresenter(presenter = PayPresenter.class)
public class PayCombinationOrderAct extends BaseMvpActivity implements PayView {

    @BindView(R.id.lv_combination_order)
    ListView lvCombinationOrder;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.btn_to_pay)
    Button btnToPay;

    @InjectPresenter
    PayPresenter payPresenter;

    private PayCombinationOrderAdapter adapter;
    /**
     * Starts empty, so a missing or non-list extra leaves the list empty and the total at "0".
     */
    private List<SelectGroupPurchaseOrderInfo.Data> orderList = new ArrayList<>();
    private String intentFlag = "";
    private String batchNo = "";
    private String orderNo = "";
    private String cashMode = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_combination_order;
    }

    @Override
    protected String setTitle() {
        return "订单支付";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        intentFlag = bundle.getString("intent_flag", "");
        batchNo = bundle.getString("mBatchNo", "");
        orderNo = bundle.getString("mOrderNO", "");
        cashMode = bundle.getString("cashMode", "");
        Object list = bundle.getSerializable("mSelectGroupPurchaseOrderInfoList");
        // The instanceof check guards only the List type; the element type is cast unchecked.
        if (list instanceof List) {
            orderList = (List<SelectGroupPurchaseOrderInfo.Data>) list;
        }
        adapter = new PayCombinationOrderAdapter(mContext);
        adapter.setData(orderList);
        lvCombinationOrder.setAdapter(adapter);

        // The total starts at "0" and takes one addStrings call per order. For example, three
        // orders mean three calls, each passing that order's transAmount through
        // nonEmptyOrZeroDefault first. truncateToTwoDecimals is applied only to the final sum.
        String total = "0";
        for (SelectGroupPurchaseOrderInfo.Data data : orderList) {
            total = NumberUtils.addStrings(total, NumberUtils.nonEmptyOrZeroDefault(data.getTransAmount()));
        }
        tvTotalMoney.setText(NumberUtils.truncateToTwoDecimals(total));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }

    @OnClick(R.id.btn_to_pay)
    public void onViewClicked(View view) {
        // Without an order number no query is sent.
        if (TextUtils.isEmpty(orderNo)) {
            showError("订单异常，无法支付");
            return;
        }
        // Only orderNo is queried; the price passed on comes from the query answer, not from the
        // total shown on this screen.
        payPresenter.queryPay(orderNo);
    }

    @Override
    public void onPayOrderQueried(QueryOrderInfo.DataBean data) {
        // A null answer is ignored and the screen stays open.
        if (data == null) {
            return;
        }
        // An answer without an amount gets the same error as a missing order number and opens
        // nothing.
        if (TextUtils.isEmpty(data.getTransAmount())) {
            showError("订单异常，无法支付");
            return;
        }
        Bundle payBundle = new Bundle();
        payBundle.putString("intent_flag", intentFlag);
        payBundle.putString("price", data.getTransAmount());
        payBundle.putString("orderNO", orderNo);
        payBundle.putString("batchNo", batchNo);
        payBundle.putString("cashMode", cashMode);
        payBundle.putString("totalIntegral", data.getTotalIntegral());
        // The methods are copied field by field into BuyingGoodsInfo beans because PayModeAct
        // casts "paymethoelist" to a list of that type. The checked flag is copied too, so
        // PayModeAct preselects the first checked method.
        List<QueryOrderInfo.DataBean.SupportPayMethodBean> methods = data.getSupportPayMethod();
        if (methods != null && methods.size() > 0) {
            ArrayList<BuyingGoodsInfo.DataBean.SupportPayMethodBean> payList = new ArrayList<>();
            for (QueryOrderInfo.DataBean.SupportPayMethodBean method : methods) {
                BuyingGoodsInfo.DataBean.SupportPayMethodBean bean = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
                bean.setPayType(method.getPayType());
                bean.setPayName(method.getPayName());
                bean.setBalance(method.getBalance());
                bean.setPayMode(method.getPayMode());
                bean.setChecked(method.isChecked());
                payList.add(bean);
            }
            // With no methods the extra is omitted, and PayModeAct then shows an empty list.
            payBundle.putSerializable("paymethoelist", (Serializable) payList);
        }
        goActivity("/home/PayModeAct", payBundle);
        // Finishing after PayModeAct starts means back navigation from PayModeAct skips this
        // screen.
        finish();
    }
}
