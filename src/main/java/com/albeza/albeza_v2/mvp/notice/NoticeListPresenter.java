/*
 * Fetches one page of notices through the shared API client and hands it to an attached
 * NoticeListView. The request passes through RxSchedulers.applySchedulers() and an
 * ErrorResumeFunction, and is converted with the view's bindAutoDispose() before subscribing. It
 * then ends in exactly one of two callbacks, and each hides the loading indicator first, so one
 * request shows and hides it once.
 */
package com.albeza.albeza_v2.mvp.notice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of notices.
 */
public class NoticeListPresenter extends BasePresenter<NoticeListView> {
    private static final String TAG = "n";

    public void reqNoticeListData(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Without a view, returns before any loading state or network call.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // pageNo, pageSize and the extra parameters go to the API unchanged; the presenter does no
        // paging arithmetic.
        RetrofitManager.getInstance().getApi().reqNoticeDataListData(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<NoticeListDataRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<NoticeListDataRsBean.DataBean> data, int count) {
                        mView.hideLoading();
                        mView.onNoticeListLoaded(tag, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
