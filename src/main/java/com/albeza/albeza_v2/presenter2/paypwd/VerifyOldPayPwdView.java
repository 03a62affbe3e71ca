/*
 * Two callbacks for the old password check: one receives the success message and the other the
 * failure message.
 */
package com.albeza.albeza_v2.presenter2.paypwd;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the check of the old pay password.
 */
public interface VerifyOldPayPwdView extends BaseView {
    void onVerifyOldPayPwd(String msg);

    void onVerifyOldPayPwdErr(String msg);
}
