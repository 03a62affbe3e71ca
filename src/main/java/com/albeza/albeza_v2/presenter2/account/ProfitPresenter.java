/*
 * Loads income and balances by passing a callback to MyAccountPresenter, which is created around
 * the attached view. The callback forwards the data and count, or the error message, to
 * ProfitView.
 */
package com.albeza.albeza_v2.presenter2.account;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.account.MyAccountPresenter;

/**
 * Presenter that loads the user's income and balances.
 */
public class ProfitPresenter extends BasePresenter<ProfitView> {
    private static final String TAG = "p";
    private MyAccountPresenter model;

    /**
     * Returns early when no view is attached. Every call builds a new delegate, and neither
     * callback checks attachment again before it calls the view.
     */
    public void loadProfit() {
        if (!isViewAttached()) {
            return;
        }
        model = new MyAccountPresenter(mView);
        model.loadMyAccount(new ResultCallbacks.ListResultCallback<MyAccountRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, MyAccountRsBean.DataBean data, int count) {
                mView.showMyAccountData(data, count);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.showError(msg);
            }
        });
    }
}
