/*
 * The callback CmpRateListPresenter calls with the whole page response, after it hides the loading
 * indicator.
 */
package com.albeza.albeza_v2.presenter.cmp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CmpListRsBean;

/**
 * Receives one page of rate compensation orders.
 */
public interface CmpRateListView extends BaseView {
    void showCmpList(CmpListRsBean data);
}
