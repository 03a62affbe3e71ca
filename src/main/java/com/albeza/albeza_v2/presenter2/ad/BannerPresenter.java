/*
 * Fetches the about-us data with an empty parameter map and hands it to a MyAccountView's
 * showAboutUsData, or the failure message to showError. Unlike AboutUsPresenter it never shows or
 * hides a loading indicator, so the account screen's own indicator is left alone.
 */
package com.albeza.albeza_v2.presenter2.ad;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.presenter2.mine.MyAccountView;

import java.util.HashMap;

/**
 * Presenter that loads the about-us information for the account screen.
 */
public class BannerPresenter extends BasePresenter<MyAccountView> {
    private static final String TAG = "b";

    /**
     * Skips the request when no view is attached, because bindAutoDispose needs the view to tie
     * the subscription to its lifecycle.
     */
    public void loadData() {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqAboutUs(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<AboutUsRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, AboutUsRsBean.DataBean data, int count) {
                        mView.showAboutUsData(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.showError(msg);
                    }
                });
    }
}
