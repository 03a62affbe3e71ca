/*
 * Queries a single member's info with the given params and shows the result on a MemberInfoView.
 * For each request, a new instance of the same-named account-package class is built from the view
 * and stored in model. The callback's type argument is one DataBean rather than a list. On
 * success, only that bean is passed on.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class MemberInfoPresenter extends BasePresenter<MemberInfoView> implements ApiCallbacks.MemberInfoCallback {

    private static final String TAG = "m0";

    private com.albeza.albeza_v2.presenter.account.MemberInfoPresenter memberModel;

    /**
     * Reassigned on each reqMemberInfo call.
     */
    private com.albeza.albeza_v2.presenter.account.MemberInfoPresenter model;

    @Override
    public void reqMemberInfo(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.presenter.account.MemberInfoPresenter(view);
        // The callback is typed with a single bean, so onSuccess receives one object, not a list.
        model.queryMemberInfo(mParams, new ResultCallbacks.ListResultCallback<MemberInfoRsBean.DataBean>() {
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
            public void onSuccess(String s, int code, MemberInfoRsBean.DataBean dataBean, int dataCount) {
                view.hideLoading();
                // The dataCount value is ignored; the view receives only the bean.
                view.showMemberInfo(dataBean);
            }
        });
    }
}
