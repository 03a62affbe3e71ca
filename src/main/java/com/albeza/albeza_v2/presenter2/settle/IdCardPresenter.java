/*
 * Checks the uploaded identity card images using a parameter map built by the caller, and hands
 * the result data to an IdCardCheckView. The request goes through the shared scheduling and
 * error-resume steps and is bound to the view through bindAutoDispose. Both outcomes hide the
 * loading indicator shown first.
 */
package com.albeza.albeza_v2.presenter2.settle;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CheckIdCardUploadImgInfo;

import java.util.Map;

/**
 * Presenter that checks the uploaded identity card images.
 */
public class IdCardPresenter extends BasePresenter<IdCardCheckView> {
    private static final String TAG = "i";

    /**
     * The caller's map is sent unchanged, and this method adds no keys of its own.
     */
    public void reqCheckIdCardUploadImg(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqCheckIdCardUploadImg(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<CheckIdCardUploadImgInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, CheckIdCardUploadImgInfo.Data data, int count) {
                        mView.hideLoading();
                        // Only the data object is passed on, and code and count are dropped.
                        mView.onCheckIdCardUploadImg(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
