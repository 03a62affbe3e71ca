/*
 * Receives the single wage reward info bean from a successful request.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;

public interface WageRewardInfoView extends BaseView {
    void showWageRewardInfo(WageRewardInfoRsBean.DataBean dataBean);
}
