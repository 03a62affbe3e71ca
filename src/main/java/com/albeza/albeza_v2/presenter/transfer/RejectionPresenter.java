/*
 * Loads the list of reasons a transfer can be rejected for and passes it to the rejection view.
 * The request takes no caller input and always sends an empty map. Loading is shown first and
 * hidden in both callbacks, and failures go to showError.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TransferShowListRsBean;

import java.util.HashMap;

/**
 * Presenter that loads the reasons a transfer can be rejected for.
 */
public class RejectionPresenter extends BasePresenter<RejectionListView> {
    private static final String TAG = "r";

    /**
     * Skipped entirely while no view is attached.
     */
    public void reqTransferShowList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A fresh empty HashMap is built on each call, so nothing from an earlier call is sent
        // again.
        RetrofitManager.getInstance().getApi().reqTransferShowList(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<TransferShowListRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, TransferShowListRsBean data) {
                        mView.hideLoading();
                        // By default, showRejectionTypes forwards the bean to
                        // onTransferShowListLoaded.
                        mView.showRejectionTypes(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }

    /**
     * Alias that runs the same request.
     */
    public void reqRejectionList() {
        reqTransferShowList();
    }
}
