/*
 * Sends one hardware change request built from mParams and reports the reply. Unlike the list
 * presenters it takes no page arguments and uses SimpleObserver, whose callbacks carry no code or
 * count, only the data or the message; loading is hidden on both paths.
 */
package com.albeza.albeza_v2.presenter2.terminal;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareInfo;

import java.util.Map;

/**
 * Presenter that changes the device goods of the chosen terminals.
 */
public class TerminalChangeHardwarePresenter extends BasePresenter<TerminalChangeHardwareView> {
    /**
     * Passed to SimpleObserver; neither callback reads it.
     */
    private static final String TAG = "t";

    public void reqTerminalChangeHardware(Map<String, Object> mParams) {
        // With no view attached, no change request is sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // mParams is the whole request; nothing else is added here.
        RetrofitManager.getInstance().getApi().reqTerminalChangeHardware(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<TerminalChangeHardwareInfo>(TAG) {
                    @Override
                    public void onSuccess(String tag, TerminalChangeHardwareInfo data) {
                        mView.hideLoading();
                        // The full TerminalChangeHardwareInfo reply goes to the view.
                        mView.showTerminalChangeHardware(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
