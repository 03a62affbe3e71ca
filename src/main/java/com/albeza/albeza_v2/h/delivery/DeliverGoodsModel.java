/*
 * Submits delivery data via reqDeliverGoods and reports to a String ResultCallback. Its failure
 * handler remaps some status codes into success, so callers must treat onSuccess as covering both
 * a real response and certain server messages.
 */
package com.albeza.albeza_v2.h.delivery;

import com.albeza.common.lib.mvp.net.observer.PageResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * DESCRIPTION：提交划拨信息
 */

public class DeliverGoodsModel extends BasePresenter implements PresenterContract.DeliverGoods<String> {
    public DeliverGoodsModel(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestDeliverGoods(Map<String, Object> mParams, ResultCallbacks.ResultCallback<String> callback) {
        if(null==mView){
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(null==callback){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries are merged into requestParams, yet the request is built from mParams.
        requestParams.putAll(mParams);
        getApiService().reqDeliverGoods(mParams)
                .compose(RxTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction()).as(mView.bindAutoDispose()) .subscribe(new PageResultObserver<String>(context) {

            // For example, code 200 with message "ok" calls onSuccess(tag, "ok"); code 101 calls
            // onSuccess("101", message); code 500 calls onFailure(tag, message). In each remapped
            // case the message string fills the response slot.
            @Override
            public void onFailure(String tag, int code, String message) {
                // 200 和 101 按成功回调，101 时以状态码作为 tag
                if(200==code){
                    callback.onSuccess(tag, message);
                }else if(101==code){
                    callback.onSuccess(code + "", message);
                }else {
                    callback.onFailure(tag, message);
                }
            }

            // A genuine success forwards only the tag and response; the code and totalCounts are
            // dropped.
            @Override
            public void onSuccess(String tag, int code, String response, int totalCounts) {
                callback.onSuccess(tag, response);
            }
        });
    }

}
