/*
 * Requests a single merchant-detail object and delivers it, with the status code and count, to a
 * ListResultCallback. The flow is a guard, a merge into mRequestParams, showLoading, then an
 * asynchronous request whose two observer branches both hide the indicator before calling back.
 * The merged map, not the caller's map alone, is sent.
 */
package com.albeza.albeza_v2.h.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.CodeResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.Map;

public class MerchantDetailPresenter extends BasePresenter implements PresenterContract.MerchantDetailContract<MerchantManagerDetailInfo.Data> {
    public MerchantDetailPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestMerchantDetail(Map<String, Object> params, @NonNull ListResultCallback<MerchantManagerDetailInfo.Data> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries accumulate across calls on the same presenter. Nothing here clears them, so an
        // earlier filter stays in effect unless it is overwritten.
        mRequestParams.putAll(params);
        // This must come before the request so that the hideLoading in either branch closes a
        // matching show.
        mView.showLoading();
        getService().reqMerchantManagerDetail(mRequestParams)
                .compose(RxTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new CodeResultObserver<MerchantManagerDetailInfo.Data>(mTag) {
                    @Override
                    public void onRequestFailure(String tag, int code, String message) {
                        // The failure code is passed on, which lets the caller tell failure kinds
                        // apart beyond the message text.
                        mView.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onRequestSuccess(String tag, int code, MerchantManagerDetailInfo.Data response, int count) {
                        // The response is forwarded as one Data object; the code and count come
                        // straight from the observer.
                        mView.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
