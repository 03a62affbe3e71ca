/*
 * Callbacks for binding a settle card: onBindSuccess receives the success message, and onEmptyHook
 * takes no arguments.
 */
package com.albeza.albeza_v2.presenter2.settle;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the result of binding a new settle card.
 */
public interface SettleCardView extends BaseView {
    void onBindSuccess(String msg);

    void onEmptyHook();
}
