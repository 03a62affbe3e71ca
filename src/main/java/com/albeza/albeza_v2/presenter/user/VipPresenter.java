/*
 * Tells the server the notice has been read, sending an empty map, and reports the outcome to the
 * VIP view. No loading indicator is shown or hidden. The server's data string goes to
 * showResponse; a failure message goes to showResultMessage, which by default shows it through
 * showError.
 */
package com.albeza.albeza_v2.presenter.user;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;

import java.util.HashMap;

/**
 * Presenter that reports that the VIP protection notice has been read.
 */
public class VipPresenter extends BasePresenter<VipView> {
    private static final String TAG = "v";

    /**
     * Without an attached view, nothing is sent.
     */
    public void reqVipPopupConfirm() {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqUpdateNoticeReadHis(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<String>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        mView.showResponse(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.showResultMessage(msg);
                    }
                });
    }
}
