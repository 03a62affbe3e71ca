/*
 * Asks the API service whether a terminal can be transferred and passes the outcome to an
 * ObjectCallback. The one request method checks the view and the callback first. It then sends the
 * request through the shared scheduler and error-resume transformers and the view's
 * bindAutoDispose converter. Last, it forwards the observer's success or failure. It never calls
 * hideLoading, so a caller that showed a loading state must clear it in its own callback.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.SchedulersTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ObjectCallback;

import java.util.Map;

public class CheckTerCanTransferPresenter extends BasePresenter implements PresenterContract.CheckTerCanTransferModel<CheckTerCanTransferNewRsBean.DataBean> {

    public CheckTerCanTransferPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void reqPbTransferCheckTerminalCanTransferNew(Map<String, Object> mParams, final ObjectCallback<CheckTerCanTransferNewRsBean.DataBean> resultCallBack) {
        // mView is dereferenced later for bindAutoDispose, so a missing view is rejected here with
        // an IllegalStateException instead of failing with a NullPointerException partway through
        // building the chain.
        if (mView == null) {
            throw new IllegalStateException("=== reqPbTransferCheckTerminalCanTransferNew mView is null===");
        }
        // Without a callback there is nowhere to deliver either outcome, so null is refused before
        // any request is sent.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merges the caller's entries into the inherited paramsMap, and on a duplicate key the
        // caller's value replaces the old one, as Map.putAll does. The request on the next line is
        // given mParams itself.
        paramsMap.putAll(mParams);
        getApiService().reqPbTransferCheckTerminalCanTransferNew(mParams)
                .compose(SchedulersTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<CheckTerCanTransferNewRsBean.DataBean>(mContext) {
                    @Override
                    public void onFailure(String tag, int statusCode, String errorMsg) {
                        // Only tag and errorMsg reach the callback, because this ObjectCallback's
                        // onFail takes two arguments, so the statusCode from BaseObserver goes no
                        // further.
                        resultCallBack.onFail(tag, errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int statusCode, CheckTerCanTransferNewRsBean.DataBean result, int contentCount) {
                        // The result and contentCount pass through unchanged, with statusCode left
                        // out.
                        resultCallBack.onSucceed(tag, result, contentCount);
                    }
                });
    }
}
