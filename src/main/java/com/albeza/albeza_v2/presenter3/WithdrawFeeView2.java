/*
 * showWithdrawFeeError falls back to BaseView's showError. showWithdrawFee forwards to
 * showCountWithdrawFee, which has an empty default body. Implementers override whichever method
 * they need.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CountWithdrawFeeRsBean;

public interface WithdrawFeeView2 extends BaseView {
    default void showWithdrawFeeError(String msg) {
        showError(msg);
    }

    default void showWithdrawFee(CountWithdrawFeeRsBean bean) {
        showCountWithdrawFee(bean);
    }

    default void showCountWithdrawFee(CountWithdrawFeeRsBean bean) {
    }
}
