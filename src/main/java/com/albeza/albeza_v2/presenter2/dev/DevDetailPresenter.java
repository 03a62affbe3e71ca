/*
 * Fetches a terminal's payment image for the given parameters and hands the whole response bean to
 * PayImgView, showing a loading indicator until either callback runs. reqPayImgInfo and
 * reqSnDetail send exactly this request, so callers that use either name get identical behaviour.
 */
package com.albeza.albeza_v2.presenter2.dev;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ShowPayImgRsBean;

import java.util.Map;

/**
 * Presenter that loads a terminal's payment image.
 */
public class DevDetailPresenter extends BasePresenter<PayImgView> {
    private static final String TAG = "d";

    /**
     * mParams is sent to the API unchanged, and nothing is sent while the view is detached.
     */
    public void reqShowPayImg(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqshowPayImg(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<ShowPayImgRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, ShowPayImgRsBean data) {
                        // hideLoading runs first in both callbacks, so the indicator is gone
                        // before the view handles the bean or the error.
                        mView.hideLoading();
                        mView.showPayImg(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }

    public void reqPayImgInfo(Map<String, Object> mParams) {
        reqShowPayImg(mParams);
    }

    public void reqSnDetail(Map<String, Object> mParams) {
        reqShowPayImg(mParams);
    }
}
