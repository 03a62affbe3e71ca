/*
 * Fetches the app's custom configuration through an AppCustomConfigPresenter built on the current
 * view, and reports the result to the auto-login view. No loading state is shown here.
 */
package com.albeza.albeza_v2.presenter.user;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.account.AppCustomConfigPresenter;

/**
 * Presenter that loads the app's custom configuration.
 */
public class AutoLoginPresenter extends BasePresenter<AutoLoginView> {
    private static final String TAG = "a";
    /**
     * Replaced on every request; only the latest instance is kept.
     */
    private AppCustomConfigPresenter model;

    public void reqAppCustomConfig() {
        if (!isViewAttached()) {
            return;
        }
        model = new AppCustomConfigPresenter(mView);
        model.appCustomConfig(new ResultCallbacks.ListResultCallback<AppCustomConfigRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, AppCustomConfigRsBean.DataBean data, int count) {
                // The response code goes into the view's status parameter, and the count is not
                // used.
                mView.showAppCustomConfigData(data, code);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.showAppCustomConfigFailed(msg);
            }
        });
    }
}
