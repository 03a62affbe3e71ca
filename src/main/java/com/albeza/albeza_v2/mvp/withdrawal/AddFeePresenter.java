/*
 * Submits a withdrawal fee change and reports the server's response bean to an attached
 * WithdrawFeeView. The new fee values travel in mParams unchanged. Loading is shown before the
 * request and hidden in both callbacks, so one request shows and hides it once.
 */
package com.albeza.albeza_v2.mvp.withdrawal;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.EditWithdrawFeeRsBean;

import java.util.Map;

/**
 * Presenter that changes the withdrawal fee.
 */
public class AddFeePresenter extends BasePresenter<WithdrawFeeView> {
    private static final String TAG = "a";

    public void editWithdrawFee(Map<String, Object> mParams) {
        // Without a view nothing is submitted and no loading is shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().editWithdrawFee(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<EditWithdrawFeeRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, EditWithdrawFeeRsBean data) {
                        mView.hideLoading();
                        mView.onEditFeeResult(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
