/*
 * Callbacks for the phone change: onUpdatePhoneResult receives the response object, and
 * onPhoneUpdated takes no arguments.
 */
package com.albeza.albeza_v2.presenter2.safephone;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CommonObserverInfo;

/**
 * Receives the result of changing the safe phone.
 */
public interface UpdateSafePhoneView extends BaseView {
    void onUpdatePhoneResult(CommonObserverInfo data);

    void onPhoneUpdated();
}
