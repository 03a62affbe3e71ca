/*
 * Moves one merchant to another user. initView reads the merchant from the base activity's bundle
 * and fills four labels. The recipient row opens a picker for a result, and onActivityResult keeps
 * the chosen bean. Confirm checks that a recipient is set and shows a dialog, and only the
 * dialog's positive button sends merchantNo and toUserNo through the presenter. The answer arrives
 * in showTerminalTransferMerchant, which toasts, posts the bus event and closes the screen. The
 * merchant and recipient fields are the state these steps share.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.bean.TransferMerchantInfo;
import com.albeza.albeza_v2.merchantservice.TerminalTransferMerchantPresenter;
import com.albeza.albeza_v2.merchantservice.TerminalTransferMerchantView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * "商户迁移" of one merchant: shows the merchant, takes the partner it moves to (the recipient
 * picker, type 5, among the merchant's possible receivers), asks for confirmation and moves it.
 * Opened from the merchant detail (intent_flag "MERCHANT_MANAGER_DETAILSPECIAL_PATH") and from
 * the merchant-move list (intent_flag "MER_TRANSFER_MANAGE_ACT_PATH"), with the merchant as
 * "merchantDetailInfo" (MerchantManagerDetailInfo.Data). A done move posts the bus event
 * "reqEventMerTransfer" so the lists reload.
 */
@Route(path = "/transfer/MerTransferAct")
@RequiresPresenter(presenter = TerminalTransferMerchantPresenter.class)
public class MerTransferAct extends BaseMvpActivity implements TerminalTransferMerchantView {

    /**
     * Request code that ties the picker launch in onViewClicked to the check in onActivityResult;
     * a result with any other code is ignored by this screen.
     */
    private static final int REQUEST_RECIPIENT = 5;

    @InjectPresenter
    TerminalTransferMerchantPresenter merchantTransferPresenter;

    @BindView(R.id.tv_mer_name)
    TextView tvMerName;
    @BindView(R.id.tv_mer_no)
    TextView tvMerNo;
    @BindView(R.id.tv_legal_name)
    TextView tvLegalName;
    @BindView(R.id.tv_mobile_no)
    TextView tvMobileNo;
    @BindView(R.id.tv_recipient_name)
    TextView tvRecipientName;

    private String intentFlag = "";
    /**
     * Set once in initView and never changed afterwards; every later step reads it, which is why
     * initView closes the screen when it is null.
     */
    private MerchantManagerDetailInfo.Data merchant;
    /**
     * Null until the picker returns a bean; confirm refuses to go on while it is null.
     */
    private ListTransferTerminalUserInfoRsBean.DataBean recipient;

    @Override
    protected int getContentView() {
        return R.layout.activity_mer_transfer;
    }

    @Override
    protected String setTitle() {
        return "商户迁移";
    }

    @Override
    protected void initView() {
        // A missing flag becomes "" through the default, so the field is never null.
        intentFlag = bundle.getString("intent_flag", "");
        merchant = (MerchantManagerDetailInfo.Data) bundle.getSerializable("merchantDetailInfo");
        // Without a merchant there is nothing to fill the labels, picker extras or request with,
        // so the screen shows an error and closes; the return keeps the label code below from
        // reading a null merchant.
        if (merchant == null) {
            showError("数据异常");
            finish();
            return;
        }
        // The merchant list sends the name as userName; the merchant detail has its out name.
        String name = TextUtils.isEmpty(merchant.getOutMerchantName()) ? merchant.getUserName() : merchant.getOutMerchantName();
        tvMerName.setText(name);
        tvMerNo.setText(merchant.getMerchantNo());
        tvLegalName.setText(merchant.getLegalPersonName());
        tvMobileNo.setText(merchant.getOutMobileNo());
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.rl_recipient, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_recipient:
                Bundle extras = new Bundle();
                // Recipient type "5", the merchant's number and its getTransferMerchant value are
                // the extras the picker receives for building its list.
                extras.putString("recipientType", "5");
                extras.putString("merchantNo", merchant.getMerchantNo());
                extras.putString("mTransferMerchant", merchant.getTransferMerchant());
                goActivityForResult("/dev/DevTransferTerminalChooseRecipientAct", extras, REQUEST_RECIPIENT);
                break;
            case R.id.btn_confirm:
                // Guard placed before the dialog, so a confirm without a chosen recipient never
                // reaches transferMerchant.
                if (recipient == null) {
                    showError("请选择接收人");
                    return;
                }
                // The request only goes out from onPositiveClick; a negative click leaves the
                // screen and the chosen recipient as they are, so the user can try again.
                CommomDialog.with(mContext).setTitle("温馨提示").setMessage("商户只能迁移至直属下级，迁移后不能再迁回，请确认是否迁移？")
                        .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                            @Override
                            public void onPositiveClick(View v) {
                                transferMerchant();
                            }

                            @Override
                            public void onNegativeClick(View v) {
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    private void transferMerchant() {
        // The request holds two keys, the merchant's number and the recipient's toUserNo; both
        // objects are non-null here because initView checked merchant and the confirm click
        // checked recipient.
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", merchant.getMerchantNo());
        params.put("toUserNo", recipient.getToUserNo());
        merchantTransferPresenter.reqTerminalTransferMerchant(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold, so a cancelled picker (not RESULT_OK) or a result without an
        // Intent keeps the earlier choice.
        if (requestCode == REQUEST_RECIPIENT && resultCode == RESULT_OK && data != null) {
            recipient = (ListTransferTerminalUserInfoRsBean.DataBean) data.getSerializableExtra("mListTransferTerminalUserInfoRsBean");
            if (recipient != null) {
                // The label changes only for a non-null bean, so it shows the last recipient that
                // was actually read.
                tvRecipientName.setText(recipient.getUserName());
            }
        }
    }

    @Override
    public void showTerminalTransferMerchant(TransferMerchantInfo info) {
        // A null info skips only the toast; the event and finish still run.
        if (info != null) {
            ToastUtils.showToast(info.getMessage());
        }
        // The event is posted before finish so that subscribers to "reqEventMerTransfer" reload
        // while this screen closes; it carries only the event name, not the merchant or the
        // recipient.
        ReqEvent reqEvent = new ReqEvent();
        reqEvent.setEvent("reqEventMerTransfer");
        AppBus.getInstance().post(reqEvent);
        finish();
    }
}
