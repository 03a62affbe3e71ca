/*
 * Sends a trade voice flag update and reports the server's response bean to an attached
 * VoicePlaySwitchView. The new flag value travels in mParams; the presenter neither reads nor
 * changes it.
 */
package com.albeza.albeza_v2.mvp.setting;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.UpdateTradeVoiceFlagRsBean;

import java.util.Map;

/**
 * Presenter that switches the trade voice on or off.
 */
public class VoicePlaySwitchPresenter extends BasePresenter<VoicePlaySwitchView> {
    private static final String TAG = "v";

    /**
     * Shows loading, sends the update through the shared API client, and hides loading in
     * whichever of the two callbacks runs.
     */
    public void reqUpdateTradeVoiceFlag(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqUpdateTradeVoiceFlag(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<UpdateTradeVoiceFlagRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, UpdateTradeVoiceFlagRsBean data) {
                        mView.hideLoading();
                        mView.onTradeVoiceFlagUpdated(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
