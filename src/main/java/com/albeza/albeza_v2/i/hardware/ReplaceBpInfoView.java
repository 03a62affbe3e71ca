/*
 * View contract in which showReplaceBpInfo forwards the DataBean and page total to the overridable
 * empty showListCanReplaceBpInfo, and showReplaceBpInfoFailure reuses the inherited showError for
 * the message.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;

public interface ReplaceBpInfoView extends BaseView {
    default void showReplaceBpInfo(ListCanReplaceBpInfoRsBean.DataBean data, int pageTotal) {
        showListCanReplaceBpInfo(data, pageTotal);
    }

    default void showListCanReplaceBpInfo(ListCanReplaceBpInfoRsBean.DataBean data, int pageTotal) {
    }

    default void showReplaceBpInfoFailure(String message) {
        showError(message);
    }
}
