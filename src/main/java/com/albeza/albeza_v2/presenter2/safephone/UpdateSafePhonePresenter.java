/*
 * Changes the safe phone through an UpdateSafeMobilePresenter helper instead of calling the API
 * directly, and reports the result to an UpdateSafePhoneView. Each call builds a fresh helper from
 * the tag and the view. Both callback outcomes hide the loading indicator shown first.
 */
package com.albeza.albeza_v2.presenter2.safephone;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.safemobile.UpdateSafeMobilePresenter;

import java.util.Map;

/**
 * Presenter that changes the safe phone.
 */
public class UpdateSafePhonePresenter extends BasePresenter<UpdateSafePhoneView> {
    private static final String TAG = "u";
    private UpdateSafeMobilePresenter model;

    public void reqUpdateSafeMobilePhone(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Each request replaces the helper held in model with a new one.
        model = new UpdateSafeMobilePresenter(TAG, mView);
        model.updateSafeMobile(mParams, new ResultCallbacks.ResultCallback<CommonObserverInfo>() {
            @Override
            public void onSuccess(String tag, CommonObserverInfo data) {
                mView.hideLoading();
                mView.onUpdatePhoneResult(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
