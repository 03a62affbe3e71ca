/*
 * Requests one page of team standard statistics and, unlike the person presenters, expects a
 * single Data object rather than a list. The view must be attached, loading wraps the request, and
 * success or failure each hide loading before calling the view.
 */
package com.albeza.albeza_v2.presenter2.statis;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;

import java.util.Map;

/**
 * Presenter that loads one page of the agents' standard (达标) statistics of one day or month.
 */
public class TeamStandardCountPresenter extends BasePresenter<TeamStandardCountView> {
    /**
     * Handed to ResultObserver; neither callback here uses the tag parameter.
     */
    private static final String TAG = "ts";

    public void reqTeamStandardCount(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Returns quietly when no view is attached, so no request and no loading indicator.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Page arguments and filters pass through unchanged, so an out-of-range pageNo is left for
        // the API to handle.
        RetrofitManager.getInstance().getApi().reqTeamStandardCount(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<PersonStandardCountTeamInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, PersonStandardCountTeamInfo.Data data, int count) {
                        mView.hideLoading();
                        // A single Data object is passed to the view together with count.
                        mView.onTeamStandardCountLoaded(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
