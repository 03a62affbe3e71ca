/*
 * Single callback through which PosterPresenter hands the loaded poster data to the screen.
 */
package com.albeza.albeza_v2.presenter.poster;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ShowBill;

/**
 * Receives the poster.
 */
public interface PosterView extends BaseView {
    void showPosterData(ShowBill.DataBean data);
}
