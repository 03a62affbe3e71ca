/*
 * Single callback through which PbInfoIndexPresenter hands the loaded home figures to the screen.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PbInfoIndexInfo;

/**
 * Receives the PB home figures.
 */
public interface IndexView extends BaseView {
    void showIndexData(PbInfoIndexInfo.Data data);
}
