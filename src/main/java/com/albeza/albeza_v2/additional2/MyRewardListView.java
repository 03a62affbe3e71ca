/*
 * The screen-side contract that receives a page of my-reward rows, with a count, from
 * MyRewardListPresenter.
 */
package com.albeza.albeza_v2.additional2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AdditionalMyRewardListBean;

import java.util.List;

public interface MyRewardListView extends BaseView {
    /**
     * count is the value given to the request callback's onSuccess, forwarded as is.
     */
    void showMyRewardList(List<AdditionalMyRewardListBean.DataBean> response, int count);
}
