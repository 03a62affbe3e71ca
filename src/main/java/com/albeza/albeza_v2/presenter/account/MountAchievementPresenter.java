/*
 * Loads MountAchievementInfo.Data through reqMountAchievement with the caller's parameters and
 * reports the outcome to a callback. The map is merged into the inherited mParams, the loading
 * indicator is shown, and the request is subscribed. Success and failure both hide the indicator,
 * then forward their arguments unchanged. An upstream error is passed to ErrorResumeFunction, and
 * the observer receives its replacement stream instead of the raw error.
 */
package com.albeza.albeza_v2.presenter.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.albeza_v2.presenter.base.BasePresenter;
import com.albeza.albeza_v2.model.callback.ResultCallbacks.ListResultCallback;
import com.albeza.albeza_v2.presenter.PresenterContract.MountAchievementView;

import java.util.Map;

public class MountAchievementPresenter extends BasePresenter implements MountAchievementView<MountAchievementInfo.Data> {

    public MountAchievementPresenter(BaseView mView) {
        super(mView);
    }


    @Override
    public void loadMountAchievement(Map<String, Object> params, @NonNull final ListResultCallback<MountAchievementInfo.Data> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The merge follows the guards, so a rejected call changes nothing; shared keys take the
        // caller's value, and keys from earlier calls remain since nothing here clears mParams.
        mParams.putAll(params);
        mView.showLoading();
        getApiService().reqMountAchievement(mParams)
                .compose(RxSchedulers.ioToMain())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<MountAchievementInfo.Data>(mContext) {
                    @Override
                    public void onSucceed(String message, int code, MountAchievementInfo.Data response, int requestCode) {
                        mView.hideLoading();
                        callback.onSucceed(message, code, response, requestCode);
                    }

                    @Override
                    public void onFail(String message, int code, String requestCode) {
                        mView.hideLoading();
                        callback.onFail(message, code, requestCode);
                    }
                });
    }
}
