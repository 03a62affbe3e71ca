/*
 * Loads terminal counts for an attached TerminalNumView by calling reqShowterminalnum on the
 * RetrofitManager API. The person or team type is sent with an empty extra map. The Rx request is
 * scheduled, its errors are routed through ErrorResumeFunction, and it is bound through
 * bindAutoDispose. Both outcomes hide loading before onShowTerminalNumSuccess or showError.
 */
package com.albeza.albeza_v2.presenter.terminal;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;

import java.util.HashMap;

/**
 * Presenter that loads the terminal counts of the user ("1") or the team ("2").
 */
public class DevManagePresenter extends BasePresenter<TerminalNumView> {
    private static final String TAG = "d";

    /**
     * personTeamType is passed on unchecked, so any string reaches the API; a new empty map is
     * built on each call for the second argument.
     */
    public void requestShowTerminalNum(String personTeamType) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqShowterminalnum(personTeamType, new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<ShowTerminalNumRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, ShowTerminalNumRsBean.DataBean data, int count) {
                        mView.hideLoading();
                        // Both the data bean and the callback's count reach the view.
                        mView.onShowTerminalNumSuccess(data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }
}
