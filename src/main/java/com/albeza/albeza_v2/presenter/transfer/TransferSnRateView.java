package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Screen that shows the transfer reward rates.
 */
public interface TransferSnRateView extends BaseView {
}
