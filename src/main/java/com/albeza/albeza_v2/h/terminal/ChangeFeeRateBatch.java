/*
 * Submits a batch change of merchant fee rates and returns the ChangeMerchantFeeRateBatchRsBean,
 * or the failure message, through a ResultCallback. changeMerchantFeeRateBatch2 rejects a missing
 * view or callback and sends the caller's map as the request. A SimpleObserver then forwards the
 * outcome without altering it.
 */
package com.albeza.albeza_v2.h.terminal;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.ChangeMerchantFeeRateBatchRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * 批量修改费率
 */

public class ChangeFeeRateBatch extends BasePresenter implements PresenterContract.ChangeFeeRateBatchContract<ChangeMerchantFeeRateBatchRsBean> {
    public ChangeFeeRateBatch(BaseView view) {
        super(view);
    }

    @Override
    public void changeMerchantFeeRateBatch2(Map<String, Object> mParams, @NonNull ResultCallbacks.ResultCallback<ChangeMerchantFeeRateBatchRsBean> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(mParams);
        // The whole batch goes out as a single request built from mParams. Nothing here retries
        // it, so any per-item detail is visible only through the returned bean or the failure
        // message.
        getApiService().changeMerchantFeeRateBatch(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<ChangeMerchantFeeRateBatchRsBean>(tag) {
                    @Override
                    public void onFailure(String requestId, String message) {
                        // The message is forwarded as received; this presenter neither shows it
                        // nor hides any loading indicator.
                        resultCallBack.onFailure(requestId, message);
                    }

                    @Override
                    public void onSuccess(String requestId, ChangeMerchantFeeRateBatchRsBean result) {
                        resultCallBack.onSuccess(requestId, result);
                    }
                });
    }
}
