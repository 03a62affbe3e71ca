/*
 * Sends one delivery check request through the API service and relays the outcome to a
 * caller-supplied ListResultCallback. The tag, status code, parsed data bean and total count pass
 * through unchanged. Callers construct it with a view, then call checkDeliverNew once for each
 * check.
 */
package com.albeza.albeza_v2.h.delivery;

import com.albeza.common.lib.mvp.net.observer.PageResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class CheckDeliverNewModel extends BasePresenter implements PresenterContract.CheckDeliverNew<CheckTerminalCan2DeliverNewRsBean.DataBean> {
    public CheckDeliverNewModel(BaseView mView) {
        super(mView);
    }

    /**
     * Fails fast with IllegalStateException when the view or the callback is null. No request
     * starts without a view to bind the stream to or a receiver for the result.
     */
    @Override
    public void checkDeliverNew(Map<String, Object> mParams, ResultCallbacks.ListResultCallback<CheckTerminalCan2DeliverNewRsBean.DataBean> callback) {
        if(null==mView){
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(null==callback){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries are copied into the inherited requestParams map, which this class never clears,
        // while the request itself is built from mParams.
        requestParams.putAll(mParams);
        getApiService().reqCheckDeliverNew(mParams)
                .compose(RxTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction()).as(mView.bindAutoDispose()) .subscribe(new PageResultObserver<CheckTerminalCan2DeliverNewRsBean.DataBean>(context) {

            @Override
            public void onSuccess(String tag, int code, CheckTerminalCan2DeliverNewRsBean.DataBean response, int totalCounts) {
                callback.onSuccess(tag, code, response,totalCounts);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                callback.onFailure(tag,code,message);
            }
        });
    }
}
