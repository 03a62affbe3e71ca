/*
 * Sends a request through CommonResultRepository and shows the CommonResultInfo it returns.
 * reqChangePolicyActivity forwards to onMapDetail, which does nothing unless a view is attached.
 * Otherwise it shows loading, creates the repository with the view and issues the request. Success
 * passes the result to showResult and failure passes the message text to showError, both after
 * hiding loading.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CommonResultInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.h.terminal.CommonResultRepository;
import com.albeza.albeza_v2.presenter2.MapDetailCallback;

import java.util.Map;

public class CommonResultPresenter extends BasePresenter<CommonResultView> implements MapDetailCallback {
    /**
     * Overwritten with a fresh repository on each call.
     */
    private CommonResultRepository repository;

    @Override
    public void onMapDetail(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        repository = new CommonResultRepository(mView);
        repository.requestCommonResult(mParams, new ResultCallbacks.ResultCallback<CommonResultInfo>() {
            @Override
            public void onSuccess(String api, CommonResultInfo resultData) {
                mView.hideLoading();
                mView.showResult(resultData);
            }

            @Override
            public void onFailure(String api, String resultInfo) {
                mView.hideLoading();
                mView.showError(resultInfo);
            }
        });
    }

    public void reqChangePolicyActivity(Map<String, Object> mParams) {
        onMapDetail(mParams);
    }
}
