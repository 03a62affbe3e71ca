/*
 * Loads the activity tabs through a new ActivityTab repository made on each request. It shows
 * loading first and hides it on both outcomes. It then passes either the GetActivityTabInfo or the
 * failure message to the view's tab callbacks.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GetActivityTabInfo;
import com.albeza.albeza_v2.h.terminal.ActivityTab;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * Presenter that loads the activity tabs.
 */
public class ActivityTabPresenter extends BasePresenter<ActivityTabView> {
    private static final String TAG = "a";
    private ActivityTab model;

    /**
     * Returns at once with no view attached. Otherwise the model field is replaced with a
     * repository built over the current view.
     */
    public void requestActivityTabInfo(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new ActivityTab(mView);
        // The repository's getActivityTabInfo2 is the method used here, and it returns one
        // GetActivityTabInfo through a ResultCallback.
        model.getActivityTabInfo2(mParams, new ResultCallbacks.ResultCallback<GetActivityTabInfo>() {
            @Override
            public void onSuccess(String tag, GetActivityTabInfo data) {
                mView.hideLoading();
                mView.showTabInfo(data);
            }

            @Override
            public void onFailure(String tag, String msg) {
                mView.hideLoading();
                mView.showTabError(msg);
            }
        });
    }

    /**
     * Another name that forwards to requestActivityTabInfo.
     */
    public void requestTabInfo(Map<String, Object> mParams) {
        requestActivityTabInfo(mParams);
    }
}
