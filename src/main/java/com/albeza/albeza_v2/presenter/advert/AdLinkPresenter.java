/*
 * Fetches the data behind an advert link from the given url through RetrofitManager's Api.
 * RxSchedulers sets the threads, onErrorResumeNext applies ErrorResumeFunction on errors, and
 * bindAutoDispose ties the subscription to the view's lifecycle. The loading indicator is shown
 * before the request and hidden on both success and failure. The title is not sent with the
 * request; it is only passed through to the view with the result.
 */
package com.albeza.albeza_v2.presenter.advert;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GetAdLinkDataRsBean;

/**
 * Presenter that loads the data behind an advert link.
 */
public class AdLinkPresenter extends BasePresenter<AdLinkView> {
    private static final String TAG = "a";

    public void reqAdLink(String title, String url) {
        // Without an attached view there is nothing to report to, so no request is made and no
        // loading is shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().getAdLinkData(url)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<GetAdLinkDataRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, GetAdLinkDataRsBean data) {
                        mView.hideLoading();
                        mView.showGetAdLinkData(title, data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showLoadFailed(msg);
                    }
                });
    }

    /**
     * Behaves exactly like reqAdLink with the same arguments.
     */
    public void openLink(String title, String url) {
        reqAdLink(title, url);
    }
}
