/*
 * Loads the detail rows of a profit count for the caller's filters and returns them as a list with
 * code and count. The map goes directly to reqMyProfitCountListDetails without touching the
 * inherited params. A ResultObserver tagged with mTag splits the outcome into success and failure
 * for the callback.
 */
package com.albeza.albeza_v2.model.myprofit;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MyProfitCountDetailsInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * Model that loads the details of a profit count.
 */
public class MyProfitCountDetailsRequest extends BasePresenter {

    public MyProfitCountDetailsRequest(BaseView view) {
        super(view);
    }

    /**
     * Both guards throw IllegalStateException before subscribing, so no request is sent for a null
     * view or callback.
     */
    public void loadMyProfitCountDetails(Map<String, Object> mParams, final ResultCallbacks.ListResultCallback<List<MyProfitCountDetailsInfo.Data>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().reqMyProfitCountListDetails(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<MyProfitCountDetailsInfo.Data>>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<MyProfitCountDetailsInfo.Data> data, int count) {
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
