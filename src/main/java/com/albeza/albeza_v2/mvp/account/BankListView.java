/*
 * View contract for a screen that gets the bank list, or a bare failure signal with no message
 * when loading fails.
 */
package com.albeza.albeza_v2.mvp.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BankInfo;

import java.util.List;

/**
 * Receives the banks a withdrawal card can belong to.
 */
public interface BankListView extends BaseView {
    void showBankInfoList(List<BankInfo.DataBean> data);

    void onBankInfoListFail();
}
