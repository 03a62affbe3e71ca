/*
 * Fetches account data and forwards the MyAccountRsBean.DataBean result to a caller-supplied
 * callback. No per-call arguments are taken; reqMyAccounData receives only the inherited mParams
 * map. The view's loading indicator is shown after both guards pass and is hidden in whichever
 * observer branch runs, before the callback is told.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;
import com.albeza.albeza_v2.presenter.PresenterContract.MyAccountView;

public class MyAccountPresenter extends BasePresenter implements MyAccountView<MyAccountRsBean.DataBean>  {

    public MyAccountPresenter(BaseView mView) {
        super(mView);
    }


    @Override
    public void loadMyAccount(@NonNull final ListResultCallback<MyAccountRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mView.showLoading();
        getApiService().reqMyAccounData(mParams)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<MyAccountRsBean.DataBean>(mContext) {
                    @Override
                    public void onSucceed(String message, int code, MyAccountRsBean.DataBean response, int requestCode) {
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
