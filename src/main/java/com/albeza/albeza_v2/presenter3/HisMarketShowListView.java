/*
 * Declares one callback taking the historical shelf entries and an int, which the presenter fills
 * with the model's total.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;

import java.util.List;

public interface HisMarketShowListView extends BaseView {
    //显示历史货架展示列表数据
    void showHisMarketShow(List<HisMarketShowListRsBean.DataBean> data, int isMore);
}
