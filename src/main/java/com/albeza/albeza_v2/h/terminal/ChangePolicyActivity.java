/*
 * Requests the list of policy activities available for a change and delivers the
 * ListCanChangePolicyActivityInfo, or the failure message, to a ResultCallback.
 * getCanChangePolicyActivities runs the usual view and callback checks, makes one API call with
 * the caller's map, and forwards the SimpleObserver outcome unchanged.
 */
package com.albeza.albeza_v2.h.terminal;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ListCanChangePolicyActivityInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * 终端更换政策
 */

public class ChangePolicyActivity extends BasePresenter implements PresenterContract.ChangePolicyActivityContract<ListCanChangePolicyActivityInfo>{
    public ChangePolicyActivity(BaseView view) {
        super(view);
    }

    @Override
    public void getCanChangePolicyActivities(Map<String, Object> mParams, ResultCallbacks.ResultCallback<ListCanChangePolicyActivityInfo> resultCallBack) {
        // Both preconditions throw IllegalStateException before the API call, so a caller without
        // a view gets an exception rather than a callback.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(mParams);
        // Each call makes a fresh request and subscription; no list from an earlier call is kept
        // or reused.
        getApiService().getListCanChangePolicyActivity(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<ListCanChangePolicyActivityInfo>(tag) {
                    @Override
                    public void onFailure(String requestId, String message) {
                        resultCallBack.onFailure(requestId, message);
                    }

                    @Override
                    public void onSuccess(String requestId, ListCanChangePolicyActivityInfo result) {
                        // The whole list object is handed over as is; any filtering or selection
                        // is left to the callback.
                        resultCallBack.onSuccess(requestId, result);

                    }
                });
    }
}
