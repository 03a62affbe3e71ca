/*
 * Loads the reward-cycle list for terminal counts through TerminalCycleListModel and hands it to
 * the attached TerminalRewardCycleView. No request is made without an attached view. Otherwise
 * loading is shown, and success passes on the list only. Failure chooses between a network-error
 * display and the plain error message based on the result code.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalCountRewardCycleListInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.h.terminal.TerminalCycleListModel;
import com.albeza.albeza_v2.presenter2.TerminalRewardCycleCallback;

import java.util.List;
import java.util.Map;

public class TerminalRewardCyclePresenter extends BasePresenter<TerminalRewardCycleView> implements TerminalRewardCycleCallback {
    private static final String TAG = "u0";
    private TerminalCycleListModel repository;

    @Override
    public void reqTerminalCountRewardCycleList(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        repository = new TerminalCycleListModel(mView);
        repository.requestTerminalCycleList(mParams, new ResultCallbacks.ListResultCallback<List<TerminalCountRewardCycleListInfo.Data>>() {
            @Override
            public void onSuccess(String api, int resultCode, List<TerminalCountRewardCycleListInfo.Data> resultData, int pageTotal) {
                mView.hideLoading();
                // pageTotal is dropped; the view receives only the list.
                mView.showRewardCycles(resultData);
            }

            @Override
            public void onFailure(String api, int resultCode, String resultInfo) {
                mView.hideLoading();
                // -1001 is reported as a network error
                if (resultCode == -1001) {
                    // showNetworkError receives both the code and the text, while any other code,
                    // for example 500, falls to showError with the text alone.
                    mView.showNetworkError(resultCode, resultInfo);
                } else {
                    mView.showError(resultInfo);
                }
            }
        });

    }
}
