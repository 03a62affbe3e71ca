package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Presenter bound to the news center screen.
 */
public class NewsPresenter extends BasePresenter<BaseView> {
}
