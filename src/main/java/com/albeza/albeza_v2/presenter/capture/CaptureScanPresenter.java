package com.albeza.albeza_v2.presenter.capture;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * Presenter bound to the scan screen.
 */
public class CaptureScanPresenter extends BasePresenter<CaptureScanView> {
}
