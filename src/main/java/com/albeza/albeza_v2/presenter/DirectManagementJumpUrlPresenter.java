/*
 * Fetches the jump URL data for direct management from the API service and delivers it to a
 * ListResultCallback. The caller's parameters are merged into the inherited paramsMap, which is
 * what the service receives. The response passes through the shared scheduler transformer, the
 * error-resume function and the view's bindAutoDispose converter. Both outcomes hide the view's
 * loading indicator before reaching the callback, so callers can show a loader before calling and
 * rely on it being cleared.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.SchedulersTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.PbInfoDirectManagementJumpUrlInfo;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.Map;

public class DirectManagementJumpUrlPresenter extends BasePresenter implements PresenterContract.DirectManagementJumpUrlModel<PbInfoDirectManagementJumpUrlInfo.Data> {


    public DirectManagementJumpUrlPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void reqPbInfoDirectManagementJumpUrl(Map<String, Object> mParams, final ListResultCallback<PbInfoDirectManagementJumpUrlInfo.Data> resultCallBack) {
        // Both bindAutoDispose and hideLoading dereference mView, so a null view is turned into an
        // IllegalStateException here instead of a later NullPointerException.
        if (mView == null) {
            throw new IllegalStateException("=== reqPbInfoDirectManagementJumpUrl mView is null===");
        }
        // A null callback would leave both outcomes with no receiver, so the request is refused
        // before it starts.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        paramsMap.putAll(mParams);
        // paramsMap is sent rather than mParams, so any entries already in paramsMap travel with
        // the caller's entries, and the caller's values win on key clashes.
        getApiService().reqPbInfoDirectManagementJumpUrl(paramsMap)
                .compose(SchedulersTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<PbInfoDirectManagementJumpUrlInfo.Data>(mContext) {
                    @Override
                    public void onFailure(String tag, int statusCode, String errorMsg) {
                        // The loader is hidden before onFail so the UI is settled even if the
                        // callback throws or navigates away.
                        DirectManagementJumpUrlPresenter.this.mView.hideLoading();
                        resultCallBack.onFail(tag, statusCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int statusCode, PbInfoDirectManagementJumpUrlInfo.Data result, int contentCount) {
                        // On success the Data object, statusCode and contentCount reach the
                        // callback unchanged after the loader is hidden.
                        DirectManagementJumpUrlPresenter.this.mView.hideLoading();
                        resultCallBack.onSucceed(tag, statusCode, result, contentCount);
                    }
                });
    }
}
