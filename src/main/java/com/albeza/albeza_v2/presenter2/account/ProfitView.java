/*
 * A screen implements showMyAccountData to receive the account data along with its count.
 */
package com.albeza.albeza_v2.presenter2.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyAccountRsBean;

/**
 * Receives the user's income and balances.
 */
public interface ProfitView extends BaseView {
    void showMyAccountData(MyAccountRsBean.DataBean data, int count);
}
