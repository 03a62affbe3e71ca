/*
 * Runs an invite performance query per call. It checks for an attached view, shows loading,
 * creates an account-level model bound to brandNamePresenter, and passes the params to
 * queryInvitePerformance. The callback hides loading on both paths before reporting either the
 * error or the single DataBean to showInvitePerformance.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.albeza_v2.presenter2.InvitePerformanceCallback;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

/**
 * 邀请绩效查询
 */
public class InvitePerformancePresenter extends BasePresenter<InvitePerformanceView> implements InvitePerformanceCallback {
    private static final String TAG = "u";
    private com.albeza.albeza_v2.presenter.account.InvitePerformancePresenter model;
    @Override
    public void reqInvitePerformanceData(Map<String, Object> mParams) {
        // If no view is attached, nothing is shown and no request is sent.
        if(!isViewAttached())return;
        brandNamePresenter.showLoading();
        // The model field is overwritten with a new instance on each call.
        model = new com.albeza.albeza_v2.presenter.account.InvitePerformancePresenter(brandNamePresenter);
        model.queryInvitePerformance(mParams, new ResultCallbacks.ListResultCallback<InvitePerformanceRsBean.DataBean>() {
            @Override
            public void onError(String tag, int errorCode, String errorMsg) {
                brandNamePresenter.hideLoading();
                // -1001 is sent to showNetworkError with code and message; any other code, such as
                // 400, goes to showError with just the message.
                if(errorCode== -1001){
                    brandNamePresenter.showNetworkError(errorCode,errorMsg);
                }else{
                    brandNamePresenter.showError(errorMsg);
                }

            }
            @Override
            public void onSuccess(String tag, int isMore, InvitePerformanceRsBean.DataBean dataBean, int total) {
                brandNamePresenter.hideLoading();
                // Only the single DataBean is shown; isMore and total from the model are not
                // passed on.
                brandNamePresenter.showInvitePerformance(dataBean);
            }
        });
    }
}
