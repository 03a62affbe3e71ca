package com.albeza.albeza_v2.presenter.hardware;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Presenter bound to the brand design screen.
 */
public class HardwarePresenter extends BasePresenter<BaseView> {
}
