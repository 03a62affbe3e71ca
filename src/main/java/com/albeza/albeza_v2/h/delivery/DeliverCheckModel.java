/*
 * Runs the delivery pre-check request with caller parameters and reports back through a
 * ListResultCallback typed to String. The success payload is therefore a plain string rather than
 * a bean. Status code and total count pass through unchanged in both directions.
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
 * 划拨预校验
 */

public class DeliverCheckModel extends BasePresenter implements PresenterContract.CheckDeliver<String> {
    public DeliverCheckModel(BaseView mView) {
        super(mView);
    }


    /**
     * Throws IllegalStateException for a null view or callback before anything is merged or
     * requested.
     */
    @Override
    public void checkDeliver(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<String> callback) {

        if(null==mView){
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(null==callback){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The parameters are merged into the inherited requestParams, but reqCheckDeliver receives
        // mParams directly.
        requestParams.putAll(mParams);
        getApiService().reqCheckDeliver(mParams)
                .compose(RxTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction()).as(mView.bindAutoDispose()) .subscribe(new PageResultObserver<String>(context) {
            // Success forwards all four observer values, so a caller reads the result string from
            // response.
            @Override
            public void onSuccess(String tag, int code, String response, int totalCounts) {
                callback.onSuccess(tag, code, response, totalCounts);
            }
            @Override
            public void onFailure(String tag, int code, String message) {
                callback.onFailure(tag, code, message);
            }
        });
    }

}
