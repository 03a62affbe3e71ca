/*
 * Requests wage reward info through the PagedOneCallback entry point and shows it on a
 * WageRewardInfoView. For each call, a new instance of the same-named account-package class is
 * built from the view. It receives the page number, page size and params map unchanged. Loading is
 * hidden in both callback branches before the view is updated.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class WageRewardInfoPresenter extends BasePresenter<WageRewardInfoView> implements ApiCallbacks.PagedOneCallback {

    private static final String TAG = "q2";

    /**
     * Fully qualified because its simple name is the same as this class's name.
     */
    private com.albeza.albeza_v2.presenter.account.WageRewardInfoPresenter model;

    @Override
    public void onPagedOne(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.presenter.account.WageRewardInfoPresenter(view);
        model.loadWageRewardInfo(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<WageRewardInfoRsBean.DataBean>() {
            @Override
            public void onSuccess(String s, int code, WageRewardInfoRsBean.DataBean rsBean, int dataCount) {
                view.hideLoading();
                // The dataCount value is dropped; only the single bean reaches the view.
                view.showWageRewardInfo(rsBean);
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
