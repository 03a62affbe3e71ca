package com.albeza.albeza_v2.presenter2.dev;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Presenter bound to the brand design record screen.
 */
public class DevPresenter extends BasePresenter<BaseView> {
}
