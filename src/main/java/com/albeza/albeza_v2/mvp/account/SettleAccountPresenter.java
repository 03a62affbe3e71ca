/*
 * Asks the server whether the settle account already has an identity card and passes the returned
 * data object to an UploadView. The request uses the caller's parameter map and shows the loading
 * indicator until one of the callbacks runs. Failures go through showFailMsg rather than
 * showError, so a view can override that default to treat this check's failure differently.
 */
package com.albeza.albeza_v2.mvp.account;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CheckSettleAccountHasIdCardInfo;

import java.util.Map;

/**
 * Presenter that checks whether the settle account already has an identity card.
 */
public class SettleAccountPresenter extends BasePresenter<UploadView> {
    private static final String TAG = "s";

    public void reqCheckSettleAccountHasIdCard(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqCheckSettleAccountHasIdCard(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<CheckSettleAccountHasIdCardInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, CheckSettleAccountHasIdCardInfo.Data data, int count) {
                        mView.hideLoading();
                        mView.showCheckSettleAccountResult(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        // UploadView's default showFailMsg forwards to showError, so views that do
                        // not override it show the message the usual way.
                        mView.showFailMsg(msg);
                    }
                });
    }
}
