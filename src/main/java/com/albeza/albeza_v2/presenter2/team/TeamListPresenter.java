/*
 * Fetches one page of the team's terminals for TeamListView. It checks for a view, shows loading,
 * calls reqTerminalListPersonTeamAll with the page arguments and filters, and lets
 * ResultObserver's success or failure callback hide loading and deliver the rows with their count
 * or the message.
 */
package com.albeza.albeza_v2.presenter2.team;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of the team's terminals.
 */
public class TeamListPresenter extends BasePresenter<TeamListView> {
    /**
     * Passed into the observer; the callbacks below do not read the tag they get back.
     */
    private static final String TAG = "t";

    public void requestTerminalListPersonTeamAll(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Skips both the indicator and the request when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // For example, requestTerminalListPersonTeamAll(3, 10, params) sends 3 and 10 as they are;
        // the method name here differs from the API call it makes.
        RetrofitManager.getInstance().getApi().reqTerminalListPersonTeamAll(pageNo, pageSize, mParams)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<TerminalListPersonTeamAllRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalListPersonTeamAllRsBean.DataBean> data, int count) {
                        mView.hideLoading();
                        mView.showTerminalListPersonTeamAll(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        // Failures carry only the message to the view; the code argument is
                        // dropped.
                        mView.showError(msg);
                    }
                });
    }
}
