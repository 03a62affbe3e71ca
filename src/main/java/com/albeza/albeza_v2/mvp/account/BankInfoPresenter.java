/*
 * Fetches the list of banks for a BankListView with an empty parameter map, showing the loading
 * indicator until one of the two callbacks runs. Failure is reported through onBankInfoListFail,
 * which takes no argument, so the observer's error text is not passed on here. The settle card
 * presenter, by contrast, passes its error text to showError.
 */
package com.albeza.albeza_v2.mvp.account;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BankInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter that loads the banks a withdrawal card can belong to.
 */
public class BankInfoPresenter extends BasePresenter<BankListView> {
    private static final String TAG = "b";

    public void reqBankInfoList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqBankInfoList(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<BankInfo.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<BankInfo.DataBean> data, int count) {
                        mView.hideLoading();
                        mView.showBankInfoList(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        // The view gets no message, so any hint or retry on failure has to come
                        // from the view itself.
                        mView.onBankInfoListFail();
                    }
                });
    }
}
