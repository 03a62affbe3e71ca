/*
 * Decides whether a public data load can start, runs it through PubDataRequest, and maps the
 * outcome onto AutoLoginView. A missing saved user ends the call early with onAutoLoginSkipped.
 * Otherwise loading is shown, and the answer leads to onPubDataLoaded, onDataCleared or
 * onNetworkError, each after hideLoading. All public entry names end in reqPubData, so they behave
 * the same.
 */
package com.albeza.albeza_v2.presenter.login;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.model.login.PubDataRequest;

/**
 * Loads the signed-in user's public data (common/getPublicData), the last step of every sign-in
 * before the main screen, and the refresh of the tab pages. The screens name the call reqPubData,
 * requestPubData, startSession, finishLogin and refreshChainStatus.
 */
public class AutoLoginPresenter extends BasePresenter<AutoLoginView> {
    private static final String TAG = "d";
    private PubDataRequest model;

    /**
     * With no view attached, nothing is called at all. This includes onAutoLoginSkipped.
     */
    public void reqPubData() {
        if (!isViewAttached()) return;
        // The screens store the public data into the saved user, so without one there is
        // nothing to load it for.
        if (UserData.getUserDataInSP() == null) {
            view.onAutoLoginSkipped();
            return;
        }
        view.showLoading();
        // A fresh PubDataRequest is built with the tag and the view on every call. It replaces any
        // earlier one in the field.
        model = new PubDataRequest(TAG, view);
        model.reqPubData(new ResultCallbacks.ListResultCallback<PubDataInfo.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String msg) {
                // The answer arrives later, so attachment is checked again. A detached view gets
                // neither hideLoading nor the error.
                if (!isViewAttached()) return;
                view.hideLoading();
                view.onNetworkError(msg);
            }

            @Override
            public void onSuccess(String tag, int code, PubDataInfo.DataBean data, int count) {
                // The same recheck applies here. The count and code are ignored.
                if (!isViewAttached()) return;
                view.hideLoading();
                // Example: a response with a data bean goes to onPubDataLoaded and on to
                // onLoginSuccess by default. A null bean goes to onDataCleared and on to
                // onDataEmpty.
                if (data != null) {
                    view.onPubDataLoaded(data);
                } else {
                    view.onDataCleared();
                }
            }
        });
    }

    public void requestPubData() {
        reqPubData();
    }

    public void startSession() {
        reqPubData();
    }

    public void finishLogin() {
        reqPubData();
    }

    /**
     * The chain status (and the other switches) are part of the public data.
     */
    public void refreshChainStatus() {
        reqPubData();
    }
}
