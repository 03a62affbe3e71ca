/*
 * Fetches the detail of a single lost rent order from the API service and returns it through a
 * ResultCallback. The caller's parameters are merged into the inherited paramsMap, and that map is
 * what the service receives. The request passes through the shared scheduler and error-resume
 * transformers and is bound with the view's bindAutoDispose converter. It subscribes with a
 * SimpleObserver, so the outcomes carry only a tag and a message or result. The loading indicator
 * is hidden before either outcome reaches the callback.
 */
package com.albeza.albeza_v2.presenter;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.SchedulersTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.PbRentOrderLostDetailInfo;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

public class RentOrderLostDetailPresenter extends BasePresenter implements PresenterContract.RentOrderLostDetailModel<PbRentOrderLostDetailInfo> {


    public RentOrderLostDetailPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void reqPbRentOrderLostDetail(Map<String, Object> mParams, final ResultCallback<PbRentOrderLostDetailInfo> resultCallBack) {
        // The view is dereferenced for bindAutoDispose and in both outcomes, so a null view stops
        // the call here with an IllegalStateException.
        if (mView == null) {
            throw new IllegalStateException("=== reqPbRentOrderLostDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries replace same-key entries in paramsMap, and the merged map is the one
        // sent.
        paramsMap.putAll(mParams);
        getApiService().reqPbRentOrderLostDetail(paramsMap)
                .compose(SchedulersTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<PbRentOrderLostDetailInfo>(mContext) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        // Hiding the loader first keeps the view consistent whatever onFail does
                        // with the message.
                        RentOrderLostDetailPresenter.this.mView.hideLoading();
                        resultCallBack.onFail(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, PbRentOrderLostDetailInfo result) {
                        // The detail object passes to onSucceed unchanged once the loader is
                        // hidden.
                        RentOrderLostDetailPresenter.this.mView.hideLoading();
                        resultCallBack.onSucceed(tag, result);
                    }
                });
    }

}
