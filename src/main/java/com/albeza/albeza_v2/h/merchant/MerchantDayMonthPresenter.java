/*
 * Fetches a single merchant day/month detail object and hands it to a ListResultCallback, along
 * with the observer's status code and count. The loading indicator brackets the request: it is
 * shown before subscribing and hidden in both observer branches. Parameters are merged into
 * mRequestParams, and that merged map is what the service receives.
 */
package com.albeza.albeza_v2.h.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.CodeResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantManagerDetailDayMonthInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;

import java.util.Map;

public class MerchantDayMonthPresenter extends BasePresenter implements PresenterContract.MerchantDayMonthContract<MerchantManagerDetailDayMonthInfo.Data> {
    public MerchantDayMonthPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestMerchantDayMonth(Map<String, Object> params, @NonNull ListResultCallback<MerchantManagerDetailDayMonthInfo.Data> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys left by earlier calls on this presenter stay in mRequestParams. A key passed again
        // is overwritten with the new value.
        mRequestParams.putAll(params);
        mView.showLoading();
        // There are no paging arguments, so everything the service gets is in the merged map.
        getService().reqMerchantManagerDetailDayMonth(mRequestParams)
                .compose(RxTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new CodeResultObserver<MerchantManagerDetailDayMonthInfo.Data>(mTag) {
                    @Override
                    public void onRequestFailure(String tag, int code, String message) {
                        // Hiding comes first so the view has left its loading state before the
                        // failure is handled.
                        mView.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onRequestSuccess(String tag, int code, MerchantManagerDetailDayMonthInfo.Data response, int count) {
                        // The code and count go to the caller untouched, with the single Data
                        // object as the response.
                        mView.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
