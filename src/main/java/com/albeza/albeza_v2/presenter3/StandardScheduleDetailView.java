/*
 * Receives the whole standard schedule detail response bean, not an unpacked list.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SelectStandardScheduleDetailListRsBean;

public interface StandardScheduleDetailView extends BaseView {
    void showStandardScheduleDetails(SelectStandardScheduleDetailListRsBean rsBean);
}
