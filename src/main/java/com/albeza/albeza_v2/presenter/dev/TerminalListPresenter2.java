/*
 * Fetches one page of the user's terminals and shows it on a ShowPayImageView. A loading indicator
 * is shown before the request, and both ResultObserver callbacks hide it before they deliver the
 * page or the error. The chain applies the shared scheduler transformer and ErrorResumeFunction,
 * and it is bound through bindAutoDispose.
 */
package com.albeza.albeza_v2.presenter.dev;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of the user's terminals.
 */
public class TerminalListPresenter2 extends BasePresenter<ShowPayImageView> {
    private static final String TAG = "t";

    /**
     * pageNo, pageSize and mParams are passed through unchanged. The caller tracks paging, since
     * the presenter keeps no state. Nothing is sent when no view is attached.
     */
    public void reqTerminalListPersonAll(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqTerminalListPersonAll(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<TerminalListPersonalAllRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalListPersonalAllRsBean.DataBean> data, int count) {
                        mView.hideLoading();
                        // The list and the count go to showTerminalList; the response code is not
                        // used.
                        mView.showTerminalList(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        // Only the message reaches the view; the failure code is ignored.
                        mView.showError(msg);
                    }
                });
    }
}
