/*
 * Runs the check before a safe phone change for an attached SafePhoneView through checkSafeMobile
 * on a CheckSafeMobilePresenter given this class's TAG and the view. The response bean goes to
 * onSafePhoneChecked and a failure message to showError, each after the loading indicator is
 * hidden.
 */
package com.albeza.albeza_v2.presenter.safephone;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.safemobile.CheckSafeMobilePresenter;

import java.util.Map;

/**
 * Presenter that makes the check before the safe phone is changed.
 */
public class SafePhoneUpdatePresenter extends BasePresenter<SafePhoneView> {
    private static final String TAG = "s";
    private CheckSafeMobilePresenter model;

    public void reqCheckUpdateSafeMobilePhone(Map<String, Object> mParams) {
        // A call without an attached view returns at once and sends no check.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new CheckSafeMobilePresenter(TAG, mView);
        model.checkSafeMobile(mParams, new ResultCallbacks.ResultCallback<CommonObserverInfo>() {
            @Override
            public void onSuccess(String tag, CommonObserverInfo data) {
                mView.hideLoading();
                mView.onSafePhoneChecked(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
