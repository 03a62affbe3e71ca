/*
 * Loads the details of one notice, chosen by noticeNo, and delivers them to an attached
 * NoticeDetailView. The request is composed with RxSchedulers.applySchedulers(), given an
 * ErrorResumeFunction for errors and converted with the view's bindAutoDispose() before
 * subscribing. Loading is shown before the call and hidden in whichever callback fires.
 */
package com.albeza.albeza_v2.mvp.notice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;

import java.util.Map;

/**
 * Presenter that loads the details of a notice.
 */
public class NoticeReadPresenter extends BasePresenter<NoticeDetailView> {
    private static final String TAG = "n";

    public void reqNoticeDetails(String noticeNo, Map<String, Object> mParams) {
        // No attached view means no loading indicator and no request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().getNoticeDetailsData(noticeNo, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<NoticeDetailsRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, NoticeDetailsRsBean.DataBean data, int count) {
                        mView.hideLoading();
                        mView.onNoticeDetailLoaded(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
