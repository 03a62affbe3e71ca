/*
 * Loads one page of wage reward data and passes the single DataBean to a WagerewardView. Each call
 * builds a new account-package WageRewardPresenter from the view and calls loadWageReward. This
 * presenter never shows or hides a loading indicator.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.account.WageRewardPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class WagerewardPresenter extends BasePresenter<WagerewardView> implements ApiCallbacks.WagerewardCallback {

    private static final String TAG = "s2";

    private WageRewardPresenter model;

    @Override
    public void reqWagereward(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        model = new WageRewardPresenter(view);
        // The page number, page size and params map are passed unchanged; on success, dataCount is
        // ignored.
        model.loadWageReward(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<WagerewardRsBean.DataBean>() {
            @Override
            public void onSuccess(String s, int code, WagerewardRsBean.DataBean dataBean, int dataCount) {
                view.showWagereward(dataBean);
            }

            @Override
            public void onError(String s, int code, String msg) {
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
