/*
 * Asks the server whether a terminal can be changed after activation, and passes the answer's
 * DataBean, or the failure message, to a ResultCallback. The request is built from the caller's
 * map. The DataObserver supplies status and rspBodySign alongside the result, but only requestId
 * and the bean or message reach the two-argument callback.
 */
package com.albeza.albeza_v2.h.terminal;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * 是否可以终端更换(激活后终端更换)
 *
 */

public class BeforeTerminalChange extends BasePresenter implements PresenterContract.BeforeTerminalChangeContract<BeforeTerminalChangeActiveRsBean.DataBean> {

    public BeforeTerminalChange(BaseView view) {
        super(view);
    }

    /**
     * The caller receives no status code here, so any decision on whether the change is allowed
     * must come from the fields of the returned DataBean.
     */
    @Override
    public void getBeforeTerminalChangeActive(Map<String, Object> mParams, ResultCallbacks.ResultCallback<BeforeTerminalChangeActiveRsBean.DataBean> resultCallBack) {
        // The view is required because the chain binds to it through bindAutoDispose; without one
        // the method throws before any request.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(mParams);
        getApiService().reqBeforeterminalchangeactive(mParams).compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<BeforeTerminalChangeActiveRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String requestId, int status, String message) {
                        // The failure status is discarded; only requestId and message are passed
                        // on.
                        resultCallBack.onFailure(requestId, message);

                    }

                    @Override
                    public void onSuccess(String requestId, int status, BeforeTerminalChangeActiveRsBean.DataBean result, int rspBodySign) {
                        resultCallBack.onSuccess(requestId, result);
                    }
                });
    }
}
