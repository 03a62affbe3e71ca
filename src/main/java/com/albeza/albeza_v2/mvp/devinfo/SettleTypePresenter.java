/*
 * Sends a settle type replacement with the caller's parameters and reports the outcome to a
 * SettleTypeView as a single message string. It uses a SimpleObserver, shows loading before the
 * request and hides it in both callbacks.
 */
package com.albeza.albeza_v2.mvp.devinfo;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ReplaceSettleTypeRsBean;

import java.util.Map;

/**
 * Presenter that replaces a terminal's settle type.
 */
public class SettleTypePresenter extends BasePresenter<SettleTypeView> {
    private static final String TAG = "s";

    public void reqReplaceSettleType(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqReplaceSettleType(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<ReplaceSettleTypeRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, ReplaceSettleTypeRsBean data) {
                        mView.hideLoading();
                        // Success and failure both call showSettleTypeFailure, success with the
                        // response bean's message and failure with the error text, so the view
                        // receives one string either way.
                        mView.showSettleTypeFailure(data.getMessage());
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showSettleTypeFailure(msg);
                    }
                });
    }
}
