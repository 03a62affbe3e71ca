/*
 * Requests terminal-change data through TerminalChangeActiveModel and delivers the
 * TerminalChangeInfo to the attached TerminalChangeActiveView. The request is skipped when no view
 * is attached. Otherwise loading is shown and the model is created around the view. Both callbacks
 * hide loading before passing on the result or the error text.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.h.terminal.TerminalChangeActiveModel;
import com.albeza.albeza_v2.presenter2.TerminalChangeActiveCallback;

import java.util.Map;

public class TerminalChangeActivePresenter extends BasePresenter<TerminalChangeActiveView> implements TerminalChangeActiveCallback {
    private static final String TAG = "s0";
    private TerminalChangeActiveModel repository;

    @Override
    public void reqTerminalChangeActive(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // A new model is created for each request, replacing the previous reference.
        repository = new TerminalChangeActiveModel(mView);
        repository.requestTerminalChange(mParams, new ResultCallbacks.ResultCallback<TerminalChangeInfo>() {
            @Override
            public void onSuccess(String api, TerminalChangeInfo resultData) {
                mView.hideLoading();
                mView.showTerminalChange(resultData);
            }

            @Override
            public void onFailure(String api, String resultInfo) {
                mView.hideLoading();
                mView.showError(resultInfo);
            }
        });
    }
}
