/*
 * Fetches user level data with the given params and shows it on a UserLevelDataView. For each
 * request, a new instance of the same-named account-package class is built from the view and used
 * as the model. On success, the single DataBean and its count are passed on. On error, loading is
 * hidden and the error is routed by code.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class UserLevelDataPresenter extends BasePresenter<UserLevelDataView> implements ApiCallbacks.UserLevelDataCallback {

    private static final String TAG = "m2";

    /**
     * Fully qualified because its simple name is the same as this class's name.
     */
    private com.albeza.albeza_v2.presenter.account.UserLevelDataPresenter model;

    @Override
    public void reqUserLevelData(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.presenter.account.UserLevelDataPresenter(view);
        model.userLevelData(mParams, new ResultCallbacks.ListResultCallback<UserleveldataRsBean.DataBean>() {
            @Override
            public void onSuccess(String s, int code, UserleveldataRsBean.DataBean dataBean, int dataCount) {
                view.hideLoading();
                // Both the bean and dataCount are forwarded unchanged.
                view.showUserLevelData(dataBean, dataCount);
            }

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
        });
    }


}
