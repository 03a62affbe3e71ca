/*
 * Requests the market show configuration tabs and passes the resulting list back through a
 * ListResultCallback. The class wraps a single call: it checks its inputs, sends an empty
 * parameter map through getApiService(), and subscribes a ResultObserver tagged with the inherited
 * mTag. That tag comes back with either outcome.
 */
package com.albeza.albeza_v2.model.impl;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * Model that loads the market show tabs.
 */
public class MarketShowConfigTabModel extends BasePresenter {

    public MarketShowConfigTabModel(BaseView view) {
        super(view);
    }

    public void queryMarketShowConfigTabs(final ResultCallbacks.ListResultCallback<List<SelectMarketShowConfigTabRsBean.DataBean>> callback) {
        // Both checks throw IllegalStateException synchronously, so the caller sees the error at
        // the call site rather than in the callback.
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().reqSelectMarketShowConfigTab(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<SelectMarketShowConfigTabRsBean.DataBean>>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<SelectMarketShowConfigTabRsBean.DataBean> data, int count) {
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
