/*
 * Receives one page of extended reward entries along with the count the model reports for them.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;

import java.util.List;

public interface ExtendRewardListView extends BaseView {
    void showExtendRewards(List<ExtendRewardListRsBean.DataBean> dataBeans, int dataCount);
}
