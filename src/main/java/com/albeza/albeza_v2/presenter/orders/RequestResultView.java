/*
 * View contract receiving a raw response string tagged with its API id.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 描述：请求结果
 */

public interface RequestResultView extends BaseView {
    void onResponse(String apiid, String response);

}
