/*
 * Submits a cash withdrawal by delegating to a CashWithdrawalPresenter and relays the result to an
 * attached CashWithdrawalView.
 */
package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.account.CashWithdrawalPresenter;
import com.albeza.albeza_v2.presenter3.CashWithdrawalView;

import java.util.Map;

/**
 * Presenter that submits a cash withdrawal.
 */
public class DayMonthPresenter extends BasePresenter<CashWithdrawalView> {
    private static final String TAG = "d";
    /**
     * A fresh delegate is created for each submission and replaces the previous one here.
     */
    private CashWithdrawalPresenter model;

    public void cashWithdrawal(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new CashWithdrawalPresenter(mView);
        // The whole response bean is passed to showCashWithdrawal. On failure the message goes to
        // showMessage rather than showError. Loading is hidden first in both cases.
        model.loadCashWithdrawal(mParams, new ResultCallbacks.ListResultCallback<CashWithDrawalRsBean>() {
            @Override
            public void onSuccess(String tag, int code, CashWithDrawalRsBean data, int count) {
                mView.hideLoading();
                mView.showCashWithdrawal(data);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                mView.showMessage(msg);
            }
        });
    }
}
