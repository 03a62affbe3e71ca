/*
 * Requests one page of a person's standard count details and gives the items plus a count to an
 * attached PersonCountView. Page number, page size and extra parameters go to the API unchanged.
 * The request goes through RxSchedulers.applySchedulers(), an ErrorResumeFunction and the view's
 * bindAutoDispose() before a ResultObserver splits the reply into data and count.
 */
package com.albeza.albeza_v2.mvp.standard;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of a person's standard count details.
 */
public class PersonCountPresenter extends BasePresenter<PersonCountView> {
    private static final String TAG = "p";

    public void reqPersonStandardCountDetail(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Returns at once when no view is attached, before any loading indicator.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqPersonStandardCountDetail(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<PersonStandardCountDetailInfo.Data>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<PersonStandardCountDetailInfo.Data> data, int count) {
                        mView.hideLoading();
                        mView.onPersonCountLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
