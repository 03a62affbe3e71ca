/*
 * A single callback that receives the bank name found for a card number.
 */
package com.albeza.albeza_v2.presenter2.settle;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the bank of a card number.
 */
public interface BankView extends BaseView {
    void onBankNameResult(String bankName);
}
