/*
 * View contract for a screen that is handed the list of settle cards once BankCardPresenter loads
 * it.
 */
package com.albeza.albeza_v2.mvp.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BankCardInfo;

import java.util.List;

/**
 * Receives the user's settle cards.
 */
public interface BankCardListView extends BaseView {
    void showBankCardList(List<BankCardInfo.DataBean> data);
}
