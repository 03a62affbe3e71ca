/*
 * Uses the account package's MonthUrgeMonthPresenter as a model. The caller's parameter map goes
 * in, and either the data bean with its count or the error message goes to a MonthUrgeView.
 * Loading is shown before the call and hidden on either outcome.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MonthUrgeMonthInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.account.MonthUrgeMonthPresenter;

import java.util.Map;

/**
 * Presenter that loads the month's urge figures.
 */
public class MonthUrgePresenter extends BasePresenter<MonthUrgeView> {
    private static final String TAG = "m";
    private MonthUrgeMonthPresenter model;

    public void reqMonthUrgeMonth(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A new helper is built for each request and given the view itself; the field holds the
        // latest one.
        model = new MonthUrgeMonthPresenter(mView);
        model.monthUrgeMonth(mParams, new ResultCallbacks.ListResultCallback<MonthUrgeMonthInfo.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, MonthUrgeMonthInfo.DataBean data, int count) {
                mView.hideLoading();
                mView.showMonthUrgeData(data, count);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
