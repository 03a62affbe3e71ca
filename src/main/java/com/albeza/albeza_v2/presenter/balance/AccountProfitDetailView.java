/*
 * Declares where a page of profit details is delivered. Whatever the method name says, the entries
 * it receives are AccountProfitDetailRsBean items.
 */
package com.albeza.albeza_v2.presenter.balance;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;

import java.util.List;

/**
 * Receives one page of the account's profit details.
 */
public interface AccountProfitDetailView extends BaseView {
    void showActiveListData(List<AccountProfitDetailRsBean.DataBean> data);
}
