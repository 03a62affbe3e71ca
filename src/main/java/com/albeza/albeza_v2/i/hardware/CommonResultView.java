package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CommonResultInfo;

/**
 * View for one CommonResultInfo result or a failure message.
 */
public interface CommonResultView extends BaseView {
    void showResult(CommonResultInfo result);
    void showFailure(String message);
}
