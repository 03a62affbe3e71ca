/*
 * Requests one page of extended rewards and shows it on an ExtendRewardListView. For each request,
 * a new instance of the same-named account-package class is built from the view. It receives the
 * page number, page size and params map exactly as given. On success, both the list and its count
 * go to the view; on error, loading is hidden first.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class ExtendRewardListPresenter extends BasePresenter<ExtendRewardListView> implements ApiCallbacks.ExtendRewardListCallback {

    private static final String TAG = "s";

    /**
     * Fully qualified because its simple name is the same as this class's name.
     */
    private com.albeza.albeza_v2.presenter.account.ExtendRewardListPresenter model;

    @Override
    public void reqExtendRewardList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.presenter.account.ExtendRewardListPresenter(view);
        model.queryExtendRewardList(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<ExtendRewardListRsBean.DataBean>>() {
            @Override
            public void onError(String s, int code, String msg) {
                view.hideLoading();
                // Code -1001 is sent to showNetworkError; every other code is sent to showError
                // with the message alone.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String s, int code, List<ExtendRewardListRsBean.DataBean> dataBeans, int dataCount) {
                view.hideLoading();
                view.showExtendRewards(dataBeans, dataCount);
            }
        });
    }
}
