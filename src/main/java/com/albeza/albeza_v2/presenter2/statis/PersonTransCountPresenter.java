/*
 * Fetches one page of transaction statistics. An attached view is required, loading is shown for
 * the request, and the reply reaches the view through ResultObserver as a list plus count or an
 * error message, with loading hidden in both cases.
 */
package com.albeza.albeza_v2.presenter2.statis;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of transaction statistics (per day or month).
 */
public class PersonTransCountPresenter extends BasePresenter<PersonTransCountView> {
    /**
     * Only given to the observer's constructor; the overridden callbacks ignore the tag they
     * receive.
     */
    private static final String TAG = "t";

    public void reqPersonTransCount(int pageNo, int pageSize, Map<String, Object> mParams) {
        // This guard runs before showLoading, so a detached view never gets an indicator that
        // nothing would hide.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The page number and size are forwarded as given, for example 1 and 20. Errors are routed
        // through ErrorResumeFunction by onErrorResumeNext, and as(...) binds the chain to the
        // view's bindAutoDispose().
        RetrofitManager.getInstance().getApi().reqPersonTransCount(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<PersonTransCountInfo.Data>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<PersonTransCountInfo.Data> data, int count) {
                        mView.hideLoading();
                        // count comes from the observer and goes to the view untouched next to the
                        // list.
                        mView.onPersonTransCountLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
