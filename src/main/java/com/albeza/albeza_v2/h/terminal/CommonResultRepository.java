/*
 * Sends one replace-policy-activity request with the caller's parameter map and returns the single
 * CommonResultInfo, or a failure message, to a ResultCallback. The view given to the constructor
 * is required, because the subscription is bound to it through bindAutoDispose. Unlike the list
 * repositories, this one passes on no response code and no count.
 */
package com.albeza.albeza_v2.h.terminal;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CommonResultInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.Map;

/**
 * Repository that replaces the policy activity of terminals.
 */
public class CommonResultRepository extends BasePresenter {

    public CommonResultRepository(BaseView view) {
        super(view);
    }

    /**
     * Throws IllegalStateException before any network work if the repository holds no view or the
     * callback is null.
     */
    public void requestCommonResult(Map<String, Object> mParams, final ResultCallbacks.ResultCallback<CommonResultInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The chain applies the shared schedulers and routes errors through ErrorResumeFunction,
        // both before subscribing. SimpleObserver is built with mTag.
        getApiService().replacePolicyActivity(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<CommonResultInfo>(mTag) {
                    @Override
                    public void onSuccess(String tag, CommonResultInfo data) {
                        // The tag and data go to the caller unchanged.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
