/*
 * Requests one page of personal activation counts for a page number, page size and extra
 * parameters, then passes the list and its count to ActiveCountView. The loading indicator is
 * shown before the request and hidden in both outcomes. bindAutoDispose ties the stream to the
 * view's lifecycle, so the callbacks follow that lifecycle.
 */
package com.albeza.albeza_v2.presenter2.activation;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of personal activation counts.
 */
public class ActiveCountPresenter extends BasePresenter<ActiveCountView> {
    private static final String TAG = "a";

    /**
     * pageNo, pageSize and mParams go to the API unchanged, with no range check here; nothing is
     * requested while the view is detached.
     */
    public void reqPersonActiveCount(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqPersonActiveCount(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<PersonActiveCountInfo.Data>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<PersonActiveCountInfo.Data> data, int count) {
                        mView.hideLoading();
                        // count is forwarded exactly as ResultObserver delivers it, next to this
                        // page's list.
                        mView.showPersonActiveCount(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
