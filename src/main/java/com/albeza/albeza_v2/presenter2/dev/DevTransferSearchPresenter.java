/*
 * Requests one page of custom terminal transfer records and passes the whole response bean, or the
 * failure message, to the attached DevTransferSearchView, hiding the loading indicator either way.
 */
package com.albeza.albeza_v2.presenter2.dev;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;

import java.util.Map;

/**
 * Presenter that loads one page of custom terminal transfers.
 */
public class DevTransferSearchPresenter extends BasePresenter<DevTransferSearchView> {
    /**
     * Label given to SimpleObserver; the callbacks take a tag argument but never read it.
     */
    private static final String TAG = "d";

    public void reqCustomSnTransferList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // No attached view means no indicator and no request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Page numbers and filters are forwarded unchanged; unlike the list presenters, this one
        // subscribes with SimpleObserver, whose callbacks carry no response code or count.
        RetrofitManager.getInstance().getApi().reqCustomSnTransferList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<CustomSnTransferListRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, CustomSnTransferListRsBean data) {
                        mView.hideLoading();
                        mView.showTransferList(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
