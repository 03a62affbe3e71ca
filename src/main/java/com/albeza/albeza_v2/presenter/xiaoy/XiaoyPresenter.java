package com.albeza.albeza_v2.presenter.xiaoy;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * Presenter bound to the home screen's XY services.
 */
public class XiaoyPresenter extends BasePresenter<XiaoyView> {
}
