/*
 * Fetches the merchant reward cycle list and reports it to an attached RewardConfigView, showing
 * loading first and hiding it on either outcome. The request passes through the shared scheduler
 * transformer, the error-resume function and the view's auto-dispose binding. ResultObserver then
 * splits it into success and failure.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads the merchant reward cycles.
 */
public class RewardConfigPresenter extends BasePresenter<RewardConfigView> {
    private static final String TAG = "r";

    public void reqMerchantManagerRewardConfigCycleList(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            // A detached view means no request and no loading indicator.
            return;
        }
        mView.showLoading();
        // Binding to the view's auto-dispose lets the subscription end with the view's lifecycle.
        RetrofitManager.getInstance().getApi().reqMerchantManagerRewardConfigCycleList(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<MerchantManagerRewardConfigCycleListInfo.Data>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<MerchantManagerRewardConfigCycleListInfo.Data> data, int count) {
                        mView.hideLoading();
                        // The result's code and count are ignored; only the list reaches the view.
                        mView.showRewardCycles(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
