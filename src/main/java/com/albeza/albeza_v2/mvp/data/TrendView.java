/*
 * View contract with one callback per trend kind, so each DataTrendPresenter request lands in its
 * own method.
 */
package com.albeza.albeza_v2.mvp.data;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;

/**
 * Receives the data trends.
 */
public interface TrendView extends BaseView {
    void showDataTrend(DataCountTrendInfo.Data data);

    void showAverageTransAmountTrend(DataCountTrendInfo.Data data);
}
