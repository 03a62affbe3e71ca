/*
 * Loads one page of custom terminals. A view must be attached; loading is shown,
 * reqListCustomTerminal runs with the page arguments and filters, and both ResultObserver
 * callbacks hide loading before calling showCustomTerminalList or showError.
 */
package com.albeza.albeza_v2.presenter2.terminal;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ListCustomTerminalInfo;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of custom terminals.
 */
public class CustomTerminalPresenter extends BasePresenter<CustomTerminalView> {
    /**
     * Given to ResultObserver's constructor; unused by the callbacks.
     */
    private static final String TAG = "c";

    public void reqListCustomTerminal(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Skips everything when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Arguments are forwarded as given; for example, page 2 of size 20 is sent as 2 and 20.
        RetrofitManager.getInstance().getApi().reqListCustomTerminal(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<ListCustomTerminalInfo.Data>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<ListCustomTerminalInfo.Data> data, int count) {
                        mView.hideLoading();
                        // The list and count go to the view in a single call.
                        mView.showCustomTerminalList(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
