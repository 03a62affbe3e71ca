/*
 * Looks up the bank name for a card number and passes the returned string to a BankView. The card
 * number and bankName become the request map, which goes through the shared scheduling and
 * error-resume steps. No loading indicator is shown or hidden here.
 */
package com.albeza.albeza_v2.presenter2.settle;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter that looks up the bank of a card number.
 */
public class BankPresenter extends BasePresenter<BankView> {
    private static final String TAG = "b";

    public void reqBankName(String accountNo, String bankName) {
        if (!isViewAttached()) {
            return;
        }
        // Both keys are always put, so a null bankName stays in the map as a null value instead of
        // being left out as payPwdParams would do.
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("accountNo", accountNo);
        mParams.put("bankName", bankName);
        RetrofitManager.getInstance().getApi().reqBankName(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<String>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        mView.onBankNameResult(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
