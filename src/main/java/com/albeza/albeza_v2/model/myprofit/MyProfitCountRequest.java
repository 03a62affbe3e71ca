/*
 * Loads one page of profit count rows and returns the list with the server's code and count.
 * pageNo and pageSize go to reqMyProfitCountList as their own arguments beside the filter map. The
 * rest follows the same steps: null guards, scheduler and error transformers, a subscription bound
 * to the view, and a tagged ResultObserver.
 */
package com.albeza.albeza_v2.model.myprofit;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * Model that loads one page of profit counts.
 */
public class MyProfitCountRequest extends BasePresenter {

    public MyProfitCountRequest(BaseView view) {
        super(view);
    }

    /**
     * pageNo and pageSize are not range-checked; they are forwarded exactly as given.
     */
    public void loadMyProfitCountList(int pageNo, int pageSize, Map<String, Object> mParams, final ResultCallbacks.ListResultCallback<List<MyProfitCountInfo.Data>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().reqMyProfitCountList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<MyProfitCountInfo.Data>>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<MyProfitCountInfo.Data> data, int count) {
                        // The page's list, code and count pass through unchanged.
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // A failure keeps the tag, code and message exactly as the observer gives
                        // them.
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
