/*
 * Loads one page of profit details for the caller's filters. Although it is paged, its observer
 * and callback are typed to a single MyProfitDetailsInfo.Data. The page therefore arrives as one
 * object with code and count instead of a list. pageNo, pageSize and the map go to
 * reqMyProfitDetails unchanged.
 */
package com.albeza.albeza_v2.model.myprofit;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.Map;

/**
 * Model that loads one page of profit details.
 */
public class MyProfitDetailsRequest extends BasePresenter {

    public MyProfitDetailsRequest(BaseView view) {
        super(view);
    }

    /**
     * Throws IllegalStateException when mView or callback is null, and nothing is subscribed in
     * that case.
     */
    public void loadMyProfitDetails(int pageNo, int pageSize, Map<String, Object> mParams, final ResultCallbacks.ListResultCallback<MyProfitDetailsInfo.Data> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().reqMyProfitDetails(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<MyProfitDetailsInfo.Data>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, MyProfitDetailsInfo.Data data, int count) {
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
