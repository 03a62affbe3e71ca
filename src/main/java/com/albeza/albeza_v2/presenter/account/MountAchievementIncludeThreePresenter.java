/*
 * Loads achievement data from reqMountAchievementIncludeThree using a caller-built parameter map
 * and passes the MountAchievementInfo.Data result to a callback. The map is merged into the
 * inherited mParams before the call. The view's loading indicator is shown once both guards pass
 * and is hidden in whichever observer branch runs, before the callback is invoked. It follows the
 * same steps and result type as MountAchievementPresenter, differing only in the endpoint called.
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
import com.albeza.albeza_v2.presenter.PresenterContract.MountAchievementIncludeThreeView;

import java.util.Map;

public class MountAchievementIncludeThreePresenter extends BasePresenter implements MountAchievementIncludeThreeView<MountAchievementInfo.Data> {

    public MountAchievementIncludeThreePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadMountAchievementIncludeThree(Map<String, Object> params, @NonNull final ListResultCallback<MountAchievementInfo.Data> callback) {
        // A null view or callback throws IllegalStateException before any state changes.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll replaces values for keys already present and keeps the rest; e.g. mParams {p=1,
        // q=2} with params {q=9} sends {p=1, q=9}.
        mParams.putAll(params);
        mView.showLoading();
        getApiService().reqMountAchievementIncludeThree(mParams)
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
