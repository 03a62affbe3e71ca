/*
 * Callback contract for loaded promote check income information.
 */
package com.albeza.albeza_v2.mvp.promotecheck;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PromoteCheckInfoRsBean;

/**
 * Receives the promote check income information.
 */
public interface IncomeInfoView extends BaseView {
    /**
     * Gets the whole response bean as the API returned it.
     */
    void onIncomeInfoLoaded(PromoteCheckInfoRsBean data);
}
