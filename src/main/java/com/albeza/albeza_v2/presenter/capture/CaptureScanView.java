/*
 * Declares the two callbacks a scan screen implements: one receives the merchant data for a
 * scanned code, and one signals that capture is ready.
 */
package com.albeza.albeza_v2.presenter.capture;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;

/**
 * Scan screen that opens the merchant a code points to.
 */
public interface CaptureScanView extends BaseView {
    void onMerchantInfo(GotoMerchantInfo.Data data);

    void onCaptureReady();
}
