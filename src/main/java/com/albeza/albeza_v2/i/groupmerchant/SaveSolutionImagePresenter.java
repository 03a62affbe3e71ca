/*
 * Saves a solution image for an attached view using parameters the caller supplies. It shows
 * loading during the call and passes back the save response or the failure message. onMapBind does
 * the work and reqSaveSolutionImage only forwards to it, so either may be called.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.SaveSolutionImageRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MapBindCallback;

import java.util.Map;

public class SaveSolutionImagePresenter extends BasePresenter<SaveSolutionImageView> implements MapBindCallback {
    private static final String TAG = "q";
    /**
     * Recreated around the current view on each save.
     */
    private com.albeza.albeza_v2.h.merchant.SaveSolutionImagePresenter model;

    @Override
    public void onMapBind(Map<String, Object> mParams) {
        // Nothing is saved when no view is attached.
        if (!isViewAttached()) return;
        view.showLoading();
        model = new com.albeza.albeza_v2.h.merchant.SaveSolutionImagePresenter(view);
        model.saveSolutionImage2(mParams, new ResultCallbacks.ResultCallback<SaveSolutionImageRsBean>() {
            @Override
            public void onFailure(String code, String error) {
                view.hideLoading();
                // Failures use the shared showError, because this view declares no save-specific
                // error method.
                view.showError(error);
            }

            @Override
            public void onSuccess(String code, SaveSolutionImageRsBean response) {
                view.hideLoading();
                view.showSaveSolutionImage(response);
            }
        });
    }

    public void reqSaveSolutionImage(Map<String, Object> mParams) {
        onMapBind(mParams);
    }
}
