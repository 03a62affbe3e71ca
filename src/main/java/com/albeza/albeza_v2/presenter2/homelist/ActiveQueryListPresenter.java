/*
 * Requests one page of activated devices and passes the list with its count, or the failure
 * message, to ActiveQueryListView, hiding the loading indicator either way.
 */
package com.albeza.albeza_v2.presenter2.homelist;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of activated devices (激活查询).
 */
public class ActiveQueryListPresenter extends BasePresenter<ActiveQueryListView> {
    /**
     * Label given to the observer; the callbacks ignore their tag argument.
     */
    private static final String TAG = "a";

    public void reqActiveList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // No attached view means no indicator and no request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Page numbers and the filter map go to the API untouched; RxJava's onErrorResumeNext
        // hands errors to ErrorResumeFunction, whose stream replaces the failed one.
        RetrofitManager.getInstance().getApi().reqActiveList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<ActiveQueryListRsData.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<ActiveQueryListRsData.DataBean> data, int count) {
                        mView.hideLoading();
                        mView.onActiveListLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
