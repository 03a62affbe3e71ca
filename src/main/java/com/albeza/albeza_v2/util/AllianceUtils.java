/*
 * Picks identifiers for requests by environment. isTestServer reads the int under "test_key"
 * (default 0), and both alliance getters return the test or production constant from it. The brand
 * code, merchant number and chain URL are single constants that do not vary with the environment.
 */
package com.albeza.albeza_v2.util;

import com.albeza.common.lib.utils.SpUtils;

/**
 * The alliance (channel) this build belongs to, for the server environment chosen by SP
 * "test_key" (1 and 4 are the test servers, as in App.initApiBaseUrl). The numbers themselves are
 * not recorded in this tree, so the constants below are empty until the product's own are filled
 * in; requests then carry an empty allianceNo.
 */
public class AllianceUtils {

    private static final String ALLIANCE_NO_TEST = "";
    private static final String ALLIANCE_NO_PROD = "";
    private static final String BRAND_CODE = "";
    private static final String MERCHANT_NO = "";
    private static final String CHAIN_URL = "";

    private static boolean isTestServer() {
        // The value is read fresh on every call, so changing the environment in SP takes effect on
        // the next request.
        int appType = SpUtils.getInt("test_key", 0);
        return appType == 1 || appType == 4;
    }

    /**
     * 获对应环境的联盟编号
     */
    public static String getCurrentAllianceNo() {
        return isTestServer() ? ALLIANCE_NO_TEST : ALLIANCE_NO_PROD;
    }

    /**
     * The allianceNo sent with sign-in, registration and the ad query.
     */
    public static String getAllianceNo() {
        return getCurrentAllianceNo();
    }

    public static String getBrandCode() {
        return BRAND_CODE;
    }

    public static String getMerchantNo() {
        return MERCHANT_NO;
    }

    public static String getChainUrl() {
        return CHAIN_URL;
    }
}
