/*
 * The screen-side contract that receives a page of reward users, with a count, from
 * RewardUserListPresenter.
 */
package com.albeza.albeza_v2.additional2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;

import java.util.List;

public interface RewardUserListView extends BaseView {
    /**
     * The rows use ListTransferTerminalUserInfoRsBean.DataBean, and count is forwarded unchanged
     * from the request callback.
     */
    void showRewardUsers(List<ListTransferTerminalUserInfoRsBean.DataBean> response, int count);
}
