/*
 * Edits the trade filter and returns it to the caller. initView loads the incoming values into
 * fields and text boxes. Each dialog or picker changes a field and then calls showValues to
 * redraw. The query button packs everything into a result and finishes. Choice fields keep both a
 * display text and a request value, and both travel back so the next opening can show the name
 * again. setResult is called only from the query button.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.ui.activity.BaseHardwareTypeFilterAct;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Filter of {@link TradeQueryAct}: trade state, device type (with its company), date range, SN,
 * order number, merchant name and phone. The values come in and go back under the trade-filter
 * keys (tradeState, devStateTag, devCompanyNo, beginTime, endTime, tradeSn, tradeNo,
 * outMerchantName, outMobileNo).
 */
@Route(path = "/home/TradeQueryFilterAct")
@RequiresPresenter(presenter = HardwareTypePresenter2.class)
public class TradeQueryFilterAct extends BaseHardwareTypeFilterAct {

    @BindView(R.id.tv_trade_state)
    TextView tvTradeState;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_trade_sn)
    EditText etTradeSn;
    @BindView(R.id.et_trade_no)
    EditText etTradeNo;
    @BindView(R.id.et_merchant_name)
    EditText etMerchantName;
    @BindView(R.id.et_merchant_phone)
    EditText etMerchantPhone;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_toquery)
    Button btnToquery;

    @InjectPresenter
    HardwareTypePresenter2 hardwareTypePresenter;

    /**
     * Display text of the chosen trade state. tradeState holds the value sent in the request,
     * where "" means all states.
     */
    private String tradeStateName = "";
    private String tradeState = "";
    /**
     * devType is the shown name. devStateTag and devCompanyNo hold the chosen item's value and
     * second value, which TradeQueryAct sends as hardwareNo and companyNo.
     */
    private String devType = "";
    private String devStateTag = "";
    private String devCompanyNo = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_trade_query_filter;
    }

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected void initView() {
        // The "" defaults keep every field non-null when the caller passed no filter. For example,
        // on the first opening the empty bundle leaves all fields "" and all texts blank.
        tradeStateName = bundle.getString("tradeStateName", "");
        tradeState = bundle.getString("tradeState", "");
        devType = bundle.getString("devType", "");
        devStateTag = bundle.getString("devStateTag", "");
        devCompanyNo = bundle.getString("devCompanyNo", "");
        // beginTime and endTime come from the base class. They are restored here just like the
        // local fields.
        beginTime = bundle.getString("beginTime", "");
        endTime = bundle.getString("endTime", "");
        etTradeSn.setText(bundle.getString("tradeSn", ""));
        etTradeNo.setText(bundle.getString("tradeNo", ""));
        etMerchantName.setText(bundle.getString("outMerchantName", ""));
        etMerchantPhone.setText(bundle.getString("outMobileNo", ""));
        showValues();
    }

    @Override
    protected void initData() {
        // Requests the hardware type list with an empty parameter map each time the screen starts.
        hardwareTypePresenter.reqHardwareTypeList(new HashMap<String, Object>());
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void showValues() {
        // Only the four choice texts are redrawn. The edit boxes keep whatever the user typed.
        tvTradeState.setText(tradeStateName);
        tvDevType.setText(devType);
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
    }

    @OnClick({R.id.tv_trade_state, R.id.tv_dev_type, R.id.tv_begin_time, R.id.tv_end_time, R.id.btn_reset, R.id.btn_toquery})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_trade_state) {
            List<SelectItem> items = new ArrayList<>();
            // 全部 carries an empty value, which TradeQueryAct drops, so choosing it removes the
            // trade-state condition.
            items.add(new SelectItem("全部", ""));
            items.add(new SelectItem("交易成功", "SUCCESS"));
            items.add(new SelectItem("交易失败", "FAIL"));
            SelectDialog.createBuilder(mContext).setItems(items).build().show(tvTradeState, new SelectDialog.SelectCallback() {
                @Override
                public void onSelected(SelectItem item) {
                    tradeStateName = item.getName();
                    tradeState = item.getValue();
                    showValues();
                }
            });
        } else if (id == R.id.tv_dev_type) {
            showDevTypeDialog(tvDevType, new SelectDialog.SelectCallback() {
                @Override
                public void onSelected(SelectItem item) {
                    // A single pick sets three fields at once, keeping the shown type, its tag and
                    // its company in step.
                    devType = item.getName();
                    devStateTag = item.getValue();
                    devCompanyNo = item.getValue2();
                    showValues();
                }
            });
        } else if (id == R.id.tv_begin_time) {
            pickBeginTime();
        } else if (id == R.id.tv_end_time) {
            pickEndTime();
        } else if (id == R.id.btn_reset) {
            // Reset clears the screen only. The list changes only after the query button returns
            // the now empty filter.
            tradeStateName = "";
            tradeState = "";
            devType = "";
            devStateTag = "";
            devCompanyNo = "";
            beginTime = "";
            endTime = "";
            etTradeSn.setText("");
            etTradeNo.setText("");
            etMerchantName.setText("");
            etMerchantPhone.setText("");
            showValues();
        } else if (id == R.id.btn_toquery) {
            // When checkDateOrder returns false, the screen stays open and no result is sent.
            if (!checkDateOrder()) {
                return;
            }
            Bundle result = new Bundle();
            // Names travel with the values so the filter can display them again when it is
            // reopened with the returned bundle.
            result.putString("tradeStateName", tradeStateName);
            result.putString("tradeState", tradeState);
            result.putString("devType", devType);
            result.putString("devStateTag", devStateTag);
            result.putString("devCompanyNo", devCompanyNo);
            result.putString("beginTime", beginTime);
            result.putString("endTime", endTime);
            // Typed values are trimmed, so a box holding only spaces returns "" and is left out of
            // the request.
            result.putString("tradeSn", etTradeSn.getText().toString().trim());
            result.putString("tradeNo", etTradeNo.getText().toString().trim());
            result.putString("outMerchantName", etMerchantName.getText().toString().trim());
            result.putString("outMobileNo", etMerchantPhone.getText().toString().trim());
            Intent intent = new Intent();
            intent.putExtras(result);
            // RESULT_OK with non-null extras is exactly what TradeQueryAct requires before it
            // applies the filter.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
