/*
 * Loads the trade tab information from the filters in mParams, without paging. It uses
 * SimpleObserver, so the callbacks get only the reply or the message; loading is hidden before
 * onTabInfoLoaded or showError is called.
 */
package com.albeza.albeza_v2.presenter2.trans;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GetTransTabInfoRsBean;

import java.util.Map;

/**
 * Presenter that loads the trade tabs.
 */
public class TransFilterPresenter extends BasePresenter<TransFilterView> {
    /**
     * Passed to SimpleObserver; the callbacks ignore it.
     */
    private static final String TAG = "t";

    public void reqTransTabInfo(Map<String, Object> mParams) {
        // Returns before any request if no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().getTransTabInfo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<GetTransTabInfoRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, GetTransTabInfoRsBean data) {
                        mView.hideLoading();
                        // The whole GetTransTabInfoRsBean reply is passed to the view.
                        mView.onTabInfoLoaded(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
