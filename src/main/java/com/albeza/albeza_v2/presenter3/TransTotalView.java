/*
 * Callback a screen implements to receive the trade totals data object and the count passed with
 * it.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransTotalByInfo;

/**
 * Receives the trade totals.
 */
public interface TransTotalView extends BaseView {
    void showTotalInfo(TransTotalByInfo.Data data, int count);
}
