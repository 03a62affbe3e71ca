/*
 * Sends a bind request built from the merged mRequestParams and passes the ToBindRsBean, or a
 * failure message, to a ResultCallback. The loading indicator is shown before the request, but
 * neither observer branch hides it. Clearing it is left to the caller.
 */
package com.albeza.albeza_v2.h.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.SimpleResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ToBindRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

public class ToBindPresenter extends BasePresenter implements PresenterContract.ToBindContract<ToBindRsBean> {
    public ToBindPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestToBind(Map<String, Object> params, @NonNull ResultCallback<ToBindRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys left from earlier bind calls are resent unless this call overwrites them.
        mRequestParams.putAll(params);
        // This has no matching hideLoading in this method.
        mView.showLoading();
        getService().reqToBind(mRequestParams)
                .compose(RxTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleResultObserver<ToBindRsBean>(mTag) {
                    @Override
                    public void onRequestFailure(String tag, String message) {
                        // Only the tag and message are reported.
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onRequestSuccess(String tag, ToBindRsBean response) {
                        // The response bean is forwarded unchanged.
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
