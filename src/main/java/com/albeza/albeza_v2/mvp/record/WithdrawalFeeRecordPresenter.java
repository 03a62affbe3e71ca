/*
 * Requests one page of withdrawal fee records through selectWithdrawalFeeMerchantRecordList and
 * hands the whole response bean to an attached WithdrawalFeeRecordView. Although it is paged like
 * the notice and count presenters, it uses SimpleObserver, so no separate count is split out of
 * the reply.
 */
package com.albeza.albeza_v2.mvp.record;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.SelectWithdrawalFeeRecordRsBean;

import java.util.Map;

/**
 * Presenter that loads one page of withdrawal fee records.
 */
public class WithdrawalFeeRecordPresenter extends BasePresenter<WithdrawalFeeRecordView> {
    private static final String TAG = "w";

    /**
     * pageNo and pageSize go to the API unchanged; the presenter keeps no paging state.
     */
    public void reqRecordList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Returns before showLoading when detached, so nothing is requested.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().selectWithdrawalFeeMerchantRecordList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<SelectWithdrawalFeeRecordRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, SelectWithdrawalFeeRecordRsBean data) {
                        mView.hideLoading();
                        mView.onRecordsLoaded(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
