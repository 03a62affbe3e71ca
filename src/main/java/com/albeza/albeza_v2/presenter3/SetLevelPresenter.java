/*
 * Sends a set-level request through SetLevelModel and reports the outcome to the view. Each call
 * checks for an attached view, shows loading and builds a new model bound to brandNamePresenter. A
 * success is shown as a pair of the callback's tag and the returned string.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.presenter2.SetLevelCallback;
import com.albeza.albeza_v2.model.impl.SetLevelModel;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

public class SetLevelPresenter extends BasePresenter<TextPairView> implements SetLevelCallback {
    private static final String TAG = "t1";
    private SetLevelModel model;
    @Override
    public void reqSetLevelData(Map<String, Object> mParams) {
        // With no attached view nothing is shown and no request is made.
        if(!isViewAttached())return;
        brandNamePresenter.showLoading();
        // A new SetLevelModel replaces the field on every call.
        model=new SetLevelModel(brandNamePresenter);
        model.setLevel(mParams, new ResultCallbacks.ResultCallback<String>() {
            @Override
            public void onError(String tag, String errorMsg) {
                brandNamePresenter.hideLoading();
                // This callback has no error code, so every failure goes to the generic showError.
                brandNamePresenter.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, String data) {
                brandNamePresenter.hideLoading();
                // The tag from the callback becomes the first part of the pair and the returned
                // string the second.
                brandNamePresenter.showTextPair(tag,data);
            }
        });
    }
}
