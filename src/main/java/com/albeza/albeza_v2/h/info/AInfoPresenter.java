/*
 * Fetches one A_Info.DataBean through the service's req_A call and passes it, or a failure
 * message, to a caller-supplied ResultCallback. The request runs asynchronously, so the method
 * returns before any result arrives. The view is used only to bind the subscription. No loading
 * indicator is shown or hidden.
 */
package com.albeza.albeza_v2.h.info;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.CodeResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.A_Info;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

public class AInfoPresenter extends BasePresenter implements PresenterContract.AInfoContract<A_Info.DataBean> {

    public AInfoPresenter(BaseView view) {
        super(view);
    }

    /**
     * The result arrives later on the observer. Exactly one of its two branches forwards it to the
     * callback.
     */
    @Override
    public void requestAccInfo(Map<String, Object> mParams, @NonNull ResultCallback<A_Info.DataBean> callback) {

        if (mView == null) {
            // Both guards run before anything is sent, so a presenter with no view throws instead
            // of starting a request it cannot bind.
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        // @NonNull is only an annotation and is not enforced at runtime, so this check is what
        // actually rejects a null callback.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // The entries are merged into the shared mRequestParams, but the call below sends mParams
        // as given, so keys merged by earlier calls are not part of this request.
        mRequestParams.putAll(mParams);
        getService().req_A(mParams)
                .compose(RxTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new CodeResultObserver<A_Info.DataBean>(mTag) {

                    @Override
                    public void onRequestSuccess(String tag, int code, A_Info.DataBean response, int count) {
                        callback.onSuccess(tag, response);
                    }

                    @Override
                    public void onRequestFailure(String tag, int code, String message) {
                        callback.onFailure(tag, message);
                    }

                });
    }
}
