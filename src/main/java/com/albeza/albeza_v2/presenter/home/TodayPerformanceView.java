/*
 * Declares the callback for today's performance data, with the request tag and the response code
 * passed as status.
 */
package com.albeza.albeza_v2.presenter.home;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;

/**
 * Receives today's performance.
 */
public interface TodayPerformanceView extends BaseView {
    void showTodayPerformanceData(String tag, TodayPerformanceRsBean.DataBean data, int status);
}
