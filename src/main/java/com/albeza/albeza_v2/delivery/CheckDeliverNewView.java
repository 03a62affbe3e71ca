/*
 * Screen contract for a delivery check: a result bean with a count, or a specific coded error.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;

public interface CheckDeliverNewView extends BaseView {

    void showCheckResult(CheckTerminalCan2DeliverNewRsBean.DataBean data, int count);

    void showCheckCodeError(String  code, String msg);
}
