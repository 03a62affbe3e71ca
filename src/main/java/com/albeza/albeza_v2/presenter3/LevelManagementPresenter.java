/*
 * Loads level-management entries for the given params and shows them on a LevelManagementView. For
 * each request, a new instance of the same-named account-package class is built from the view and
 * used as the model. Loading is shown before the query and hidden in both callback branches.
 * Errors are split by code, in the same way as the other presenters here.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class LevelManagementPresenter extends BasePresenter<LevelManagementView> implements ApiCallbacks.LevelManagementCallback {

    private static final String TAG = "o0";

    /**
     * Fully qualified because its simple name is the same as this class's name.
     */
    private com.albeza.albeza_v2.presenter.account.LevelManagementPresenter model;

    @Override
    public void reqLevelManagement(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.presenter.account.LevelManagementPresenter(view);
        model.queryLevelManagement(mParams, new ResultCallbacks.ListResultCallback<List<LevelManagementRsBean.DataBean>>() {
            @Override
            public void onError(String s, int code, String msg) {
                view.hideLoading();
                // Code -1001 goes to showNetworkError; any other code goes to showError.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String s, int code, List<LevelManagementRsBean.DataBean> dataBeans, int dataCount) {
                view.hideLoading();
                // The dataCount from the callback is dropped; the view receives only the list.
                view.showLevelManagement(dataBeans);
            }
        });
    }
}
