package com.albeza.albeza_v2.presenter.order;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Presenter bound to the order submit screen.
 */
public class OrderPresenter extends BasePresenter<BaseView> {
}
