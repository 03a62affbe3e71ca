/*
 * View type bound to TransferPresenter. One callback takes the queried recipient's data, and the
 * other takes the String returned for a transfer.
 */
package com.albeza.albeza_v2.presenter2.integral;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;

/**
 * Receives the user integral can be transferred to.
 */
public interface TransferView extends BaseView {
    void onUserInfoQueried(GetTransferToUserInfoRsean.DataBean data);

    void onTransferResponse(String msg);
}
