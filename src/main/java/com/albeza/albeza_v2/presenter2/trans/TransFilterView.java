/*
 * Callback through which a presenter delivers the loaded trade tab information to the screen that
 * implements it.
 */
package com.albeza.albeza_v2.presenter2.trans;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetTransTabInfoRsBean;

/**
 * Receives the trade tabs.
 */
public interface TransFilterView extends BaseView {
    void onTabInfoLoaded(GetTransTabInfoRsBean data);
}
