/*
 * Fetches a single rent order detail from the API service and reports it through a ResultCallback.
 * The request method checks the view and the callback and merges the caller's parameters into the
 * inherited paramsMap. It sends that map through the shared scheduler and error-resume
 * transformers and binds the stream with bindAutoDispose. It subscribes with a SimpleObserver,
 * whose outcomes carry only a tag and either a message or the result, so no status code or count
 * reaches the caller.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.SchedulersTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.PbRentOrderDetailInfo;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

public class RentOrderDetailPresenter extends BasePresenter implements PresenterContract.RentOrderDetailModel<PbRentOrderDetailInfo> {


    public RentOrderDetailPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void reqPbRentOrderDetail(Map<String, Object> mParams, final ResultCallback<PbRentOrderDetailInfo> resultCallBack) {
        // A null view would break both bindAutoDispose and the hideLoading calls below, so it is
        // turned into an IllegalStateException here.
        if (mView == null) {
            throw new IllegalStateException("=== reqPbRentOrderDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's entries overwrite same-key entries in paramsMap, and the merged map is what
        // the service receives.
        paramsMap.putAll(mParams);
        getApiService().reqPbRentOrderDetail(paramsMap)
                .compose(SchedulersTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<PbRentOrderDetailInfo>(mContext) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        // The loader is hidden before onFail, which gets only the tag and message
                        // SimpleObserver supplies.
                        RentOrderDetailPresenter.this.mView.hideLoading();
                        resultCallBack.onFail(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, PbRentOrderDetailInfo result) {
                        // The detail object is handed over as received after the loader is
                        // cleared.
                        RentOrderDetailPresenter.this.mView.hideLoading();
                        resultCallBack.onSucceed(tag, result);
                    }
                });
    }
}
