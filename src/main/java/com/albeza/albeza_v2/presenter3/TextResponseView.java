/*
 * showTextResponse forwards msg and data to onResultResponse, which has an empty default body.
 * Implementers override either method.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface TextResponseView extends BaseView {
    default void showTextResponse(String msg, String data) {
        onResultResponse(msg, data);
    }

    default void onResultResponse(String msg, String data) {
    }
}
