/*
 * Adds or edits a delivery address. When the launch bundle carries an AddressInfo.DataBean under
 * addressBean, the form is prefilled, the delete button is shown, and save sends that bean's id
 * with the request; without it the screen creates a new address. save checks the three fields
 * before calling saveAddress and returns the saved bean to the caller as SAVE_ADDRESS_DATABEAN
 * with RESULT_OK. delete calls deleteAddress and finishes. Both requests show a loading indicator
 * and are tied to the activity lifecycle through bindAutoDispose.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增 / 编辑收货地址（编辑时 extra addressBean，可删除）。保存成功以 SAVE_ADDRESS_DATABEAN 返回。
 */
@Route(path = "/me/ManageAddressAct")
public class ManageAddressAct extends BaseMvpActivity implements View.OnClickListener {

    private static final String TAG = "ManageAddressAct";

    private EditText etReceiver;
    private EditText etReceiverPhone;
    private EditText etAddress;
    private CheckBox cbDefault;
    private Button btnSave;
    private Button btnDelete;

    /**
     * Null for a new address; filled once in initData and used by onClick, save and delete to tell
     * editing from creating.
     */
    private AddressInfo.DataBean addressBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_manage_address;
    }

    @Override
    protected String setTitle() {
        // The title switches on the same addressBean extra that initData reads.
        return bundle.getSerializable("addressBean") == null ? "新增收货地址" : "编辑收货地址";
    }

    @Override
    protected void initView() {
        etReceiver = (EditText) findViewById(R.id.et_receiver);
        etReceiverPhone = (EditText) findViewById(R.id.et_receiver_phone);
        etAddress = (EditText) findViewById(R.id.et_address);
        cbDefault = (CheckBox) findViewById(R.id.cb_default);
        btnSave = (Button) findViewById(R.id.btn_save);
        btnDelete = (Button) findViewById(R.id.btn_delete);
    }

    @Override
    protected void eventOnClick() {
        btnSave.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        addressBean = (AddressInfo.DataBean) bundle.getSerializable("addressBean");
        if (addressBean != null) {
            etReceiver.setText(addressBean.getReceiver());
            etReceiverPhone.setText(addressBean.getReceiverPhone());
            etAddress.setText(addressBean.getAddress());
            // beDefault is a string flag: only "1" checks the box, and save writes back "1" or
            // "0".
            cbDefault.setChecked("1".equals(addressBean.getBeDefault()));
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            btnDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_save) {
            save();
        } else if (id == R.id.btn_delete && addressBean != null) {
            delete();
        }
    }

    private void save() {
        String receiver = etReceiver.getText().toString().trim();
        String receiverPhone = etReceiverPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(receiver)) {
            showError("请输入收货人");
            return;
        }
        // The phone must be exactly 11 characters after trimming, and only the length is checked;
        // for example a 10-character entry is rejected with the phone_msg text.
        if (TextUtils.isEmpty(receiverPhone) || receiverPhone.length() != 11) {
            showError(getString(R.string.phone_msg));
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showError("请输入详细地址");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Only an edit sends id; a new address goes without it.
        if (addressBean != null) {
            params.put("id", addressBean.getId());
        }
        params.put("receiver", receiver);
        params.put("receiverPhone", receiverPhone);
        params.put("address", address);
        params.put("beDefault", cbDefault.isChecked() ? "1" : "0");
        // Both callbacks call hideLoading, so every path closes the indicator.
        showLoading();
        RetrofitManager.getInstance().getApi().saveAddress(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<AddressInfo.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, AddressInfo.DataBean data, int count) {
                        hideLoading();
                        Intent intent = new Intent();
                        intent.putExtra("SAVE_ADDRESS_DATABEAN", data);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        hideLoading();
                        showError(msg);
                        // A failure reported with code 200 is treated as done. The caller still
                        // gets RESULT_OK, but with an empty intent that has no
                        // SAVE_ADDRESS_DATABEAN, so it must handle a missing extra.
                        if (code == 200) {
                            setResult(Activity.RESULT_OK, new Intent());
                            finish();
                        }
                    }
                });
    }

    private void delete() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", addressBean.getId());
        showLoading();
        RetrofitManager.getInstance().getApi().deleteAddress(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<String>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        hideLoading();
                        // The response string from deleteAddress is shown as the message through
                        // showError.
                        showError(data);
                        finish();
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        hideLoading();
                        showError(msg);
                        // As in save, code 200 on the failure path still closes the screen, while
                        // other codes keep the form open. delete never sets a result, so the
                        // caller sees the default cancelled result.
                        if (code == 200) {
                            finish();
                        }
                    }
                });
    }
}
