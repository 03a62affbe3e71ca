/*
 * View contract whose showResult forwards to the overridable no-op onCommonResult, while
 * showFailure reuses the inherited showError for messages.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CommonResultInfo;

public interface CommonResultView extends BaseView {
    default void showResult(CommonResultInfo result) {
        onCommonResult(result);
    }

    default void onCommonResult(CommonResultInfo result) {
    }

    default void showFailure(String message) {
        showError(message);
    }
}
