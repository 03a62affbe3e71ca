/*
 * Fetches promote check income information and delivers the full response bean to an attached
 * IncomeInfoView. The call is composed with RxSchedulers.applySchedulers(), given an
 * ErrorResumeFunction through onErrorResumeNext and converted with the view's bindAutoDispose().
 * Each of the two callbacks hides the loading indicator before reporting.
 */
package com.albeza.albeza_v2.mvp.promotecheck;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PromoteCheckInfoRsBean;

import java.util.Map;

/**
 * Presenter that loads the promote check income information.
 */
public class IncomeInfoPresenter extends BasePresenter<IncomeInfoView> {
    private static final String TAG = "i";

    public void reqPromoteCheckInfoData(Map<String, Object> mParams) {
        // Detached views get nothing: no loading indicator and no network call.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().promoteCheckInfoData(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<PromoteCheckInfoRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, PromoteCheckInfoRsBean data) {
                        // Hiding first keeps the indicator balanced with the showLoading call made
                        // before the request.
                        mView.hideLoading();
                        mView.onIncomeInfoLoaded(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
