/*
 * Deletes a user from a group for a DeleteGroupUserView. onBoolMap sends only the parameter map
 * through a new GroupUserDelete built with this class's TAG and the view. The success flag it
 * receives is not sent; it is captured and handed back unchanged with the response. For example,
 * onBoolMap(true, params) ends in onGroupUserDeleted(true, result) when the call succeeds, or
 * onDeleteFailed(message) when it fails.
 */
package com.albeza.albeza_v2.group;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GroupUserDeleteRsBean;
import com.albeza.albeza_v2.h.groupuser.GroupUserDelete;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class DeleteGroupUserPresenter extends BasePresenter<DeleteGroupUserView> implements ApiCallbacks.BoolMapCallback {
    private static final String TAG = "a";
    private GroupUserDelete request;

    @Override
    public void onBoolMap(final boolean success, final Map<String, Object> params) {
        if (!isViewAttached()) return;
        view.showLoading();
        request = new GroupUserDelete(TAG, view);
        request.deleteGroupUser(params, new ResultCallbacks.ResultCallback<GroupUserDeleteRsBean>() {
            @Override
            public void onFailure(String tag, String errorMsg) {
                view.hideLoading();
                view.onDeleteFailed(errorMsg);
            }

            @Override
            public void onSuccess(String tag, GroupUserDeleteRsBean mObject) {
                view.hideLoading();
                view.onGroupUserDeleted(success, mObject);
            }
        });
    }
}
