/*
 * Fetches the detail of one limited-time target reward by record number and passes it, or the
 * failure message, to ActiveThTargetLimitView, hiding the loading indicator either way.
 */
package com.albeza.albeza_v2.presenter2.limit;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;

import java.util.Map;

/**
 * Presenter that loads the details of a limited-time target reward.
 */
public class ActiveThTargetDetailPresenter extends BasePresenter<ActiveThTargetLimitView> {
    /**
     * Label given to the observer; the callbacks ignore their tag argument.
     */
    private static final String TAG = "a";

    public void queryRewardDetail(String recordNo, Map<String, Object> mParams) {
        // No attached view means no indicator and no request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // recordNo and mParams go to the API unchanged; errors pass through ErrorResumeFunction
        // via onErrorResumeNext.
        RetrofitManager.getInstance().getApi().reqLimitedTimeRewardDetail(recordNo, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<LimitedTimeRewardDetailRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, LimitedTimeRewardDetailRsBean.DataBean data, int count) {
                        mView.hideLoading();
                        // ActiveThTargetLimitPresenter uses the same view type, so one
                        // implementation receives both the list and this detail.
                        mView.showRewardDetail(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
