/*
 * showTextPair forwards both strings to showSetLevelResult, which has an empty default body.
 * Implementers override either method to receive the pair.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface TextPairView extends BaseView {
    default void showTextPair(String msg, String data) {
        showSetLevelResult(msg, data);
    }

    default void showSetLevelResult(String msg, String data) {
    }
}
