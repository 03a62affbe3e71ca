/*
 * Requests one page of balance-out records through the API service and reports the outcome to a
 * caller-supplied callback, keeping the view's loading indicator shown while the request is in
 * flight. The page number, page size and the inherited mParams map go to reqBalanceOutList. The
 * observer's success and failure branches each hide the indicator and pass their arguments on
 * unchanged.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;
import com.albeza.albeza_v2.presenter.PresenterContract.BalanceOutListView;

public class BalanceOutListPresenter extends BasePresenter implements BalanceOutListView<BalanceOutListRsBean.DataBean> {

    /**
     * mView, mContext, mParams and getApiService used below are not declared in this class; they
     * come from BasePresenter, which receives the view here.
     */
    public BalanceOutListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadBalanceOutList(int pageNo, int pageSize, @NonNull final ListResultCallback<BalanceOutListRsBean.DataBean> callback) {
        // Both checks run before showLoading, so a missing view or callback throws
        // IllegalStateException with no request started.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mView.showLoading();
        getApiService().reqBalanceOutList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<BalanceOutListRsBean.DataBean>(mContext) {
                    @Override
                    public void onSucceed(String message, int code, BalanceOutListRsBean.DataBean response, int requestCode) {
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
