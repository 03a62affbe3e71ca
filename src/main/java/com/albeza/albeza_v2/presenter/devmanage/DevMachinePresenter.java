package com.albeza.albeza_v2.presenter.devmanage;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * Presenter bound to the terminal management screen.
 */
public class DevMachinePresenter extends BasePresenter<DevManageView> {
}
