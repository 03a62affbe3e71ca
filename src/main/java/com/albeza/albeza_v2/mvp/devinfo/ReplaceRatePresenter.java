/*
 * Runs the check made before a terminal's settle type or rate is replaced and reports the server's
 * message to a ReplaceRateView. Unlike the list presenters, it subscribes with a SimpleObserver,
 * whose callbacks carry no code or count. Success passes on only the message from the response
 * bean, and failures go to showFailure2.
 */
package com.albeza.albeza_v2.mvp.devinfo;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BeforeReplaceSettleTypeAndRateRsBean;

import java.util.Map;

/**
 * Presenter that checks whether a terminal's settle type or rate can be replaced.
 */
public class ReplaceRatePresenter extends BasePresenter<ReplaceRateView> {
    private static final String TAG = "r";

    /**
     * The flag is not sent to the server. The success callback captures it and hands it back with
     * the message, so one view can tell which of its checks answered.
     */
    public void reqBeforeReplaceSettleTypeAndRate(String flag, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqBeforeReplaceSettleTypeAndRate(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<BeforeReplaceSettleTypeAndRateRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, BeforeReplaceSettleTypeAndRateRsBean data) {
                        mView.hideLoading();
                        mView.showBeforeReplaceSettleTypeAndRateData(flag, data.getMessage());
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showFailure2(msg);
                    }
                });
    }
}
