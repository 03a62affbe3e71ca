/*
 * Sends the notice read-status update and reports the server's reply to an attached
 * MessageReceiveView. Unlike the fetch presenters beside it, it never shows or hides a loading
 * indicator, so the screen's loading state is left alone.
 */
package com.albeza.albeza_v2.mvp.notice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;

import java.util.Map;

/**
 * Presenter that marks a notice as read.
 */
public class NoticeStatusPresenter extends BasePresenter<MessageReceiveView> {
    private static final String TAG = "n";

    /**
     * All request fields come from mParams; the method adds none.
     */
    public void updateNoticeReadStatus(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqUpdateNoticeReadHis(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<String>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        mView.onMessageReceived(tag, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
