/*
 * Receives the profit type list and the count returned alongside it.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;

import java.util.List;

public interface ProfitTypeView extends BaseView {
    void showProfitTypes(List<ProfitTypeListRsBean.DataBean> dataBeans, int dataCount);
}
