/*
 * Displays the outcome of a payment from values passed in the launch bundle: status, goods type,
 * amount or points total, order number and time. A points payment shows the formatted points total
 * with the points marker, and any other pay type shows the formatted money amount with the pay
 * icon. The back arrow and the hardware back key both go through goBackByFlag, which uses the
 * entry flag to pick the order screen to return to. The two buttons open order details or the main
 * screen, and every exit path finishes this activity.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterVariable;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderDetailPresenter;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderDetailView;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

/**
 * 移动支付：支付成功
 */
@CreatePresenter(presenter = PurchaseOrderDetailPresenter.class)
@Route(path = "/home/PayResultAct")
public class PayResultAct extends BaseMvpActivity implements PurchaseOrderDetailView {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ally_details_name_tv)
    TextView allyDetailsNameTv;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_order_details)
    Button btnOrderDetails;
    @BindView(R.id.btn_return_main)
    Button btnReturnMain;
    @BindView(R.id.tv_pay_icon)
    TextView tvPayIcon;
    @BindView(R.id.tv_integral_flag)
    TextView tvIntegralFlag;
    @PresenterVariable
    PurchaseOrderDetailPresenter presenter;
    private String flag;
    /**
     * These defaults hold only when the activity gets no bundle; Bundle.getString returns null for
     * a missing key, and that null replaces them.
     */
    private String money = "0.00";
    private String orderNo = "";
    private String createTime = "";
    private String transStatus = "";
    private String goodsType = "";
    private String totalIntegral = "";
    private String payType = "";

    /**
     * A non-empty batch number sends the order-details button to the purchase order list instead
     * of a single order.
     */
    private String batchNo = "";

    @Override
    public int getContentView() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                goBackByFlag();
                // Reports the click to the Sensors Data auto-tracking helper after navigation has
                // been started.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void initView() {
        if (bundle != null) {
            flag = bundle.getString("intent_flag");
            Logger.d("============PayResultAct flag:" + flag);
            money = bundle.getString("money");
            orderNo = bundle.getString("order");
            createTime = bundle.getString("create_time");
            transStatus = bundle.getString("trans_status");
            goodsType = bundle.getString("goodsType");
            totalIntegral = bundle.getString("totalIntegral");
            payType = bundle.getString("payType");
            batchNo = bundle.getString("batchNo");
        }
        tvTitle.setText(transStatus);
        allyDetailsNameTv.setText(goodsType);
        // Example: a payType of "integralExchange" hides the pay icon, shows the points marker and
        // puts NumberUtils.truncateAndStripZeros(totalIntegral) in the amount view, while null or
        // any other payType takes the else branch and formats money.
        if ("integral".equals(payType) || "integralExchange".equals(payType)) {
            tvPayIcon.setVisibility(View.GONE);
            tvIntegralFlag.setVisibility(View.VISIBLE);
            tvOrderMoney.setText(NumberUtils.truncateAndStripZeros(totalIntegral));
        } else {
            tvPayIcon.setVisibility(View.VISIBLE);
            tvIntegralFlag.setVisibility(View.GONE);
            tvOrderMoney.setText(AmountFormatter.formatAmount(money));
        }
        // The status string fills both the title and the pay-type line.
        tvPayType.setText(transStatus);
        tvOrderNumber.setText("订单编号：" + orderNo);
        tvTime.setText("交易时间：" + createTime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up PayResultAct_ViewBinding for this class and runs its
        // constructor, which fills the view fields and sets the two button click listeners.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of a held back key counts, and returning true keeps the default
        // back handling from also closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            goBackByFlag();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected String setTitle() {
        return "支付成功";
    }

    /**
     * An entry flag of "submit_pay" returns to the device purchase screen; any other value,
     * including null when no bundle was given, returns to the purchase order list.
     */
    private void goBackByFlag() {
        if ("submit_pay".equals(flag)) {
            goTopActivity("/home/DevPurchaseActivity");
        } else {
            goTopActivity("/home/PurchaseOrderActs");
        }
        finish();
    }

    private void goToMain() {
        goTopActivity("/config/path/main");
        finish();
    }

    @OnClick({R.id.btn_order_details, R.id.btn_return_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order_details:
                // This bundle carries the flag and order id, but it is replaced below when a batch
                // number is present, so the list screen receives only the "dev_purchase_path"
                // flag.
                bundle = new Bundle();
                bundle.putString("intent_flag", flag);
                bundle.putString("order_id", orderNo);

                if (!TextUtils.isEmpty(batchNo)) {
                    bundle = new Bundle();
                    bundle.putString("intent_flag", "dev_purchase_path");
                    goTopActivity("/home/PurchaseOrderActs", bundle);
                } else {
                    // Without a batch number, the order details screen gets the entry flag and
                    // orderNo under the key "order_id".
                    goTopActivity("/home/OrderDetailsAct", bundle);
                }

                finish();
                break;
            case R.id.btn_return_main:
                goToMain();
                break;
        }
    }

    @Override
    public void showPurchaseOrderDetail(PurchaseOrdeDetailsInfo.DataBean dataBean) {

    }


    @Override
    protected void initData() {

    }
}
