/*
 * Loads one page of PB terminals for an attached TerminalListView. The page number, page size and
 * parameter map go unchanged to a TerminalListPresenter built on the same view. The page and its
 * count go to onTerminalListLoaded and a failure message goes to showError, with loading hidden
 * first either way.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PbInfoTerminalListInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.TerminalListPresenter;

import java.util.List;
import java.util.Map;

/**
 * Presenter that loads one page of PB terminals.
 */
public class PbTerminalListPresenter extends BasePresenter<TerminalListView> {
    private static final String TAG = "p";
    private TerminalListPresenter model;

    /**
     * pageNo and pageSize are not checked here; whatever values arrive are forwarded as they are.
     */
    public void reqPbInfoTerminalList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new TerminalListPresenter(mView);
        model.reqPbInfoTerminalList(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<PbInfoTerminalListInfo.Data>>() {
            @Override
            public void onSuccess(String tag, int code, List<PbInfoTerminalListInfo.Data> data, int count) {
                mView.hideLoading();
                mView.onTerminalListLoaded(data, count);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
