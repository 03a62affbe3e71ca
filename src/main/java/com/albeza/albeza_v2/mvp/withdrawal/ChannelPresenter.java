/*
 * Sends one changeMerchantFeeListCanReplaceBpInfo request with caller parameters and hands the
 * whole response bean to an attached MessageView. It first checks the view and shows loading. It
 * then sends the request through RxSchedulers.applySchedulers(), an ErrorResumeFunction and the
 * view's bindAutoDispose(), and hides loading in whichever callback runs.
 */
package com.albeza.albeza_v2.mvp.withdrawal;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;

import java.util.Map;

/**
 * Presenter that loads the rate channels a merchant's terminals can be switched to.
 */
public class ChannelPresenter extends BasePresenter<MessageView> {
    private static final String TAG = "c";

    public void reqListCanReplaceBpInfo(Map<String, Object> mParams) {
        // Returns early when detached, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().changeMerchantFeeListCanReplaceBpInfo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<ListCanReplaceBpInfoRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, ListCanReplaceBpInfoRsBean data) {
                        // Loading is hidden before the bean reaches onRateListLoaded.
                        mView.hideLoading();
                        mView.onRateListLoaded(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
