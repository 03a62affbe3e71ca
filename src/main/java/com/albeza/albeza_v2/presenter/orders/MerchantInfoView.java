/*
 * Single callback through which PbTransferPresenter2 hands the scanned terminal's group response
 * to the screen.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;

/**
 * Receives the group of a terminal scanned for a PB transfer.
 */
public interface MerchantInfoView extends BaseView {
    void onScanSnResult(ScanSnGetGroupInfoRsBean data);
}
