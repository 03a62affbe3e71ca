/*
 * Contract for a report status screen that receives either the full list response or an error
 * message.
 */
package com.albeza.albeza_v2.i.groupmerchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ReportStatusListRsBean;

public interface ReportStatusView extends BaseView {
    void showReportStatusList(ReportStatusListRsBean response);

    void showReportStatusError(String error);
}
