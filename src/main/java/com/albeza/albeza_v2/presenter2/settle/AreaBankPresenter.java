/*
 * Looks up the bank branches for a card number in one city and hands the list to a SubBankView.
 * The two arguments become the request map. The request goes through the shared scheduling and
 * error-resume steps and is bound to the view through bindAutoDispose.
 */
package com.albeza.albeza_v2.presenter2.settle;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.SubBankInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter that loads the branches of a card's bank in a city.
 */
public class AreaBankPresenter extends BasePresenter<SubBankView> {
    private static final String TAG = "a";

    public void reqSubBankList(String accountNo, String accountCity) {
        if (!isViewAttached()) {
            return;
        }
        // Both keys are always put, even when a value is null, because HashMap accepts null
        // values.
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("accountNo", accountNo);
        mParams.put("accountCity", accountCity);
        RetrofitManager.getInstance().getApi().reqBankAndCnap(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<SubBankInfo.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<SubBankInfo.DataBean> data, int count) {
                        // The list is passed on exactly as received, and code and count are
                        // dropped.
                        mView.hideLoading(); mView.showSubBankList(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading(); mView.showError(msg);
                    }
                });
    }
}
