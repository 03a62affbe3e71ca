/*
 * A single callback that a screen implements to show a success dialog with a given title.
 */
package com.albeza.albeza_v2.presenter2.paypwd;

/**
 * Screen that ends the pay password flow with a dialog.
 */
public interface PayPwdHost {
    void showSuccessDialog(String title);
}
