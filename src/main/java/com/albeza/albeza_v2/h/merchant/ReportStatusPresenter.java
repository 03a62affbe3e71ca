/*
 * Fetches a report status list as a ReportStatusListRsBean and hands it, or a failure message, to
 * a ResultCallback. It merges the params into mRequestParams, shows the loading indicator, and
 * sends the merged map. Both observer branches hide the indicator before calling back. The result
 * uses the simple observer, so no status code reaches the caller.
 */
package com.albeza.albeza_v2.h.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.SimpleResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ReportStatusListRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

public class ReportStatusPresenter extends BasePresenter implements PresenterContract.ReportStatusContract<ReportStatusListRsBean> {
    public ReportStatusPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestReportStatusList(Map<String, Object> params, @NonNull ResultCallback<ReportStatusListRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys from earlier calls on this presenter remain, and a repeated key takes the newer
        // value.
        mRequestParams.putAll(params);
        // Shown before the request so the hide in either branch pairs with it.
        mView.showLoading();
        // The whole merged map is the request, so stale keys from a previous call are included
        // unless they were overwritten.
        getService().reportStatusList(mRequestParams)
                .compose(RxTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleResultObserver<ReportStatusListRsBean>(mTag) {
                    @Override
                    public void onRequestFailure(String tag, String message) {
                        // The indicator is hidden before the failure is reported, so the caller
                        // can show its own error state.
                        mView.hideLoading();
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onRequestSuccess(String tag, ReportStatusListRsBean response) {
                        // The bean is passed through whole; the caller does any unpacking.
                        mView.hideLoading();
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
