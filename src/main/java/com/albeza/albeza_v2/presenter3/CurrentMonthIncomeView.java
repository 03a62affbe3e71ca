/*
 * Screens that show this month's income entries implement this to receive the list and the count
 * returned with it.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;

import java.util.List;

public interface CurrentMonthIncomeView extends BaseView {

    /**
     * 当月收益数据回显
     */
    void showCurrentMonthIncome(List<CurrentmonthincomeRsBean.DataBean> dataBeans, int dataCount);
}
