/*
 * Validates the change-rate dialog's inputs when its confirm button is pressed and, if all pass,
 * sends a replacement product request through the owning activity and closes the dialog.
 * Everything except the dialog's own views is read from the activity reached through
 * dialogListener: the selected rate and its bounds, the top-fee bounds, the picked multiple-mode
 * withdrawal value, the device sn and the card type. Checks run in a fixed order (rate selected,
 * trade rate, top fee, withdrawal fee), and the first failure shows an error and returns. The
 * top-fee and withdrawal checks run only while their layouts are visible.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

class ChangeRateConfirmListener implements View.OnClickListener {
    /**
     * Reached through to the activity that holds the selected rate, bounds and request values;
     * onClick dereferences it on every path, so it must be set at construction.
     */
    private ChangeRateDialogListener dialogListener;
    private EditText tradeRateEdit;
    private LinearLayout withdrawalFeeLayout;
    private EditText withdrawalFeeEdit;
    private TextView currentRateView;
    private EditText topFeeEdit;
    private LinearLayout topFeeLayout;

    /**
     * The parameters pass the top-fee views before the withdrawal views, which is not the field
     * order, so callers must match views to parameter positions.
     */
    ChangeRateConfirmListener(ChangeRateDialogListener dialogListener, EditText tradeRateEdit, LinearLayout topFeeLayout, EditText topFeeEdit,
                              LinearLayout withdrawalFeeLayout,
                              EditText withdrawalFeeEdit, TextView currentRateView) {
        this.dialogListener = dialogListener;
        this.tradeRateEdit = tradeRateEdit;
        this.withdrawalFeeLayout = withdrawalFeeLayout;
        this.withdrawalFeeEdit = withdrawalFeeEdit;
        this.currentRateView = currentRateView;
        this.topFeeLayout = topFeeLayout;
        this.topFeeEdit = topFeeEdit;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // 确认更改商户产品数据
        if (dialogListener.activity.selectedRate == null) {
            dialogListener.activity.showError("请选择更改的商户费率");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        String transRate = tradeRateEdit.getText().toString();
        if (StringUtils.isEmpty(transRate)) {
            dialogListener.activity.showError("请输入交易费率");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        String transRateMin = dialogListener.activity.selectedRate.getTransMinRate();
        String transRateMax = dialogListener.activity.selectedRate.getTransMaxRate();
        // Both bounds are inclusive: with a range of 0.5~0.6, both 0.5 and 0.6 pass and 0.49 is
        // rejected, as is text that is not a number. parseDouble throws if a bound is not a number.
        if (!NumberUtils.isNumeric(transRate) || Double.parseDouble(transRate) < Double.parseDouble(transRateMin)) {
            dialogListener.activity.showError("交易费率区间为：" + transRateMin + "~" + transRateMax);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else if (Double.parseDouble(transRate) > Double.parseDouble(transRateMax)) {
            dialogListener.activity.showError("交易费率区间为：" + transRateMin + "~" + transRateMax);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        String topFee = "";
        // A hidden top-fee row skips this check and leaves topFee empty, which is then sent as
        // topTransFee. The bounds come from the activity rather than the selected rate; with
        // 10~20, 25 is rejected and 20 passes.
        if (topFeeLayout.getVisibility() == View.VISIBLE) {
            topFee = topFeeEdit.getText().toString();
            if (StringUtils.isEmpty(topFee)) {
                dialogListener.activity.showError("请输入交易费封顶");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (!NumberUtils.isNumeric(topFee) || Double.parseDouble(topFee) < Double.parseDouble(dialogListener.activity.topTransFeeMin)) {
                dialogListener.activity.showError("交易费封顶区间为：" + dialogListener.activity.topTransFeeMin + "~" + dialogListener.activity.topTransFeeMax);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else if (Double.parseDouble(topFee) > Double.parseDouble(dialogListener.activity.topTransFeeMax)) {
                dialogListener.activity.showError("交易费封顶区间为：" + dialogListener.activity.topTransFeeMin + "~" + dialogListener.activity.topTransFeeMax);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }

        String withdrawalRate = "";
        if (withdrawalFeeLayout.getVisibility() == View.VISIBLE) {
            // In MULTIPLE mode the fee is a value stored on the activity, so only its presence is
            // checked, not its range; other modes read the typed text and check it against the
            // selected rate's withdrawal bounds.
            if ("MULTIPLE".equals(dialogListener.activity.selectedRate.getWithdrawMode())) {
                withdrawalRate = dialogListener.activity.withdrawRateValue;
                if (StringUtils.isEmpty(withdrawalRate)) {
                    dialogListener.activity.showError("请选择交易提现费");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            } else {
                withdrawalRate = withdrawalFeeEdit.getText().toString();
                if (StringUtils.isEmpty(withdrawalRate)) {
                    dialogListener.activity.showError("请输入交易提现费");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                String minWithdrawRate = dialogListener.activity.selectedRate.getWithdrawMinRate();
                String maxWithdrawRate = dialogListener.activity.selectedRate.getWithdrawMaxRate();
                if (!NumberUtils.isNumeric(withdrawalRate) || Double.parseDouble(withdrawalRate) < Double.parseDouble(minWithdrawRate)) {
                    dialogListener.activity.showError("交易提现费区间为：" + minWithdrawRate + "~" + maxWithdrawRate);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (Double.parseDouble(withdrawalRate) > Double.parseDouble(maxWithdrawRate)) {
                    dialogListener.activity.showError("交易提现费区间为：" + minWithdrawRate + "~" + maxWithdrawRate);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
        }

        // oldBpName is the text currently shown as the rate and oldTopTransFee comes from the
        // activity, so the request carries the old values beside the new ones.
        Map<String, Object> params = new HashMap<>();
        params.put("sn", dialogListener.activity.sn);
        params.put("oldBpName", currentRateView.getText().toString());

        // Trade rate 0.6 with withdrawal 3 and a unit other than PERCENT gives 0.6%+3元; with
        // PERCENT and 0.2 it gives 0.6%+0.2%; with the withdrawal row hidden the fee part is
        // empty.
        String productIntroduce = transRate + "%+" + withdrawalRate + ("PERCENT".equals(dialogListener.activity.selectedRate.getWithdrawRateUnit()) ? "%" : "元");
        params.put("payType", dialogListener.activity.selectedRate.getPayType());
        params.put("transRate", transRate);
        // A hidden withdrawal row leaves withdrawalRate empty, and 0 is sent in its place.
        params.put("withdrawRate", TextUtils.isEmpty(withdrawalRate) ? "0" : withdrawalRate);
        params.put("withdrawRateUnit", dialogListener.activity.selectedRate.getWithdrawRateUnit());
        params.put("cardType", dialogListener.activity.cardType);
        params.put("topTransFee", topFee);
        params.put("oldTopTransFee", dialogListener.activity.topTransFee);
        params.put("withdrawRateUnit", dialogListener.activity.selectedRate.getWithdrawRateUnit());

        Logger.d("===toReplaceBusinessProductData:" + new Gson().toJson(params));
        // The dialog is dismissed right after this call returns, not in response to a reply
        // handled here.
        dialogListener.activity.replaceBusinessProduct(params);

        // The null and showing checks let this run even when the dialog field is unset or already
        // closed.
        if (dialogListener.activity.changeRateDialog != null && dialogListener.activity.changeRateDialog.isShowing()) {
            dialogListener.activity.changeRateDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
