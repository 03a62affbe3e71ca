/*
 * Fetches one page of a person's activation count details and hands the list with its count to
 * PersonActiveCountView. The sequence is: show loading, send the request through the shared
 * scheduler and error-resume transformers, bind it to the view's lifecycle, then hide loading in
 * whichever callback runs. The paging values and the parameter map are passed through as given.
 */
package com.albeza.albeza_v2.presenter2.activecount;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of a person's activation count details.
 */
public class PersonActiveCountPresenter extends BasePresenter<PersonActiveCountView> {
    private static final String TAG = "p";

    /**
     * Returns without touching the view when it is detached, so a call made after the screen has
     * gone sends no request.
     */
    public void reqPersonActiveCountDetail(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqPersonActiveCountDetail(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<PersonActiveCountDetailInfo.Data>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<PersonActiveCountDetailInfo.Data> data, int count) {
                        // hideLoading comes first in both callbacks, so the indicator is cleared
                        // before the view reacts to the data or the error.
                        mView.hideLoading();
                        mView.showPersonDetails(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
