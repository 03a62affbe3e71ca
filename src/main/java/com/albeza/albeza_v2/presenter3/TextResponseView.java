package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives a message together with a data string from a text response.
 */
public interface TextResponseView extends BaseView {
    void showTextResponse(String msg, String data);
}
