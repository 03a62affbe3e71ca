/*
 * Fetches the about-us data with an empty parameter map and reports it to the attached
 * AboutUsView, with a loading indicator shown for the length of the request. The request passes
 * through the shared scheduler transformer, the error-resume function and the view's auto-dispose
 * binding, and then ResultObserver delivers either onSuccess or onFailure.
 */
package com.albeza.albeza_v2.presenter2.aboutus;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AboutUsRsBean;

import java.util.HashMap;

/**
 * Presenter that loads the about-us information.
 */
public class AboutUsPresenter extends BasePresenter<AboutUsView> {
    private static final String TAG = "a";

    /**
     * Does nothing when no view is attached, because both showLoading and bindAutoDispose need the
     * view.
     */
    public void reqAboutUs() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqAboutUs(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<AboutUsRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, AboutUsRsBean.DataBean data, int count) {
                        // Both outcomes hide the loading indicator before reporting, so once a
                        // response arrives the indicator does not stay on screen.
                        mView.hideLoading();
                        mView.onAboutUsLoaded(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
