/*
 * Declares one callback taking the model description entries and an int, which the presenter fills
 * with the total.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;

import java.util.List;

public interface ModelDescListView extends BaseView {
    //显示列表数据
    void showModelDescList(List<ModelDescListRsBean.DataBean> data, int isMore);
}
