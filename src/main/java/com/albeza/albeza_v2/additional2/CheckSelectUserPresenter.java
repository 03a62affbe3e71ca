/*
 * Checks a user by passing a parameter map to the class of the same name in the additional
 * package. Its single-result callback sends either the returned CommonObserverInfo or an error
 * message to CheckSelectUserView.
 */
package com.albeza.albeza_v2.additional2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * @Description: 校验用户信息接口
 */
public class CheckSelectUserPresenter extends BasePresenter<CheckSelectUserView> implements ApiCallbacks.SelectUserCallback {

    private static final String TAG = "a";
    /**
     * Written fully qualified because it shares this class's simple name. A new instance replaces
     * the previous one on every call.
     */
    private com.albeza.albeza_v2.additional.CheckSelectUserPresenter request;

    @Override
    public void reqCheckSelectUser(Map<String, Object> mParams) {
        // When no view is attached the method returns at once, so no request object is built and
        // nothing is sent.
        if (!isViewAttached()) {
            return;
        }
        request = new com.albeza.albeza_v2.additional.CheckSelectUserPresenter(view);
        request.checkSelectUser(mParams, new ResultCallbacks.ResultCallback<CommonObserverInfo>() {

            @Override
            public void onFailure(String tag, String message) {
                // Both outcomes call hideLoading before delivering the result, but this presenter
                // never calls showLoading itself.
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, CommonObserverInfo response) {
                view.hideLoading();
                view.showSelectUser(response);
            }
        });
    }

}
