/*
 * View contract that receives the message produced by a settle type replacement.
 */
package com.albeza.albeza_v2.mvp.devinfo;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the outcome of replacing a terminal's settle type.
 */
public interface SettleTypeView extends BaseView {
    void showSettleTypeFailure(String msg);
}
