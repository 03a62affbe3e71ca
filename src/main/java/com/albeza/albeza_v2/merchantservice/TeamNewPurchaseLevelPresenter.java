/*
 * Loads one page of team purchase level entries for a TeamNewPurchaseLevelView.
 * reqTeamNewPurchaseLevelLis runs only while a view is attached. It shows loading and creates a
 * new model from the merchant package on every call, replacing the field. Page index, page size
 * and parameters go to loadTeamNewPurchaseLevelList. Both callbacks hide loading first; success
 * forwards the list and total unchanged.
 */
package com.albeza.albeza_v2.merchantservice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.SearchUserTerminalBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TeamNewPurchaseLevelPresenter extends BasePresenter<TeamNewPurchaseLevelView> implements ApiCallbacks.TeamPurchaseLevelCallback {

    private static final String TAG = "i";
    private com.albeza.albeza_v2.merchant.TeamNewPurchaseLevelPresenter model;

    @Override
    public void reqTeamNewPurchaseLevelLis(int pageIndex, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.merchant.TeamNewPurchaseLevelPresenter(view);
        model.loadTeamNewPurchaseLevelList(pageIndex, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<SearchUserTerminalBean.Data>>() {
            @Override
            public void onError(String url, int code, String error) {
                view.hideLoading();
                // Errors still call the list method, with null and a total of 0, before the error
                // text, so the view is told the list is empty as well as why.
                view.showTeamNewPurchaseLevelList(null,0);
                view.showError(error);
            }

            @Override
            public void onSuccess(String url, int code, List<SearchUserTerminalBean.Data> list, int total) {
                view.hideLoading();
                view.showTeamNewPurchaseLevelList(list,total);
            }
        });

    }
}
