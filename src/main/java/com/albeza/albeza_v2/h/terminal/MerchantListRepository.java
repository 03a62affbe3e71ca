/*
 * Requests one page of merchant entries with the caller's parameter map and forwards the whole
 * ResultObserver result, including response code and count, to a ListResultCallback. The
 * constructor's view is required, because the request's lifetime is bound to it through
 * bindAutoDispose. Schedulers and ErrorResumeFunction are applied before subscribing, as in the
 * sibling repositories.
 */
package com.albeza.albeza_v2.h.terminal;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * Repository that loads one page of merchants to choose from.
 */
public class MerchantListRepository extends BasePresenter {

    public MerchantListRepository(BaseView view) {
        super(view);
    }

    /**
     * pageNo and pageSize go to the API next to mParams, not inside it. The map is passed exactly
     * as the caller built it.
     */
    public void requestMerchantList(int pageNo, int pageSize, Map<String, Object> mParams, final ResultCallbacks.ListResultCallback<List<MerchantServiceProvideInfo.Data>> callback) {
        // Both guards throw IllegalStateException before the request is made, so a repository
        // without a view or a null callback fails at once.
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApiService().reqListFewMerchantInfo(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<MerchantServiceProvideInfo.Data>>(mTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<MerchantServiceProvideInfo.Data> data, int count) {
                        // Code and count pass through unchanged, unlike SnListRepository, which
                        // keeps only the data.
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
