/*
 * Callback a screen implements to receive the loaded invite performance data bean, without a
 * count.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;

/**
 * Receives the invite performance.
 */
public interface InvitePerformanceView extends BaseView {
    void showInvitePerformance(InvitePerformanceRsBean.DataBean data);
}
