/*
 * Submits a terminal change activation request and forwards the TerminalChangeInfo result to a
 * ResultCallback. It hides the view's loading indicator on both success and failure. It never
 * shows the indicator itself, so showing it is left to the caller.
 */
package com.albeza.albeza_v2.h.terminal;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.RxTransformer;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.mvp.PresenterContract;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * DESCRIPTION：终端变更激活
 */

public class TerminalChangeActiveModel extends BasePresenter implements PresenterContract.TerminalChangeActive<TerminalChangeInfo> {
    public TerminalChangeActiveModel(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestTerminalChange(Map<String, Object> mParams, ResultCallbacks.ResultCallback<TerminalChangeInfo> callback) {
        if(null==mView){
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(null==callback){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Unlike most models here, the merged requestParams map is what gets sent, not mParams.
        // Entries merged by earlier calls on the same instance are therefore sent as well.
        requestParams.putAll(mParams);
        getApiService().reqTerminalChangeActive(requestParams)
                .compose(RxTransformer.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction()).as(mView.bindAutoDispose()) .subscribe(new ResultObserver<TerminalChangeInfo>(context) {
            @Override
            public void onSuccess(String tag, TerminalChangeInfo response) {
                // Hiding the indicator before invoking the callback means handlers run with it
                // already dismissed.
                mView.hideLoading();
                callback.onSuccess(tag, response);
            }
            @Override
            public void onFailure(String tag, String message) {
                // Failure hides it too, so the indicator clears on either outcome the observer
                // reports.
                mView.hideLoading();
                callback.onFailure(tag, message);
            }
        });
    }

}
