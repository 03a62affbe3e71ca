package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * View for a plain string result or a failure message.
 */
public interface StringResultView extends BaseView {
    void showResult(String result);
    void showFailure(String message);
}
