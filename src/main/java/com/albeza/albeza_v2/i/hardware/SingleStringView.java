/*
 * View contract whose showResult forwards the returned string to the empty, overridable
 * showSubmitResult hook.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SingleStringView extends BaseView {
    default void showResult(String resultData) {
        showSubmitResult(resultData);
    }

    default void showSubmitResult(String resultData) {
    }
}
