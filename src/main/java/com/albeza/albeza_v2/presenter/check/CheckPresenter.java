package com.albeza.albeza_v2.presenter.check;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Presenter bound to the check screens.
 */
public class CheckPresenter extends BasePresenter<BaseView> {
}
