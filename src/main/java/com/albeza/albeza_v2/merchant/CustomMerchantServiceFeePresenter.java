/*
 * Requests one page of custom merchant service-fee settings and reports the result to a list
 * callback. The load method checks its view and callback, merges the filters into the inherited
 * requestParams, then sends pageNo, pageSize and mParams to the API. It subscribes through the
 * shared scheduler, error-resume and auto-dispose steps, and the observer passes tag, code,
 * message, list and page through unchanged.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResponseCodeObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 个性化调费 —— 个性化商户调费配置
 */
public class CustomMerchantServiceFeePresenter extends BasePresenter implements PresenterContract.CustomMerchantServiceFeeView<List<CustomMerchantServiceFeeInfo.Data>> {

    /**
     * Hands the view to BasePresenter; the load method later requires the inherited mView to be
     * non-null.
     */
    public CustomMerchantServiceFeePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadCustomMerchantServiceFee(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull final ResultCallbacks.ListResultCallback<List<CustomMerchantServiceFeeInfo.Data>> callback) {
        // @NonNull is only an annotation, so these checks are what reject a missing view or
        // callback, throwing before any request is started.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        requestParams.putAll(mParams);
        // The call is built from mParams, not requestParams, so entries already sitting in the
        // shared map are not sent with this request.
        getApiService().reqCustomMerchantServiceFee(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResponseCodeObserver<List<CustomMerchantServiceFeeInfo.Data>>(mContext) {
                    @Override
                    public void onFailure(String tag, int code, String mes) {
                        callback.onError(tag, code, mes);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<CustomMerchantServiceFeeInfo.Data> p, int page) {
                        callback.onSuccess(tag, code, p, page);
                    }
                });
    }
}
