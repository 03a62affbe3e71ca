/*
 * Submits a cash withdrawal request built from the caller's map and hands the whole
 * CashWithDrawalRsBean, not an inner data object, to a callback. The entries are merged into the
 * inherited mParams, which is what reqCashWithdrawal receives. Both observer branches call
 * hideLoading before forwarding, and this method makes no showLoading call of its own.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;
import com.albeza.albeza_v2.presenter.PresenterContract.CashWithdrawalView;

import java.util.Map;

public class CashWithdrawalPresenter extends BasePresenter implements CashWithdrawalView<CashWithDrawalRsBean> {

    public CashWithdrawalPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadCashWithdrawal(Map<String, Object> mRequestParams, @NonNull final ListResultCallback<CashWithDrawalRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys already in mParams take the caller's values and other keys stay, since nothing here
        // clears the map between calls.
        mParams.putAll(mRequestParams);
        getApiService().reqCashWithdrawal(mParams)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<CashWithDrawalRsBean>(mContext) {
                    @Override
                    public void onSucceed(String message, int code, CashWithDrawalRsBean response, int requestCode) {
                        mView.hideLoading();
                        callback.onSucceed(message, code, response, requestCode);
                    }

                    @Override
                    public void onFail(String message, int code, String requestCode) {
                        mView.hideLoading();
                        callback.onFail(message, code, requestCode);
                    }
                });
    }
}
