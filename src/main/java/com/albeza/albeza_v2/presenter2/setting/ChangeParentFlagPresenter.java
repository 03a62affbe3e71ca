/*
 * Changes the parent flag using a parameter map built by the caller, and hands the whole response
 * to a ChangeParentFlagView. The request goes through the shared scheduling and error-resume steps
 * and is bound to the view through bindAutoDispose. Both outcomes hide the loading indicator that
 * was shown first.
 */
package com.albeza.albeza_v2.presenter2.setting;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ChangeParentFlagRsBean;

import java.util.Map;

/**
 * Presenter that changes the parent flag.
 */
public class ChangeParentFlagPresenter extends BasePresenter<ChangeParentFlagView> {
    private static final String TAG = "c";

    public void reqChangeParentFlag(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // mParams is sent to the API unchanged, so the caller must supply the flag fields.
        RetrofitManager.getInstance().getApi().reqChangeParentFlag(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<ChangeParentFlagRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, ChangeParentFlagRsBean data) {
                        mView.hideLoading();
                        mView.onChangeParentFlagResult(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        // Failures use BaseView.showError directly, because this view type has no
                        // failure callback of its own.
                        mView.showError(msg);
                    }
                });
    }
}
