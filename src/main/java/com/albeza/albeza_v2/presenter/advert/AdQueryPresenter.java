/*
 * Resolves the ad address through presenter2's AdQueryPresenter.findUrl, then requests it through
 * RetrofitManager's Api on RxSchedulers' threads, bound to the view's lifecycle. The loading
 * indicator is shown before the request and hidden on either outcome. The view receives either the
 * parsed advert or the failure message.
 */
package com.albeza.albeza_v2.presenter.advert;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AdQueryRsBean;

/**
 * Presenter that queries the advert of a brand code (the home and account tabs pass
 * AllianceUtils.getBrandCode()) from the ad server's address for that code; a code with no
 * address has no ad, and nothing is requested.
 */
public class AdQueryPresenter extends BasePresenter<AdQueryView> {
    private static final String TAG = "a";

    public void reqQueryAd(String code) {
        // The address is looked up before the attachment check, so findUrl runs even when no view
        // is attached.
        String url = com.albeza.albeza_v2.presenter2.advert.AdQueryPresenter.findUrl(code);
        // Either condition ends the call before showLoading, so no indicator is left showing.
        if (!isViewAttached() || url == null) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().queryAdData(url)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<AdQueryRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, AdQueryRsBean data) {
                        mView.hideLoading();
                        mView.showQueryAdData(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        // Goes through showErrorMessage, whose default forwards to showError, so a
                        // view can handle ad failures apart from other errors.
                        mView.showErrorMessage(msg);
                    }
                });
    }
}
