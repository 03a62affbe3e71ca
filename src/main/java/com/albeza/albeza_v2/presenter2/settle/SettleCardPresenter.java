/*
 * Binds a new settle card using a parameter map built by the caller, and passes the returned
 * string to a SettleCardView. The request goes through the shared scheduling and error-resume
 * steps and is bound to the view through bindAutoDispose. Both outcomes hide the loading indicator
 * shown first.
 */
package com.albeza.albeza_v2.presenter2.settle;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;

import java.util.Map;

/**
 * Presenter that binds a new settle card.
 */
public class SettleCardPresenter extends BasePresenter<SettleCardView> {
    private static final String TAG = "s";

    public void bindNewSettleCard(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // mParams is sent unchanged, so the caller supplies every card field.
        RetrofitManager.getInstance().getApi().bindNewSettleCard(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<String>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        mView.hideLoading();
                        mView.onBindSuccess(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
