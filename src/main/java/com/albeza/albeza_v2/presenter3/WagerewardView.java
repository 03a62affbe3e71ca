/*
 * Receives the single wage reward bean from a successful request.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.WagerewardRsBean;

public interface WagerewardView extends BaseView {
    void showWagereward(WagerewardRsBean.DataBean dataBean);
}
