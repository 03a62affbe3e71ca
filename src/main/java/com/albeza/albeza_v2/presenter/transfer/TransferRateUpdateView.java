/*
 * Implementers must handle the update result themselves, because this single callback has no
 * default body.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UpdateTransferSnRateRsBean;

/**
 * Receives the result of changing the transfer reward rates.
 */
public interface TransferRateUpdateView extends BaseView {
    void onTransferSnRateUpdated(UpdateTransferSnRateRsBean data);
}
