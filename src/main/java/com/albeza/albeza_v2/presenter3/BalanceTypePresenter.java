/*
 * Uses the account package's presenter of the same simple name as its model. The balance type
 * string goes in, and the returned data bean or the error message goes to a WithdrawFeeView.
 * Loading is shown before the call and hidden on either outcome.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

/**
 * Presenter that loads the withdrawal rules of a balance type.
 */
public class BalanceTypePresenter extends BasePresenter<WithdrawFeeView> {
    private static final String TAG = "b";
    /**
     * Written fully qualified because it shares this class's simple name; it holds the helper from
     * the latest request.
     */
    private com.albeza.albeza_v2.presenter.account.BalanceTypePresenter model;

    public void reqBalanceType(String balanceType) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A new helper is built for every request and given the view itself.
        model = new com.albeza.albeza_v2.presenter.account.BalanceTypePresenter(mView);
        model.loadBalanceType(balanceType, new ResultCallbacks.ListResultCallback<BalanceTypeRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, BalanceTypeRsBean.DataBean data, int count) {
                mView.hideLoading();
                mView.showBalanceTypeInfo(data);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
