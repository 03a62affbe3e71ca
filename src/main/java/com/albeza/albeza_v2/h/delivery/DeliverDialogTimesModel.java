/*
 * Requests deliverDialogTimes with the given parameters and forwards the CommonObserverInfo result
 * to a ResultCallback. It uses ResultObserver, whose callbacks carry only a tag and either the
 * response or a message, so there is no status code to pass on.
 */
package com.albeza.albeza_v2.h.delivery;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class DeliverDialogTimesModel extends BasePresenter implements PresenterContract.DeliverDialogTimes<CommonObserverInfo> {
    public DeliverDialogTimesModel(BaseView mView) {
        super(mView);
    }

    /**
     * Both checks throw IllegalStateException. The exception text names reqAccDetail, so the stack
     * trace rather than the message identifies which model raised it.
     */
    @Override
    public void requestDeliverDialogTimes(Map<String,Object> params, ResultCallbacks.ResultCallback<CommonObserverInfo> callback) {
        if(null==mView){
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(null==callback){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merged entries remain in requestParams on this instance, since the class never clears
        // it; the call itself sends params.
        requestParams.putAll(params);
        getApiService().deliverDialogTimes(params)
                .compose(RxTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction()).as(mView.bindAutoDispose()) .subscribe(new ResultObserver<CommonObserverInfo>(context) {

            @Override
            public void onSuccess(String tag, CommonObserverInfo response) {
                callback.onSuccess(tag, response);
            }

            @Override
            public void onFailure(String tag, String message) {
                callback.onFailure(tag,message);
            }
        });
    }
}
