/*
 * Declares callbacks for a month amount result object and for a month amount error string.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetMonthAmountListInfo;

public interface MonthAmountView extends BaseView{
    //显示月交易额数据
    void showMonthAmount(GetMonthAmountListInfo data);
    void showMonthAmountError(String data);
}
