/*
 * View contract: showResult forwards to the overridable empty showReplaceBusinessProductResult,
 * and showFailure reuses the inherited showError.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface StringResultView extends BaseView {
    default void showResult(String result) {
        showReplaceBusinessProductResult(result);
    }

    default void showReplaceBusinessProductResult(String result) {
    }

    default void showFailure(String message) {
        showError(message);
    }
}
