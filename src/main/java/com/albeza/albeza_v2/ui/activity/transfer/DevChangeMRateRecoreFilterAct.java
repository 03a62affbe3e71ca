package com.albeza.albeza_v2.ui.activity.transfer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;

/**
 * Filter of the merchant-rate change record (DevChangeMRateRecordAct, request code 101): the
 * same fields, statuses and result keys as the activity-change log's filter.
 */
@Route(path = "/transfer/DevChangeMRateRecoreFilterAct")
@RequiresPresenter(presenter = HardwareTypePresenter.class)
public class DevChangeMRateRecoreFilterAct extends DevChangeActivesRecoreFilterAct {
}
