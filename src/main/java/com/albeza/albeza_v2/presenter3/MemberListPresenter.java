/*
 * Requests one page of the member list and shows it on a MemberListView. For each request, a new
 * instance of the same-named account-package class is built from the view. It receives the page
 * number, page size and params map unchanged. Loading is shown before the query and hidden in both
 * callback branches, and errors are split by code.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class MemberListPresenter extends BasePresenter<MemberListView> implements ApiCallbacks.MemberListCallback {

    private static final String TAG = "q0";

    /**
     * Fully qualified because its simple name is the same as this class's name.
     */
    private com.albeza.albeza_v2.presenter.account.MemberListPresenter model;

    @Override
    public void reqMemberListData(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.presenter.account.MemberListPresenter(view);
        model.queryMemberList(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<MemberListRsBean.DataBean>>() {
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
            public void onSuccess(String s, int code, List<MemberListRsBean.DataBean> dataBeans, int dataCount) {
                view.hideLoading();
                view.showMemberList(dataBeans, dataCount);
            }
        });
    }
}
