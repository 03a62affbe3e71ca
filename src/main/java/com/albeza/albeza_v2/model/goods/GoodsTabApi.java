/*
 * Fetches the goods tab data for the given parameters and passes the DataBean and the observer's
 * count to an ObjectCallback, or the failure message alone on error.
 */
package com.albeza.albeza_v2.model.goods;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.GoodsTabInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.Map;

/**
 * Model that loads the goods tabs.
 */
public class GoodsTabApi extends BasePresenter {

    public GoodsTabApi(BaseView view) {
        super(view);
    }

    /**
     * Throws IllegalStateException at once when the view or callback is missing; otherwise mParams
     * reaches getGoodsTabInfo unchanged.
     */
    public void reqGoodsTabInfo(Map<String, Object> mParams, final ResultCallbacks.ObjectCallback<GoodsTabInfo.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Binding to the view's auto-dispose ends the subscription with the view's lifecycle.
        getApiService().getGoodsTabInfo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<GoodsTabInfo.DataBean>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, GoodsTabInfo.DataBean data, int count) {
                        callback.onSuccess(tag, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Only the message is passed on and the failure code is dropped;
                        // ObjectCallback routes it to onFail, onFailure or onError, whichever is
                        // overridden.
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
