/*
 * View contract that receives the string returned when certificates are saved.
 */
package com.albeza.albeza_v2.mvp.account;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the result of saving the user's certificates.
 */
public interface CertificateView extends BaseView {
    void showSaveCertificatesSuccess(String data);
}
