package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives a single response string and no separate data.
 */
public interface StringResponseView extends BaseView {
    void showStringResponse(String msg);
}
