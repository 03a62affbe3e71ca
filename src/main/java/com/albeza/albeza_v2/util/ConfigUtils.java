/*
 * Reads switches from the public data stored with the signed-in user, loading UserData from SP
 * again on every call through pubData. With no stored user or no public data, every server-driven
 * switch reads false. The remaining switches return fixed values for this build.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;

/**
 * Switches from the signed-in user's public data, and this build's own settings.
 */
public final class ConfigUtils {

    private ConfigUtils() {
    }

    private static PubDataInfo.DataBean pubData() {
        // Nothing is cached, so a sign-out or a refreshed user record is picked up by the next
        // check.
        UserData userData = UserData.getUserDataInSP();
        return userData == null ? null : userData.getPubDataBean();
    }

    /**
     * Whether withdrawals are confirmed with the platform pay password (else an SMS code): the
     * platform's pay password version "1", the version the withdrawal sends with the password.
     * Whether the user has set a password is another field (hasPayPassword).
     */
    public static boolean isPayPwdEnabled(Context context) {
        PubDataInfo.DataBean pubData = pubData();
        // The version is compared with the string "1" by equals, so null or any other value, such
        // as "2", means the SMS-code path.
        return pubData != null && "1".equals(pubData.getPayPwdVersion());
    }

    /** Whether orders show the express log (logistics) button. */
    public static boolean isExpressLogEnabled(Context context) {
        PubDataInfo.DataBean pubData = pubData();
        return pubData != null && pubData.isLogisticsStatus();
    }

    /** Same as {@link #isExpressLogEnabled(Context)}. */
    public static boolean isEnabled(Context context) {
        return isExpressLogEnabled(context);
    }

    /** Same as {@link #isExpressLogEnabled(Context)}. */
    public static boolean isMerchantUser(Context context) {
        return isExpressLogEnabled(context);
    }

    /**
     * Whether this build hides the secure-phone setting whatever the server says. This build
     * shows it.
     */
    public static boolean isSafePhoneHidden(Context context) {
        return false;
    }

    /** Whether this build lets card binding go on without a secure phone. This build does not. */
    public static boolean isSkipSecurePhone(Context context) {
        return false;
    }

    /**
     * Whether this build has its own withdrawal verification set up, so no secure phone is
     * needed. This build has not.
     */
    public static boolean isConfigured(Context context) {
        return false;
    }
}
