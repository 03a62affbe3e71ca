/*
 * Requests the index data from the API service and delivers it to a ListResultCallback. The
 * caller's parameters are merged into the inherited paramsMap, and that map is what the service
 * receives. The response passes through the shared scheduler transformer and the error-resume
 * function and is bound with the view's bindAutoDispose converter. Each outcome hides the loading
 * indicator before reporting, so a view that shows a loader before calling does not have to clear
 * it itself.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.SchedulersTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.PbInfoIndexInfo;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.Map;

public class IndexPresenter extends BasePresenter implements PresenterContract.InfoIndexModel<PbInfoIndexInfo.Data> {

    public IndexPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void reqPbInfoIndex(Map<String, Object> mParams, final ListResultCallback<PbInfoIndexInfo.Data> resultCallBack) {
        // mView is dereferenced for bindAutoDispose and hideLoading, so a null view is rejected
        // before any request is built.
        if (mView == null) {
            throw new IllegalStateException("=== reqPbInfoIndex mView is null===");
        }
        // Both outcomes end in this callback, so a null one is refused up front.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller values replace any same-key values already in paramsMap, and the merged map is
        // sent on the next line.
        paramsMap.putAll(mParams);
        getApiService().reqPbInfoIndex(paramsMap)
                .compose(SchedulersTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<PbInfoIndexInfo.Data>(mContext) {
                    @Override
                    public void onFailure(String tag, int statusCode, String errorMsg) {
                        // Hiding the loader before onFail keeps the view out of its loading state
                        // even if the callback throws.
                        IndexPresenter.this.mView.hideLoading();
                        resultCallBack.onFail(tag, statusCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int statusCode, PbInfoIndexInfo.Data result, int contentCount) {
                        // The Data object, statusCode and contentCount are forwarded unchanged
                        // once the loader is hidden.
                        IndexPresenter.this.mView.hideLoading();
                        resultCallBack.onSucceed(tag, statusCode, result, contentCount);
                    }
                });
    }
}
