/*
 * Fetches the settle card list and hands it to a BankCardListView, with the view's loading
 * indicator shown while the request runs. The request sends an empty parameter map and passes
 * through the scheduler transformer, the error recovery function and the view's auto-dispose
 * converter. It ends in one of two callbacks. Each hides the loading indicator, then passes on
 * either the list or the error message.
 */
package com.albeza.albeza_v2.mvp.account;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BankCardInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter that loads the user's settle cards.
 */
public class BankCardPresenter extends BasePresenter<BankCardListView> {
    private static final String TAG = "b";

    public void reqBankCardList() {
        // Without an attached view there is nowhere to show progress or results, so no request is
        // sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().settleCardList(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<BankCardInfo.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<BankCardInfo.DataBean> data, int count) {
                        mView.hideLoading();
                        mView.showBankCardList(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
