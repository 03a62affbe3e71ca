/*
 * Screen contract for a Tn delivery check, declaring the same two callbacks as
 * CheckDeliverNewView.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;

public interface CheckTnDeliverView extends BaseView {

    void showCheckResult(CheckTerminalCan2DeliverNewRsBean.DataBean data, int count);

    void showCheckCodeError(String  code, String msg);
}
