package com.albeza.albeza_v2.presenter.goods;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Screen that exchanges integral for goods.
 */
public interface IntegralExchangeView extends BaseView {
}
