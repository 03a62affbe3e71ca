/*
 * Loads the alliance levels for an attached AllianceLevelListView through allianceLevelList on the
 * same-named class in the account presenter package, built on the same view. The level list and
 * its count go to onAllianceLevelList and a failure message to showError, each after loading is
 * hidden.
 */
package com.albeza.albeza_v2.presenter.team;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.List;

/**
 * Presenter that loads the alliance levels.
 */
public class AllianceLevelListPresenter extends BasePresenter<AllianceLevelListView> {
    private static final String TAG = "a";
    private com.albeza.albeza_v2.presenter.account.AllianceLevelListPresenter model;

    /**
     * Takes no parameters; the model call is made without a parameter map.
     */
    public void reqAllianceLevelList() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model = new com.albeza.albeza_v2.presenter.account.AllianceLevelListPresenter(mView);
        model.allianceLevelList(new ResultCallbacks.ListResultCallback<List<AllianceLeveListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<AllianceLeveListRsBean.DataBean> data, int count) {
                mView.hideLoading();
                mView.onAllianceLevelList(data, count);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                mView.hideLoading();
                mView.showError(msg);
            }
        });
    }
}
