/*
 * Creates an AppInfoRequest with the view and passes it a callback. The callback turns success
 * into showCheckVersionInfo with the data. Any failure, whatever its code or message, becomes
 * showCheckVersionInfoFailed.
 */
package com.albeza.albeza_v2.presenter2.appinfo;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.login.AppInfoRequest;

/**
 * Loads the app information that comes before sign-in: the offered version and the host data.
 * Any failure is reported as showCheckVersionInfoFailed; the splash screen retries.
 */
public class LoginPresenter extends BasePresenter<AppInfoView> {
    private static final String TAG = "f";
    private AppInfoRequest model;

    public void getAppInfo() {
        // Nothing is requested without an attached view.
        if (!isViewAttached()) return;
        model = new AppInfoRequest(TAG, view);
        model.reqAppInfo(new ResultCallbacks.ListResultCallback<GetAppInfoRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String msg) {
                // Both callbacks check attachment again because the view may have gone while the
                // request ran; the failure code and message are dropped.
                if (!isViewAttached()) return;
                view.showCheckVersionInfoFailed();
            }

            @Override
            public void onSuccess(String tag, int code, GetAppInfoRsBean.DataBean data, int count) {
                if (!isViewAttached()) return;
                view.showCheckVersionInfo(data);
            }
        });
    }
}
