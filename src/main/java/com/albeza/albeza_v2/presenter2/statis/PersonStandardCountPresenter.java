/*
 * Loads one page of statistics. After checking for a view it shows loading and sends the page
 * arguments and filters to the API, then one of two ResultObserver callbacks hides loading and
 * passes on either the list with its count or the error message.
 */
package com.albeza.albeza_v2.presenter2.statis;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of standard (达标) statistics (per day or month).
 */
public class PersonStandardCountPresenter extends BasePresenter<PersonStandardCountView> {
    /**
     * Passed to the observer's constructor; neither callback below reads its tag argument.
     */
    private static final String TAG = "s";

    public void reqPersonStandardCount(int pageNo, int pageSize, Map<String, Object> mParams) {
        // With no view attached the call returns before showLoading, so no indicator appears and
        // no request is sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // pageNo, pageSize and mParams reach the API unchanged; for example, (2, 20, params) is
        // sent as 2 and 20, with no page arithmetic here.
        RetrofitManager.getInstance().getApi().reqPersonStandardCount(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<PersonStandardCountInfo.Data>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<PersonStandardCountInfo.Data> data, int count) {
                        // Both branches hide loading first, so the indicator from showLoading is
                        // cleared whichever one runs.
                        mView.hideLoading();
                        mView.onPersonStandardCountLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
