/*
 * Two presenters drive this screen. initData asks snListPresenter for the devices of
 * hardwareModel, and the result arrives in showCustomMerchantServiceFeeSnList, which refills
 * devices. checkedSns is the shared selection: the row listener, the all-check box, the adapter
 * and the count label all read it. Each change is pushed to the adapter and the label at once.
 * submit checks that checkedSns and the fee are not empty, then sends them through
 * replaceRatePresenter; the reply comes back in showReplaceCustomMerchantRate.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.DevChangeRateAdapter2;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeSnListInfo;
import com.albeza.albeza_v2.merchantservice.CustomMerchantServiceFeeSnListPresenter;
import com.albeza.albeza_v2.merchantservice.CustomMerchantServiceFeeSnListView;
import com.albeza.albeza_v2.merchantservice.ReplaceCustomMerchantRatePresenter;
import com.albeza.albeza_v2.merchantservice.ReplaceCustomMerchantRateView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sets a custom service fee on devices of one model (extra "hardwareModel"): the devices are
 * listed with their merchant and current fee, the user checks some (or all) and enters the new
 * fee, and confirm sends it for the checked SNs. Success closes with RESULT_OK.
 */
@Route(path = "/transfer/DevCustomServiceChargeUpdateAct")
@RequiresPresenter(presenter = {CustomMerchantServiceFeeSnListPresenter.class, ReplaceCustomMerchantRatePresenter.class})
public class DevCustomServiceChargeUpdateAct extends BaseMvpActivity implements CustomMerchantServiceFeeSnListView, ReplaceCustomMerchantRateView {

    // One request asks for page 1 with this many rows, and no further pages are requested, so the
    // list holds at most 1000 devices.
    private static final int PAGE_SIZE = 1000;

    @InjectPresenter
    CustomMerchantServiceFeeSnListPresenter snListPresenter;
    @InjectPresenter
    ReplaceCustomMerchantRatePresenter replaceRatePresenter;

    @BindView(R.id.lv_dev_list)
    ListView lvDevList;
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllCheck;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.et_service_fee)
    EditText etServiceFee;

    private String hardwareModel = "";
    private DevChangeRateAdapter2 adapter;
    // Rows from the last list reply; cleared and refilled on each reply.
    private final List<CustomMerchantServiceFeeSnListInfo.Data> devices = new ArrayList<>();
    // SNs of the checked rows, with no duplicates because the row listener toggles membership. The
    // adapter and the count label both read it.
    private final List<String> checkedSns = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_custom_service_charge_update;
    }

    @Override
    protected String setTitle() {
        return "自定义服务费";
    }

    @Override
    protected void initView() {
        // Falls back to an empty model when the extra is absent, and that value is sent as is in
        // initData.
        hardwareModel = bundle.getString("hardwareModel", "");
        adapter = new DevChangeRateAdapter2(mContext);
        // The adapter gets the same list object that the listeners change, and each change is
        // followed by another setCheckSnList call.
        adapter.setCheckSnList(checkedSns);
        lvDevList.setAdapter(adapter);
        // Starts the label at "0台" before any list arrives.
        showCheckedCount();
    }

    // This dereferences adapter, so it must run after initView has created it.
    @Override
    protected void eventOnClick() {
        adapter.setOnItemCheckedListener(new DevChangeRateAdapter2.OnSnItemCheckedListener() {
            @Override
            public void onItemChecked(View container, int pos, CustomMerchantServiceFeeSnListInfo.Data data) {
                String sn = data.getSn();
                // Tapping a row toggles its SN. For example, with devices [A,B,C] and checked
                // [A,B], tapping C adds it.
                if (checkedSns.contains(sn)) {
                    checkedSns.remove(sn);
                } else {
                    checkedSns.add(sn);
                }
                // Continuing the example, 3 of 3 checked ticks the box. An empty device list never
                // ticks it, even though 0 equals 0.
                cbAllCheck.setChecked(!devices.isEmpty() && checkedSns.size() == devices.size());
                adapter.setCheckSnList(checkedSns);
                showCheckedCount();
            }
        });
    }

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("hardwareModel", hardwareModel);
        // The reply's total is ignored by the callback; only the rows passed back are shown.
        snListPresenter.reqCustomMerchantServiceFeeSnList(1, PAGE_SIZE, params);
    }

    @Override
    public void showCustomMerchantServiceFeeSnList(List<CustomMerchantServiceFeeSnListInfo.Data> list, int total) {
        // A null list is treated as empty, which leaves the list blank and the count at "0台".
        devices.clear();
        if (list != null) {
            devices.addAll(list);
        }
        // The selection is dropped on every new list, so SNs from a previous reply can never be
        // submitted.
        checkedSns.clear();
        cbAllCheck.setChecked(false);
        adapter.replaceAll(devices);
        adapter.setCheckSnList(checkedSns);
        showCheckedCount();
    }

    private void showCheckedCount() {
        // The count of checked devices followed by 台, for example 3 checked gives "3台".
        tvHasValue.setText(checkedSns.size() + "台");
    }

    @OnClick({R.id.cb_all_devactives_check, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all_devactives_check:
                checkedSns.clear();
                // A CheckBox changes its own state before click listeners run, so isChecked here
                // is the state after the tap. Checked selects every SN in devices; unchecked
                // leaves the selection empty.
                if (cbAllCheck.isChecked()) {
                    for (CustomMerchantServiceFeeSnListInfo.Data device : devices) {
                        checkedSns.add(device.getSn());
                    }
                }
                adapter.setCheckSnList(checkedSns);
                showCheckedCount();
                break;
            case R.id.btn_confirm:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // Nothing is sent until at least one device is checked and a fee is entered; each missing
        // input shows its own message.
        if (checkedSns.isEmpty()) {
            showError("请选择设备");
            return;
        }
        // The fee is trimmed, so input made only of spaces counts as empty. The trimmed text is
        // sent unparsed.
        String rate = etServiceFee.getText().toString().trim();
        if (TextUtils.isEmpty(rate)) {
            showError("请输入服务费");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // A copy is sent, so later taps that change checkedSns do not alter a request already
        // handed to the presenter.
        params.put("snList", new ArrayList<>(checkedSns));
        params.put("merchantNo", "");
        params.put("rate", rate);
        replaceRatePresenter.reqReplaceCustomMerchantRate(params);
    }

    @Override
    public void showReplaceCustomMerchantRate(CommonObserverInfo info, int total) {
        // A null reply is ignored, with no message and no close.
        if (info == null) {
            return;
        }
        // The server's message is shown for success and failure alike. Only success closes the
        // screen, so after a failure the user can edit and try again.
        showError(info.getMessage());
        if (info.isSuccess()) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
