/*
 * showStringResponse forwards to onChangeUserLevelResult, which has an empty default body.
 * Implementers override either method.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface StringResponseView extends BaseView {
    default void showStringResponse(String msg) {
        onChangeUserLevelResult(msg);
    }

    default void onChangeUserLevelResult(String msg) {
    }
}
