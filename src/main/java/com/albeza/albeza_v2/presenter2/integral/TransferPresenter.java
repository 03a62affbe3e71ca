package com.albeza.albeza_v2.presenter2.integral;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * Presenter bound to the integral transfer screen.
 */
public class TransferPresenter extends BasePresenter<TransferView> {
}
