/*
 * Loads the policy activities that can be switched to and hands them to a
 * ChangePolicyActivityView. reqListCanChangePolicy forwards to onMapList. onMapList returns at
 * once when no view is attached. Otherwise it shows loading, builds a ChangePolicyActivity around
 * the view and asks it for the list. Either callback hides loading, then passes the result or the
 * failure text to the view.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ListCanChangePolicyActivityInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.h.terminal.ChangePolicyActivity;
import com.albeza.albeza_v2.presenter2.MapListCallback;

import java.util.Map;

public class ChangePolicyActivityPresenter extends BasePresenter<ChangePolicyActivityView> implements MapListCallback {

    /**
     * Replaced by a new instance on every request, so it holds only the most recent one.
     */
    private ChangePolicyActivity repository;

    @Override
    public void onMapList(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        repository = new ChangePolicyActivity(mView);
        repository.getCanChangePolicyActivities(mParams, new ResultCallbacks.ResultCallback<ListCanChangePolicyActivityInfo>() {
            @Override
            public void onSuccess(String api, ListCanChangePolicyActivityInfo resultData) {
                mView.hideLoading();
                mView.showPolicyActivities(resultData);
            }

            @Override
            public void onFailure(String api, String resultInfo) {
                mView.hideLoading();
                mView.showError(resultInfo);
            }
        });
    }

    public void reqListCanChangePolicy(Map<String, Object> mParams) {
        onMapList(mParams);
    }
}
