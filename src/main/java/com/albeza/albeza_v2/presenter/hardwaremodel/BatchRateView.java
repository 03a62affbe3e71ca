/*
 * Declares the callbacks that receive the hardware models a withdrawal fee can be added for.
 */
package com.albeza.albeza_v2.presenter.hardwaremodel;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AddWithdrawalFeeHModelProvideInfo;

/**
 * Receives the hardware models a withdrawal fee can be added for.
 */
public interface BatchRateView extends BaseView {
    /**
     * HardwareModelPresenter calls this one. Its default forwards to onFeeInfoLoaded, so a screen
     * can override either name. If a screen overrides this one, the forwarding stops.
     */
    default void showHardwareModels(AddWithdrawalFeeHModelProvideInfo info) {
        onFeeInfoLoaded(info);
    }

    default void onFeeInfoLoaded(AddWithdrawalFeeHModelProvideInfo info) {
    }
}
