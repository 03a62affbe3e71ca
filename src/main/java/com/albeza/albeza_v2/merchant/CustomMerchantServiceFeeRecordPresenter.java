/*
 * Requests one page of custom merchant service-fee change records and reports the outcome to a
 * list callback. The load method first checks that a view and a callback are present, and merges
 * the filters into the inherited requestParams. It then sends pageNo, pageSize and mParams to the
 * API, routing the reply through the shared scheduler, error-resume and auto-dispose steps.
 * Failure and success are forwarded with their tag, code, message, list and page left as the
 * observer gave them.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResponseCodeObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeRecordInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 个性化调费 —— 个性化商户调费记录
 */
public class CustomMerchantServiceFeeRecordPresenter extends BasePresenter implements PresenterContract.CustomMerchantServiceFeeRecordView<List<CustomMerchantServiceFeeRecordInfo.Data>> {

    /**
     * Passes the view up to BasePresenter; loadCustomMerchantServiceFeeRecord throws if the
     * inherited mView is null.
     */
    public CustomMerchantServiceFeeRecordPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadCustomMerchantServiceFeeRecord(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull final ResultCallbacks.ListResultCallback<List<CustomMerchantServiceFeeRecordInfo.Data>> callback) {
        // A null view or callback fails fast with IllegalStateException, because the @NonNull
        // annotation does not stop a null at run time.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        requestParams.putAll(mParams);
        // Only mParams is sent, so whatever else requestParams already holds plays no part in this
        // request.
        getApiService().reqCustomMerchantServiceFeeRecord(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseCodeObserver<List<CustomMerchantServiceFeeRecordInfo.Data>>(mContext) {
                    @Override
                    public void onFailure(String tag, int code, String mes) {
                        callback.onError(tag, code, mes);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<CustomMerchantServiceFeeRecordInfo.Data> p, int page) {
                        callback.onSuccess(tag, code, p, page);
                    }
                });
    }
}
