/*
 * Sends a change to the team leader flag with the given params and shows the two-string result on
 * a TextResponseView. reqSubmitTeamLevel is an alias that calls reqChangeTeamLeaderFlag. Each call
 * shows loading, builds a new account-package ChangeTeamLeaderFlagPresenter from the view, and
 * uses it as the model.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.account.ChangeTeamLeaderFlagPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class TextResponsePresenter extends BasePresenter<TextResponseView> implements ApiCallbacks.ChangeTeamLeaderFlagCallback {

    private static final String TAG = "m";

    private ChangeTeamLeaderFlagPresenter model;

    @Override
    public void reqChangeTeamLeaderFlag(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new ChangeTeamLeaderFlagPresenter(view);
        model.changeTeamLeaderFlag(mParams, new ResultCallbacks.ListResultCallback<String>() {
            @Override
            public void onSuccess(String s, int code, String dataBean, int dataCount) {
                view.hideLoading();
                // The callback's first string argument becomes msg and its data string becomes
                // data; dataCount is ignored.
                view.showTextResponse(s, dataBean);
            }

            @Override
            public void onError(String s, int code, String msg) {
                // Code -1001 goes to showNetworkError; any other code goes to showError.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }

    /**
     * Alias that delegates to reqChangeTeamLeaderFlag with the same map.
     */
    public void reqSubmitTeamLevel(Map<String, Object> mParams) {
        reqChangeTeamLeaderFlag(mParams);
    }
}
