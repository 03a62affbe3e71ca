/*
 * Requests one page of limited-time target rewards and passes the page with its count, or the
 * failure message, to ActiveThTargetLimitView, hiding the loading indicator either way.
 */
package com.albeza.albeza_v2.presenter2.limit;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of the limited-time target rewards.
 */
public class ActiveThTargetLimitPresenter extends BasePresenter<ActiveThTargetLimitView> {
    /**
     * Label given to the observer; the callbacks ignore their tag argument.
     */
    private static final String TAG = "a";

    public void queryRewardList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Skips the indicator and the request while no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // pageNo, pageSize and mParams reach reqLimitedTimeRewardList unchanged, and errors go
        // through ErrorResumeFunction. The presenter keeps no Disposable, so ending the
        // subscription is left to the converter from bindAutoDispose.
        RetrofitManager.getInstance().getApi().reqLimitedTimeRewardList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<LimitedTimeRewardListRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<LimitedTimeRewardListRsBean.DataBean> data, int count) {
                        mView.hideLoading();
                        mView.showList(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
