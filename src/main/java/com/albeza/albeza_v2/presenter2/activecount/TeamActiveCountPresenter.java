/*
 * Requests the team activation count for a page number, page size and parameters, but receives a
 * single data object rather than a list. That object and the count go to TeamActiveCountView. A
 * loading indicator covers the request and is removed in both callbacks. The subscription is bound
 * to the view through bindAutoDispose.
 */
package com.albeza.albeza_v2.presenter2.activecount;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;

import java.util.Map;

/**
 * Presenter that loads the team activation count.
 */
public class TeamActiveCountPresenter extends BasePresenter<TeamActiveCountView> {
    private static final String TAG = "t";

    /**
     * Does nothing when no view is attached; otherwise the three arguments are forwarded unchanged
     * to the API.
     */
    public void reqTeamActiveCount(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqTeamActiveCount(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<PersonActiveCountTeamInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, PersonActiveCountTeamInfo.Data data, int count) {
                        mView.hideLoading();
                        // The single team data object is passed on with the count exactly as
                        // ResultObserver supplies them.
                        mView.showTeamActiveCount(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
