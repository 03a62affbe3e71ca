/*
 * Fetches one page of withdrawal records and forwards the WithdrawllistRsBean.DataBean result to a
 * caller-supplied callback, keeping the loading indicator up while the request runs. Only pageNo,
 * pageSize and the inherited mParams map reach reqWithdrawllist; no caller map is merged. Upstream
 * errors go to ErrorResumeFunction, and each observer branch hides the indicator before forwarding
 * its arguments unchanged.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;
import com.albeza.albeza_v2.presenter.PresenterContract.WithdrawListView;

public class WithdrawListPresenter extends BasePresenter implements WithdrawListView<WithdrawllistRsBean.DataBean> {

    public WithdrawListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadWithdrawList(int pageNo, int pageSize, @NonNull final ListResultCallback<WithdrawllistRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mView.showLoading();
        // Page values go through as given, with no range check here, so the server decides what a
        // zero or negative page means.
        getApiService().reqWithdrawllist(pageNo, pageSize, mParams)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<WithdrawllistRsBean.DataBean>(mContext) {
                    @Override
                    public void onSucceed(String message, int code, WithdrawllistRsBean.DataBean response, int requestCode) {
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
