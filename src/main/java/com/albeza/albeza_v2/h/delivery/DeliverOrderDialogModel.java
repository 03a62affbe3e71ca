/*
 * Asks the server via showDeliverOrderDialog with the caller's parameters and passes the
 * CommonResultInfo result to a ResultCallback. The model itself shows no dialog and touches no
 * loading state.
 */
package com.albeza.albeza_v2.h.delivery;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CommonResultInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * DESCRIPTION：显示弹窗
 */

public class DeliverOrderDialogModel extends BasePresenter implements PresenterContract.DeliverOrderDialog<CommonResultInfo> {
    public DeliverOrderDialogModel(BaseView mView) {
        super(mView);
    }

    /**
     * A null view or callback stops the call with IllegalStateException before any request is
     * made.
     */
    @Override
    public void requestDeliverOrderDialog(Map<String, Object> mParams, ResultCallbacks.ResultCallback<CommonResultInfo> callback) {
        if(null==mView){
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(null==callback){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's map is copied into requestParams, which this class never clears, while
        // mParams is what gets sent.
        requestParams.putAll(mParams);
        getApiService().showDeliverOrderDialog(mParams)
                .compose(RxTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction()).as(mView.bindAutoDispose()) .subscribe(new ResultObserver<CommonResultInfo>(context) {

            @Override
            public void onSuccess(String tag, CommonResultInfo response) {
                // Tag and response go through unchanged; ResultObserver supplies no status code.
                callback.onSuccess(tag, response);
            }

            @Override
            public void onFailure(String tag, String message) {
                callback.onFailure(tag,message);
            }
        });
    }
}
