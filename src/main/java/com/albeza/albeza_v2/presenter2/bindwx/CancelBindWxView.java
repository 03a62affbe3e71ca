/*
 * Receives the whole unbind response bean; errors arrive through BaseView's showError.
 */
package com.albeza.albeza_v2.presenter2.bindwx;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CancleBindWxRsBean;

/**
 * Receives the result of unbinding WeChat.
 */
public interface CancelBindWxView extends BaseView {
    void onCancelBindWxResult(CancleBindWxRsBean data);
}
