/*
 * Requests a merchant list using caller-built parameters and delivers the whole MerchantListRsBean
 * response to a ResultCallback. merchantList2 checks the view and callback, shows the loading
 * indicator, and sends mRequestParams directly to merchantList without touching the inherited
 * params. It subscribes a SimpleObserver whose callbacks each hide the indicator before
 * forwarding, so the view's loading state follows the request.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantListRsBean;
import com.albeza.albeza_v2.presenter.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;

import java.util.Map;

public class MerchantListPresenter extends BasePresenter implements PresenterContract.MerchantListContract<MerchantListRsBean> {

    public MerchantListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void merchantList2(Map<String, Object> mRequestParams, @NonNull ResultCallback<MerchantListRsBean> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Reached only after both checks, so no indicator is left showing when one of them throws.
        mView.showLoading();
        getApiService().merchantList(mRequestParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<MerchantListRsBean>(tag) {
                    @Override
                    public void onFail(String tag, String errMsg) {
                        mView.hideLoading();
                        resultCallBack.onFail(tag, errMsg);
                    }

                    @Override
                    public void onSuccess(String tag, MerchantListRsBean data) {
                        // The full response bean is forwarded as is; no field of it is unwrapped
                        // here.
                        mView.hideLoading();
                        resultCallBack.onSuccess(tag, data);
                    }
                });
    }
}
