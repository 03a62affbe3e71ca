/*
 * Loads the list of users who can receive a transfer and forwards it to a UserReceiveUserView.
 * reqUserReceiveUser takes only a parameter map, with no page arguments, yet its callback still
 * reports a list and a total. The request runs only while a view is attached. It shows loading and
 * creates a new model from the merchant package for each call.
 */
package com.albeza.albeza_v2.merchantservice;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class UserReceiveUserPresenter extends BasePresenter<UserReceiveUserView> implements ApiCallbacks.UserReceiveUserCallback {

    private static final String TAG = "o";
    private com.albeza.albeza_v2.merchant.UserReceiveUserPresenter model;

    @Override
    public void reqUserReceiveUser(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.merchant.UserReceiveUserPresenter(view);
        model.loadUserReceiveUserList(mParams, new ResultCallbacks.ListResultCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>>() {
            @Override
            public void onError(String url,int code, String error) {
                view.hideLoading();
                // On error the view receives a null list and a total of 0 before showError, so it
                // gets a list call on both outcomes.
                view.showUserReceiveUser(null,0);
                view.showError(error);
            }

            @Override
            public void onSuccess(String url,int code, List<ListTransferTerminalUserInfoRsBean.DataBean> list, int total) {
                view.hideLoading();
                view.showUserReceiveUser(list,total);
            }
        });
    }
}
