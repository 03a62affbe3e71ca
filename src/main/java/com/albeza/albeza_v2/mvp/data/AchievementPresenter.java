/*
 * Loads the monthly achievement through a MountAchievementPresenter helper rather than calling the
 * API directly, and passes the single data object to an AchievementView. The loading indicator is
 * shown before the call and hidden in either callback; failures go to showError.
 */
package com.albeza.albeza_v2.mvp.data;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.account.MountAchievementPresenter;

import java.util.Map;

/**
 * Presenter that loads the monthly achievement.
 */
public class AchievementPresenter extends BasePresenter<AchievementView> {
    private static final String TAG = "a";
    private MountAchievementPresenter model;

    public void reqMountAchievement(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A fresh helper is built for every request and replaces the previous one in the field; it
        // is given the view itself.
        model = new MountAchievementPresenter(mView);
        model.loadMountAchievement(mParams, new ResultCallbacks.ListResultCallback<MountAchievementInfo.Data>() {
            @Override
            public void onSuccess(String tag, int code, MountAchievementInfo.Data data, int count) {
                mView.hideLoading();
                mView.showMountAchievement(data);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
