/*
 * View contract that receives the data home figures as one data object.
 */
package com.albeza.albeza_v2.mvp.data;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.DataHomeInfo;

/**
 * Receives the data home figures.
 */
public interface DataHomeView extends BaseView {
    void showDataHome(DataHomeInfo.Data data);
}
