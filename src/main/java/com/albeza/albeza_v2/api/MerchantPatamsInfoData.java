/*
 * Reads the merchant parameters back from the preferences by parsing the stored JSON into this
 * class with Gson.
 */
package com.albeza.albeza_v2.api;

import android.text.TextUtils;

import com.albeza.albeza_v2.bean.MerchantParamsInfo;
import com.albeza.common.lib.utils.SpUtils;
import com.google.gson.Gson;

/**
 * The merchant parameters (sort and search types) kept in the preferences as JSON; empty when none
 * are stored.
 */
public class MerchantPatamsInfoData {

    private static final String KEY_MERCHANT_PARAMS = "key_merchant_params_info";

    private MerchantParamsInfo.DataBean merchantParamsInfoBean;

    public static MerchantPatamsInfoData getMerchantPatamsInfoDataInSP() {
        String json = SpUtils.getString(KEY_MERCHANT_PARAMS);
        if (!TextUtils.isEmpty(json)) {
            try {
                // Gson fills merchantParamsInfoBean from the JSON field of the same name.
                // Malformed JSON throws a runtime exception, which is printed and leads to the
                // empty fallback.
                MerchantPatamsInfoData data = new Gson().fromJson(json, MerchantPatamsInfoData.class);
                if (data != null) return data;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // Never returns null. When nothing is stored, the JSON cannot be parsed, or the parse
        // yields null, the caller gets an instance whose bean is null.
        return new MerchantPatamsInfoData();
    }

    public MerchantParamsInfo.DataBean getMerchantParamsInfoBean() {
        return merchantParamsInfoBean;
    }
}
