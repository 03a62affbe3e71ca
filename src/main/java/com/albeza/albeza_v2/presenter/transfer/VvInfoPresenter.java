/*
 * Loads the VV information for the given parameters and passes the whole response bean to the VV
 * info view. The request is guarded by the attached-view check. Loading is shown before it and
 * hidden in both callbacks, and failures are reported through showError.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GetVVInfoRsBean;

import java.util.Map;

/**
 * Presenter that loads the user's VV information.
 */
public class VvInfoPresenter extends BasePresenter<VvInfoView> {
    private static final String TAG = "v";

    public void reqGetVVInfo(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqGetVVInfo(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<GetVVInfoRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, GetVVInfoRsBean data) {
                        mView.hideLoading();
                        // onVvInfoLoaded has no default, so every view must implement it.
                        mView.onVvInfoLoaded(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
