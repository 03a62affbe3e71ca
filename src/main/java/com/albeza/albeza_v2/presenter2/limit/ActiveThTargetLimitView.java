/*
 * Shared by ActiveThTargetLimitPresenter, which calls showList with a page and its count, and by
 * ActiveThTargetDetailPresenter, which calls showRewardDetail, so one implementation serves both
 * presenters.
 */
package com.albeza.albeza_v2.presenter2.limit;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;

import java.util.List;

/**
 * Receives the limited-time target rewards and the details of one.
 */
public interface ActiveThTargetLimitView extends BaseView {
    void showList(List<LimitedTimeRewardListRsBean.DataBean> data, int count);

    void showRewardDetail(LimitedTimeRewardDetailRsBean.DataBean data);
}
