/*
 * View contract for the identity card check; its failure hook defaults to the generic showError,
 * so implementers need only handle the result.
 */
package com.albeza.albeza_v2.mvp.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckSettleAccountHasIdCardInfo;

/**
 * Receives whether the settle account already has an identity card.
 */
public interface UploadView extends BaseView {
    void showCheckSettleAccountResult(CheckSettleAccountHasIdCardInfo.Data data);

    default void showFailMsg(String msg) {
        showError(msg);
    }
}
