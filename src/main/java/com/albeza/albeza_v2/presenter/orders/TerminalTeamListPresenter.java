/*
 * Presenter that requests a page of terminal team entries through a same-named delegate in the
 * parent package and passes the items and total count to its view. The delegate reports through a
 * TeamListCallback whose success also carries an allCount. Loading is hidden in both callbacks
 * before the view gets the list or the error message.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PbInfoTerminalTeamListInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 描述：终端组队相关
 */

public class TerminalTeamListPresenter extends BasePresenter<TerminalTeamListView>
        implements ApiCallbacks.PbTerminalTeamListCallback{
    private static final String TAG = "k";
    private com.albeza.albeza_v2.presenter.TerminalTeamListPresenter model;

    @Override
    public void reqPbInfoTerminalTeamList(int startPage, int numOfPage, Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model = new com.albeza.albeza_v2.presenter.TerminalTeamListPresenter(mView);
        model.reqPbInfoTerminalTeamList(startPage, numOfPage, mParams, new ResultCallbacks.TeamListCallback<List<PbInfoTerminalTeamListInfo.Data>>() {
            @Override
            public void onError(String tag, int status, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSuccess(String tag, int status, List<PbInfoTerminalTeamListInfo.Data> resultObject, int totalCount, int allCount) {
                mView.hideLoading();
                mView.onTerminalTeamListLoaded(resultObject, totalCount);
            }
        });
    }
}
