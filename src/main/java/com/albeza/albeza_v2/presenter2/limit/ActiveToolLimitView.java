/*
 * Callbacks a limited-time tool reward screen implements: showList receives a list of rewards
 * together with a count, and showRewardInfo receives the details of one reward.
 */
package com.albeza.albeza_v2.presenter2.limit;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;

import java.util.List;

/**
 * Receives the limited-time tool rewards and the details of one.
 */
public interface ActiveToolLimitView extends BaseView {
    void showList(List<LimtimerewardlistRsBean.DataBean> data, int count);

    void showRewardInfo(LimTimeRewardInfoRsBean.DataBean data);
}
