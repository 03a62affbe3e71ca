/*
 * Sends one ad query to an address the caller supplies and hands the parsed AdQueryRsBean, or a
 * failure message, to a ResultCallback tagged with mTag.
 */
package com.albeza.albeza_v2.model.advert;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

/**
 * Asks the ad server at a complete ad-query address for the ad to show.
 */
public class AdQueryRequest extends BasePresenter {

    public AdQueryRequest(String tag, BaseView view) {
        super(tag, view);
    }

    /**
     * url goes to queryAdData as is, so it must be the complete query address; a missing view or
     * callback throws before anything is sent.
     */
    public void reqQueryAd(String url, final ResultCallbacks.ResultCallback<AdQueryRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqQueryAd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().queryAdData(url)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<AdQueryRsBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, AdQueryRsBean data) {
                        // Calling onSuccess lets ResultCallback route the result to whichever
                        // success name the caller overrode.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        // Failures keep only the message.
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
