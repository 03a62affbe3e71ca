/*
 * Looks up balance data for a given balanceType string and reports the outcome to a
 * caller-supplied callback. The type string and the inherited mParams map go to reqBalanceType. An
 * upstream error is handed to ErrorResumeFunction, and the observer receives the stream that
 * function returns instead. Each observer branch hides the view's loading indicator before
 * forwarding its arguments unchanged.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;
import com.albeza.albeza_v2.presenter.PresenterContract.BalanceTypeView;

public class BalanceTypePresenter extends BasePresenter implements BalanceTypeView<BalanceTypeRsBean.DataBean> {

    public BalanceTypePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadBalanceType(String balanceType, @NonNull final ListResultCallback<BalanceTypeRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // balanceType is passed as given, with no null or empty check here; both guards above run
        // first, so a failed check makes no request.
        getApiService().reqBalanceType(balanceType, mParams)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<BalanceTypeRsBean.DataBean>(mContext) {
                    @Override
                    public void onSucceed(String message, int code, BalanceTypeRsBean.DataBean response, int requestCode) {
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
