/*
 * Callback the presenter3 BalanceTypePresenter uses to deliver the balance type data bean, without
 * a count.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;

/**
 * Receives the withdrawal rules of a balance type.
 */
public interface WithdrawFeeView extends BaseView {
    void showBalanceTypeInfo(BalanceTypeRsBean.DataBean data);
}
