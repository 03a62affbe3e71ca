/*
 * Asks the server whether terminals can be transferred in a batch, and passes the full
 * DataObserver outcome, including status and rspBodySign, to a ListResultCallback. Unlike the
 * presenters with two-argument callbacks, both success and failure keep the status code here, so
 * the caller can branch on it.
 */
package com.albeza.albeza_v2.h.terminal;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * 批量划拨校验
 */

public class CheckTerminalTransfer extends BasePresenter implements PresenterContract.CheckTerminalTransferContract<CheckTerCanTransferRsBean.DataBean> {
    public CheckTerminalTransfer(BaseView view) {
        super(view);
    }

    @Override
    public void checkTerminalCanTransfer2(Map<String, Object> mParams, @NonNull ResultCallbacks.ListResultCallback<CheckTerCanTransferRsBean.DataBean> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.putAll(mParams);
        getApiService().checkTerminalCanTransfer(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<CheckTerCanTransferRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String requestId, int status, String message) {
                        // Status is passed through as received. For example, a failure carrying
                        // status 500 reaches the caller as 500.
                        resultCallBack.onFailure(requestId, status, message);
                    }

                    @Override
                    public void onSuccess(String requestId, int status, CheckTerCanTransferRsBean.DataBean result, int rspBodySign) {
                        // rspBodySign is forwarded too; this presenter does not interpret it or
                        // act on it.
                        resultCallBack.onSuccess(requestId, status, result, rspBodySign);
                    }
                });
    }
}
