/*
 * Asks the API service to compute a withdrawal fee from a caller-built parameter map and forwards
 * the CountWithdrawFeeRsBean result to a callback. The entries are merged into the inherited
 * mParams, which is what countWithdrawFee receives. Unlike the other presenters in this package,
 * neither showLoading nor hideLoading is called, so the view's indicator is left as it was.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.SimpleResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CountWithdrawFeeRsBean;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ResultCallback;
import com.albeza.albeza_v2.presenter.PresenterContract.CountWithdrawFeeView;

import java.util.Map;

public class CountWithdrawFeePresenter extends BasePresenter implements CountWithdrawFeeView<CountWithdrawFeeRsBean> {

    public CountWithdrawFeePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void countWithdrawFee2(Map<String, Object> mRequestParams, @NonNull final ResultCallback<CountWithdrawFeeRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging runs only after both guards pass; e.g. mParams {x=1} with the caller's {x=5}
        // sends x=5, because putAll replaces existing keys.
        mParams.putAll(mRequestParams);
        getApiService().countWithdrawFee(mParams)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleResultObserver<CountWithdrawFeeRsBean>(mContext) {
                    @Override
                    public void onSucceed(String message, CountWithdrawFeeRsBean response) {
                        callback.onSucceed(message, response);
                    }

                    @Override
                    public void onFail(String message, String requestCode) {
                        callback.onFail(message, requestCode);
                    }
                });
    }
}
