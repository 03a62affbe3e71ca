/*
 * Sends the WeChat unbind request with an empty parameter map and reports the whole response bean
 * to CancelBindWxView. It uses SimpleObserver, whose callbacks carry no code or count, so the view
 * decides what the bean means.
 */
package com.albeza.albeza_v2.presenter2.bindwx;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CancleBindWxRsBean;

import java.util.HashMap;

/**
 * Presenter that unbinds WeChat from the account.
 */
public class CancelBindWxPresenter extends BasePresenter<CancelBindWxView> {
    private static final String TAG = "c";

    public void reqCancelBindWx() {
        if (!isViewAttached()) {
            return;
        }
        // Shown before the request and hidden in both callbacks; nothing runs without an attached
        // view, because bindAutoDispose needs it.
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqCancelBindWx(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<CancleBindWxRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, CancleBindWxRsBean data) {
                        mView.hideLoading();
                        mView.onCancelBindWxResult(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
