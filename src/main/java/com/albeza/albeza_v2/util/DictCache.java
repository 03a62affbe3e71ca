/*
 * Holds one system dictionary object in a static field, backed by an encrypted JSON copy in
 * SpUtils. getDict fills the field on first use from storage and falls back to an empty object.
 * saveDict replaces both the field and the stored copy, and clearDict drops the field and the
 * ALL_DICT_KEY entry.
 */
package com.albeza.albeza_v2.util;

import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.encrypt.CipherUtils;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.encrypt.HashUtils;
import com.albeza.albeza_v2.bean.SysDictMapInfo;

public class DictCache {
    private static SysDictMapInfo.DataDTO cachedDict;

    public static SysDictMapInfo.DataDTO getDict() {
        if (cachedDict == null) {
            String decryptKey = SpUtils.get("ALL_DICT_KEY");
            // The two stored strings go to CipherUtils.decrypt and the result is parsed as JSON.
            // If that yields null, the empty object from getOrCreateDict is used, so a non-null
            // value is returned.
            String decryptValue = CipherUtils.decrypt(SpUtils.get("l_a_p"), decryptKey);
            cachedDict = JsonUtils.fromJson(decryptValue, SysDictMapInfo.DataDTO.class);
            if (cachedDict == null) {
                getOrCreateDict();
            }
        }
        return cachedDict;
    }


    public static SysDictMapInfo.DataDTO getOrCreateDict() {
        if (cachedDict == null) {
            // Double-checked under a class lock so that only one empty object is created when
            // threads race here.
            synchronized (SysDictMapInfo.class) {
                if (cachedDict == null) {
                    cachedDict = new SysDictMapInfo.DataDTO();
                }
            }
        }
        return cachedDict;
    }


    public static void clearDict() {
        cachedDict = null;
        SpUtils.remove("ALL_DICT_KEY");
    }


    public static void saveDict(SysDictMapInfo.DataDTO allDict) {
        // A null argument is ignored and the current cache stays as it is.
        if (allDict == null) return;
        cachedDict = allDict;
        String json = JsonUtils.toJson(allDict);
        // The key is derived from a hash of the JSON plus fixed text, so each distinct dictionary
        // content gets its own key.
        String decryptKey = EncryptUtils.encode(HashUtils.hash(json) + "key=DICT_SALT_PLACEHOLDER");
        String encryptValue = CipherUtils.encrypt(decryptKey, json);
        SpUtils.putString("l_a_p", decryptKey);
        SpUtils.putString("ALL_DICT_KEY", encryptValue);

    }
}
