/*
 * Callbacks for the safe phone check; SafePhoneUpdatePresenter calls onSafePhoneChecked with the
 * response bean when the check succeeds.
 */
package com.albeza.albeza_v2.presenter.safephone;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;

/**
 * Receives the check made before the safe phone is changed.
 */
public interface SafePhoneView extends BaseView {
    void onSafePhoneChecked(CommonObserverInfo data);

    void onCheckDone();
}
