/*
 * Uploads the chosen image files as the user's new avatar and reports the returned string to a
 * PersonalCenterView. UploadPresenter.toParts turns the paths into request parts, and the request
 * then runs through the shared scheduling and error-resume steps. Every outcome hides the loading
 * indicator shown first.
 */
package com.albeza.albeza_v2.presenter2.me;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.presenter2.upload.UploadPresenter;

import java.util.List;

/**
 * Presenter that uploads the user's avatar.
 */
public class PersonalCenterPresenter extends BasePresenter<PersonalCenterView> {
    private static final String TAG = "p";

    public void uploadAvatar(List<String> imagePaths) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // An empty or null imagePaths is passed on as it is, because this method does not check
        // it.
        RetrofitManager.getInstance().getApi().updateHeadIcon(UploadPresenter.toParts(imagePaths))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<String>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        mView.hideLoading();
                        // Only the data string is passed on, and code and count are dropped.
                        mView.onAvatarUploaded(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
