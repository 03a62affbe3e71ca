/*
 * Callback contract for IntegralDetailPresenter, which calls showDetail with the record's detail
 * bean after hiding the indicator.
 */
package com.albeza.albeza_v2.presenter2.integral;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;

/**
 * Receives the details of an integral record.
 */
public interface IntegralDetailView extends BaseView {
    void showDetail(GetIntegralRecDetailRsBean.DataBean data);
}
