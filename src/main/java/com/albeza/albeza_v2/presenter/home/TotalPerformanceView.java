/*
 * Declares the callback for the total performance data, with the request tag and the response code
 * passed as status.
 */
package com.albeza.albeza_v2.presenter.home;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;

/**
 * Receives the total performance.
 */
public interface TotalPerformanceView extends BaseView {
    void showTotalPerformanceData(String tag, TotalPerformanceRsBean.DataBean data, int status);
}
