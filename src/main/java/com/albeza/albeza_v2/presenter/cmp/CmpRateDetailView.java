/*
 * The callback CmpRateDetailPresenter calls with the whole response, after it hides the loading
 * indicator.
 */
package com.albeza.albeza_v2.presenter.cmp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CmpDetailRsBean;

/**
 * Receives a rate compensation order.
 */
public interface CmpRateDetailView extends BaseView {
    void showCmpDetail(CmpDetailRsBean data);
}
