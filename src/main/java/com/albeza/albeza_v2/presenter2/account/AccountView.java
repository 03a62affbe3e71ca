/*
 * A screen implements showNewMyAccountData to receive the loaded overview together with its count.
 */
package com.albeza.albeza_v2.presenter2.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;

/**
 * Receives the user's account overview.
 */
public interface AccountView extends BaseView {
    void showNewMyAccountData(NewMyAccountRsBean.DataBean data, int count);
}
