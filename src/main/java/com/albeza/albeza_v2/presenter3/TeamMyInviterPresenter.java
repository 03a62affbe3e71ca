/*
 * Fetches the current user's inviter and shows it through showTeamMyInviter. Each call checks for
 * an attached view, shows loading and creates a new account-level model bound to
 * brandNamePresenter before calling queryMyInviter. The callback hides loading on both paths, then
 * routes an error or passes on the DataBean and total.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.presenter2.MyInviterCallback;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

import java.util.Map;

//获取我的邀请人
public class TeamMyInviterPresenter extends BasePresenter<TeamMyInviterView> implements MyInviterCallback {
    private static final String TAG = "y1";
    private com.albeza.albeza_v2.presenter.account.MyInviterPresenter2 model;
    @Override
    public void reqTeamNewMyInviterData(Map<String, Object> params) {
        // No attached view means no loading indicator and no request.
        if (!isViewAttached()) return;
        brandNamePresenter.showLoading();
        // The model field is overwritten with a new instance on every call.
        model = new com.albeza.albeza_v2.presenter.account.MyInviterPresenter2(brandNamePresenter);
        model.queryMyInviter(params, new ResultCallbacks.ListResultCallback<MyInviterRsBean.DataBean>() {
            @Override
            public void onError(String tag, int errorCode, String errorMsg) {
                brandNamePresenter.hideLoading();
                // The code -1001 takes the showNetworkError path with code and message; any other
                // code, such as 404, takes showError with only the message.
                if (errorCode == -1001) {
                    brandNamePresenter.showNetworkError(errorCode, errorMsg);
                } else {
                    brandNamePresenter.showError(errorMsg);
                }
            }

            @Override
            public void onSuccess(String tag, int isMore, MyInviterRsBean.DataBean data, int total) {
                brandNamePresenter.hideLoading();
                // The total is passed as the second argument; isMore is dropped.
                brandNamePresenter.showTeamMyInviter(data, total);
            }
        });
    }
}
