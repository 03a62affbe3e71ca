/*
 * Runs the group staff query for a ListUsersView. onMapInfo returns immediately if no view is
 * attached; otherwise it shows loading and sends the parameter map through listUser2 on a new
 * ListUser bound to the view. Both callbacks hide loading first. Failures go to the base view's
 * showError, and on success the response bean is handed on untouched.
 */
package com.albeza.albeza_v2.group;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ListUserRsBean;
import com.albeza.albeza_v2.h.groupuser.ListUser;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 查询分组下所有员工
 */

public class ListUsersPresenter extends BasePresenter<ListUsersView> implements ApiCallbacks.MapInfoCallback {
    private static final String TAG = "e";
    private ListUser request;

    @Override
    public void onMapInfo(Map<String, Object> params) {
        if (!isViewAttached()) return;
        view.showLoading();
        request = new ListUser(view);
        request.listUser2(params, new ResultCallbacks.ResultCallback<ListUserRsBean>() {
            @Override
            public void onFailure(String tag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, ListUserRsBean mListUserRsBean) {
                view.hideLoading();
                view.onUsersLoaded(mListUserRsBean);
            }
        });
    }
}
