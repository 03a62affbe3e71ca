/*
 * Fetches account data from reqNewMyAccounData and hands the NewMyAccountRsBean.DataBean result to
 * a caller-supplied callback. Apart from the callback it takes no input: the request carries only
 * the inherited mParams map. Loading is shown once both guards pass, and each observer branch
 * hides it before forwarding message, code and the rest unchanged, so the callback runs with the
 * indicator cleared.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;
import com.albeza.albeza_v2.presenter.PresenterContract.NewMyAccountView;

public class NewMyAccountPresenter extends BasePresenter implements NewMyAccountView<NewMyAccountRsBean.DataBean> {

    public NewMyAccountPresenter(BaseView mView) {
        super(mView);
    }


    @Override
    public void loadNewMyAccount(@NonNull final ListResultCallback<NewMyAccountRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mView.showLoading();
        getApiService().reqNewMyAccounData(mParams)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<NewMyAccountRsBean.DataBean>(mContext) {
                    @Override
                    public void onSucceed(String message, int code, NewMyAccountRsBean.DataBean response, int requestCode) {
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
