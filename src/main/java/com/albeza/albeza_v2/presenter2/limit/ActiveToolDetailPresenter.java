/*
 * Fetches the detail of one limited-time tool reward by record number and passes it, or the
 * failure message, to ActiveToolLimitView, hiding the loading indicator either way.
 */
package com.albeza.albeza_v2.presenter2.limit;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;

import java.util.Map;

/**
 * Presenter that loads the details of a limited-time tool reward.
 */
public class ActiveToolDetailPresenter extends BasePresenter<ActiveToolLimitView> {
    /**
     * Label given to the observer; the callbacks ignore their tag argument.
     */
    private static final String TAG = "a";

    public void queryRewardInfo(String recordNo, Map<String, Object> mParams) {
        // No attached view means no indicator and no request.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // recordNo and mParams are forwarded unchanged; errors go through ErrorResumeFunction via
        // onErrorResumeNext.
        RetrofitManager.getInstance().getApi().reqLimTimeRewardInfo(recordNo, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<LimTimeRewardInfoRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, LimTimeRewardInfoRsBean.DataBean data, int count) {
                        // ActiveToolLimitPresenter targets the same view type, so the view gets
                        // showRewardInfo from here and showList from that presenter.
                        mView.hideLoading();
                        mView.showRewardInfo(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
