/*
 * Requests translate parameters without caller input, sending the inherited requestParams map, and
 * passes the resulting data bean to a ResultCallback. It is the only model here whose request
 * method takes nothing but a callback.
 */
package com.albeza.albeza_v2.h.delivery;

import com.albeza.common.lib.mvp.net.observer.PageResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

/**
 * DESCRIPTION：获取翻译参数
 */

public class TranslateParamModel extends BasePresenter implements PresenterContract.TranslateParam<GetTranslateParamInfo.DataBean> {
    public TranslateParamModel(BaseView mView) {
        super(mView);
    }

    /**
     * Because the method takes no parameters, whatever requestParams holds on this instance
     * decides what is sent. This class adds nothing to it.
     */
    @Override
    public void requestTranslateParam(ResultCallbacks.ResultCallback<GetTranslateParamInfo.DataBean> callback) {
        if(null==mView){
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(null==callback){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The chain matches the other models: shared schedulers, ErrorResumeFunction for stream
        // errors, then a subscription bound through mView.
        getApiService().reqGetTranslateParam(requestParams)
                .compose(RxTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction()).as(mView.bindAutoDispose()) .subscribe(new PageResultObserver<GetTranslateParamInfo.DataBean>(context) {
            @Override
            public void onSuccess(String tag, int code, GetTranslateParamInfo.DataBean response, int totalCounts) {
                // Only the tag and response are forwarded; code and totalCounts are discarded.
                callback.onSuccess(tag, response);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                callback.onFailure(tag, message);
            }
        });
    }
}
