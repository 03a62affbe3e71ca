/*
 * Loads the public data bean for the current user and forwards it with code and count. The request
 * takes no arguments per call: it sends the inherited params map. A PageObserver created with mTag
 * reports back, with its onFail mapped to the callback's onFailure.
 */
package com.albeza.albeza_v2.model.login;

import com.albeza.common.lib.mvp.net.observer.PageObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

/**
 * The signed-in user's public data (common/getPublicData): switches and counts the screens read.
 */
public class PubDataRequest extends BasePresenter {

    public PubDataRequest(String tag, BaseView view) {
        super(tag, view);
    }

    /**
     * Throws IllegalStateException if mView or callback is null, before the request is sent.
     */
    public void reqPubData(final ResultCallbacks.ListResultCallback<PubDataInfo.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqPubData mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Whatever params holds at call time goes with the request; this method adds nothing to
        // it.
        getApiService().reqgetPublicData(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new PageObserver<PubDataInfo.DataBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, PubDataInfo.DataBean data, int count) {
                        // The bean, code and count arrive unchanged.
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFail(String tag, int code, String msg) {
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
