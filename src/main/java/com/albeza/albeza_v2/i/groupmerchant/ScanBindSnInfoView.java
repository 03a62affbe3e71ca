/*
 * Contract for a screen that receives scan-and-bind data on success, or an error message on
 * failure.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ScanBindSnInfoRsBean;

public interface ScanBindSnInfoView extends BaseView {
    void showScanBindSnInfo(ScanBindSnInfoRsBean.DataDTO response);

    void showScanBindSnInfoError(String error);
}
