/*
 * Runs a promote check with caller-supplied parameters and shows the whole response bean on an
 * attached CheckResultView. It uses SimpleObserver, whose callbacks carry only a tag and the bean
 * or message, so no code or count is available. Loading is shown before the request and hidden on
 * success or failure.
 */
package com.albeza.albeza_v2.mvp.promotecheck;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PromoteCheckRsBean;

import java.util.Map;

/**
 * Presenter that runs a promote check.
 */
public class CheckQueryPresenter extends BasePresenter<CheckResultView> {
    private static final String TAG = "c";

    public void reqPromoteCheckData(Map<String, Object> mParams) {
        // Returns early when detached, so the view sees neither loading nor a result.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqPromoteCheck(mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<PromoteCheckRsBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, PromoteCheckRsBean data) {
                        mView.hideLoading();
                        mView.showCheckResult(data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
