/*
 * Requests the home screen's merchant entry with an empty parameter map, through RetrofitManager's
 * Api and RxSchedulers, bound to the view's lifecycle. No loading indicator is shown. On success
 * the view receives the observer's tag and the data; on failure it receives only the message.
 */
package com.albeza.albeza_v2.presenter.business;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;

import java.util.HashMap;

/**
 * Presenter that loads the merchant entry of the home screen.
 */
public class GotoMerchantPresenter extends BasePresenter<GotoMerchantView> {
    private static final String TAG = "g";

    public void reqGotoMerchant() {
        if (!isViewAttached()) {
            return;
        }
        // A new empty map is sent, so the request takes no input from the caller.
        RetrofitManager.getInstance().getApi().reqAppGotoMerchant(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<GotoMerchantInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, GotoMerchantInfo.Data data, int count) {
                        // Unlike the other presenters here, this one passes the observer's tag on
                        // to the view.
                        mView.showGotoMerchantData(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
