/*
 * Sends a bind-or-unbind request with the caller's map and reports the CommonObserverInfo result,
 * or a failure message, to a ResultCallback. The presenter takes an explicit tag, which goes to
 * the base constructor. The params bypass mRequestParams entirely. Both observer branches call
 * hideLoading, although this method never shows the indicator.
 */
package com.albeza.albeza_v2.h.merchant;

import com.albeza.common.lib.mvp.rx.observer.SimpleResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

public class ToBindOrUnBindPresenter extends BasePresenter implements PresenterContract.ToBindOrUnBindContract<CommonObserverInfo> {
    public ToBindOrUnBindPresenter(String tag, BaseView view) {
        super(tag, view);
    }

    @Override
    public void requestToBindOrUnBind(Map<String, Object> mParams, ResultCallback<CommonObserverInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Only mParams is sent, so entries kept in mRequestParams by other calls have no effect on
        // this request.
        getService().reqToBindOrUnBind(mParams)
                .compose(RxTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleResultObserver<CommonObserverInfo>(mTag) {
                    @Override
                    public void onRequestFailure(String tag, String message) {
                        // Any indicator hidden here must have been shown by the caller, since this
                        // method does not show one.
                        mView.hideLoading();
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onRequestSuccess(String tag, CommonObserverInfo response) {
                        mView.hideLoading();
                        // The response is passed on with the tag only.
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
