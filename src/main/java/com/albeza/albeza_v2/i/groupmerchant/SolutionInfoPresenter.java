/*
 * Loads solution information for an attached view from parameters the caller supplies. It returns
 * the whole response bean on success, or the failure message through a dedicated error method.
 * Each call shows loading, builds a new model around the view, and hides loading in whichever
 * callback fires.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GetSolutionInfoRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.SolutionInfoCallback;

import java.util.Map;

public class SolutionInfoPresenter extends BasePresenter<SolutionInfoView> implements SolutionInfoCallback {
    private static final String TAG = "e";
    /**
     * Holds the model from the most recent request.
     */
    private com.albeza.albeza_v2.h.merchant.SolutionInfoPresenter model;

    @Override
    public void reqGetSolutionInfo(Map<String, Object> mParams) {
        // No request is made when no view is attached.
        if (!isViewAttached()) return;
        view.showLoading();
        model = new com.albeza.albeza_v2.h.merchant.SolutionInfoPresenter(view);
        model.requestSolutionInfo(mParams, new ResultCallbacks.ResultCallback<GetSolutionInfoRsBean>() {
            @Override
            public void onFailure(String code, String error) {
                view.hideLoading();
                // Uses the screen-specific error display instead of the shared showError.
                view.showSolutionInfoError(error);
            }

            @Override
            public void onSuccess(String code, GetSolutionInfoRsBean response) {
                view.hideLoading();
                view.showSolutionInfo(response);
            }
        });
    }
}
