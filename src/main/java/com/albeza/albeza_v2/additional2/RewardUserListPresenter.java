/*
 * Loads one page of reward users. pageNo, pageSize and the filter map go to
 * RewardUserListPresenter in the additional package, and the rows come back as
 * ListTransferTerminalUserInfoRsBean items. The list callback routes success to showRewardUsers
 * and failure to either a network or a general error on RewardUserListView.
 */
package com.albeza.albeza_v2.additional2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * @Description: 分页查询奖励用户列表
 */
public class RewardUserListPresenter extends BasePresenter<RewardUserListView> implements ApiCallbacks.RewardUserListCallback {

    private static final String TAG = "k";
    private com.albeza.albeza_v2.additional.RewardUserListPresenter request;

    @Override
    public void reqRewardUserList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // The attachment is checked once here. The callbacks do not check it again before touching
        // view.
        if (!isViewAttached()) {
            return;
        }
        // Constructed with view and stored, replacing any earlier instance.
        request = new com.albeza.albeza_v2.additional.RewardUserListPresenter(view);
        request.loadRewardUserList(pageNo, pageSize, mParams, new ResultCallbacks.ListResultCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>>() {

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // -1001 为网络异常码
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<ListTransferTerminalUserInfoRsBean.DataBean> response, int count) {
                view.hideLoading();
                // hideLoading runs first, then the rows and the count are passed on unchanged.
                view.showRewardUsers(response, count);
            }
        });
    }

}
