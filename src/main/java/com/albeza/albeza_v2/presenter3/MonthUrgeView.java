/*
 * Callback a screen implements to receive the month data bean and the count passed with it.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MonthUrgeMonthInfo;

/**
 * Receives the month's urge figures.
 */
public interface MonthUrgeView extends BaseView {
    void showMonthUrgeData(MonthUrgeMonthInfo.DataBean data, int count);
}
