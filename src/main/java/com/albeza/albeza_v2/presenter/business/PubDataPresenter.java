/*
 * Requests the public data with an empty parameter map and hands it to the attached PubDataView.
 * The reply goes through the shared scheduler transformer and ErrorResumeFunction, and the view's
 * bindAutoDispose converter governs the subscription. ResultObserver then calls exactly one of
 * onSuccess or onFailure. No loading indicator is shown on either path.
 */
package com.albeza.albeza_v2.presenter.business;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PubDataInfo;

import java.util.HashMap;

/**
 * Presenter that loads the public data.
 */
public class PubDataPresenter extends BasePresenter<PubDataView> {
    private static final String TAG = "p";

    /**
     * Returns at once when no view is attached, so neither the request nor any callback happens.
     */
    public void reqPubData() {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqgetPublicData(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<PubDataInfo.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, PubDataInfo.DataBean data, int count) {
                        // The code and count are ignored; only the data goes to showPubData, whose
                        // default passes it on to onPubDataLoaded.
                        mView.showPubData(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.showError(msg);
                    }
                });
    }

    /**
     * Another entry name for reqPubData, with the same guard and the same result.
     */
    public void loadPubData() {
        reqPubData();
    }
}
