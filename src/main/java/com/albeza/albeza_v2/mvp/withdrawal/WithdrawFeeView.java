/*
 * Callback contract for the outcome of a withdrawal fee change.
 */
package com.albeza.albeza_v2.mvp.withdrawal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.EditWithdrawFeeRsBean;

/**
 * Receives the result of changing the withdrawal fee.
 */
public interface WithdrawFeeView extends BaseView {
    /**
     * Receives the whole response bean after a successful change.
     */
    void onEditFeeResult(EditWithdrawFeeRsBean data);
}
