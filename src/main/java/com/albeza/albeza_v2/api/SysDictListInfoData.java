/*
 * Reads the stored dictionary JSON back into an instance through Gson and falls back to a fresh
 * empty instance, so getInfoDataSP never returns null. getmSysDictMapInfoBean then returns
 * whatever map bean the JSON held, which may itself be null.
 */
package com.albeza.albeza_v2.api;

import android.text.TextUtils;

import com.albeza.albeza_v2.bean.SysDictMapInfoBean;
import com.albeza.common.lib.utils.SpUtils;
import com.google.gson.Gson;

/**
 * The system dictionaries kept in the preferences as JSON; empty when none are stored.
 */
public class SysDictListInfoData {

    private static final String KEY_SYS_DICT = "key_sys_dict_list_info";

    private SysDictMapInfoBean mSysDictMapInfoBean;

    public static SysDictListInfoData getInfoDataSP() {
        String json = SpUtils.getString(KEY_SYS_DICT);
        if (!TextUtils.isEmpty(json)) {
            try {
                SysDictListInfoData data = new Gson().fromJson(json, SysDictListInfoData.class);
                // Gson's fromJson can yield null, for example for whitespace-only JSON, so that
                // case also falls through to the empty instance below.
                if (data != null) return data;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return new SysDictListInfoData();
    }

    public SysDictMapInfoBean getmSysDictMapInfoBean() {
        return mSysDictMapInfoBean;
    }
}
