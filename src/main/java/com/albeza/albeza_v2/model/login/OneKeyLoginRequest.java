/*
 * Checks whether one-key login is available by sending the caller's parameters, merged into the
 * inherited params, through hasOneKeyLogin. A SimpleObserver returns the response bean whole, so
 * the callback sees only the tag with data, or the tag with a message.
 */
package com.albeza.albeza_v2.model.login;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.HasOneKeyLoginRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.Map;

/**
 * Asks whether one-key login is offered for a mobile number (app/hasOneKeyLogin).
 */
public class OneKeyLoginRequest extends BasePresenter {

    /**
     * This constructor takes no tag and passes only the view to BasePresenter.
     */
    public OneKeyLoginRequest(BaseView view) {
        super(view);
    }

    public void reqHasOneKeyLogin(Map<String, Object> mParams, final ResultCallbacks.ResultCallback<HasOneKeyLoginRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqHasOneKeyLogin mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging changes params: keys from mParams overwrite keys of the same name, and earlier
        // entries stay.
        params.putAll(mParams);
        getApiService().hasOneKeyLogin(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<HasOneKeyLoginRsBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, HasOneKeyLoginRsBean data) {
                        // The bean is not inspected here; any decision based on its content is
                        // left to the caller.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
