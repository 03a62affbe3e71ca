/*
 * Helpers that read JSON stored in preferences to rewrite request URLs and to look up certificate
 * settings per host. getReplaceUrl reads an object under key_hostmap that maps old hosts to new
 * hosts. The other three methods read an array of {host, cer_context} entries under key_hostCert.
 * On empty storage or a parse error the methods fall back to the unchanged URL, false, or an empty
 * string.
 */
package com.albeza.albeza_v2.api;

import android.text.TextUtils;

import com.albeza.common.lib.utils.SpUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetUtil {

    /**
     * Matched with contains, so any URL that includes this path anywhere is exempt from host
     * replacement and from the verifier check.
     */
    private static String publicDataUrl = "app/getAppInfo";
    /**
     * Lazily created singleton; every shown method is static, so the instance carries no state.
     */
    public static NetUtil mNetUtil;

    public static NetUtil getInstance() {
        if (mNetUtil == null) {
            mNetUtil = new NetUtil();
        }
        return mNetUtil;
    }

    /**
     * 按照本地保存的域名映射，替换url中第一个匹配的旧域名
     */
    public static String getReplaceUrl(String url) {
        try {
            String urlMap = SpUtils.getString("key_hostmap");
            if (TextUtils.isEmpty(urlMap)) return url;
            // 获取应用信息的接口不做替换
            if (url.contains(publicDataUrl)) return url;
            JSONObject json = new JSONObject(urlMap);
            Iterator iterator = json.keys();
            while (iterator.hasNext()) {
                String oldHost = (String) iterator.next();
                String newHost = json.optString(oldHost);
                if (url.contains(oldHost)) {
                    url = url.replace(oldHost, newHost);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }


    public static boolean isHttpsVerifier(String url) {
        // 获取应用信息的接口不做校验
        if (url.contains(publicDataUrl)) return false;
        try {
            String hostCert = SpUtils.getString("key_hostCert");
            if (TextUtils.isEmpty(hostCert)) return false;
            JSONArray jsonArray = new JSONArray(hostCert);
            int arrayLength = jsonArray.length();
            for (int index = 0; index < arrayLength; index++) {
                JSONObject itemJson = jsonArray.getJSONObject(index);
                String host = itemJson.optString("host");
                if (TextUtils.isEmpty(host)) continue;
                if (url.startsWith("https://" + host)) return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns cer_context from the first entry whose host prefixes the URL, using the same match
     * as isHttpsVerifier, or "" when nothing matches. Unlike isHttpsVerifier, this method has no
     * exemption for the app-info path.
     */
    public static String getReplaceCer(String url) {
        try {
            String hostCert = SpUtils.getString("key_hostCert");
            if (TextUtils.isEmpty(hostCert)) return "";
            JSONArray jsonArray = new JSONArray(hostCert);
            int arrayLength = jsonArray.length();
            for (int index = 0; index < arrayLength; index++) {
                JSONObject itemJson = jsonArray.getJSONObject(index);
                String host = itemJson.optString("host");
                if (TextUtils.isEmpty(host)) continue;
                if (url.startsWith("https://" + host)) {
                    return itemJson.optString("cer_context");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 设置RetrofitManager的 VERIFY_HOST -> VERIFY_HOST_NAME_ARRAY
     */
    public static void setHostNameArray() {
        try {
            String hostCert = SpUtils.getString("key_hostCert");
            // There is no empty check here: an empty string makes JSONArray throw, the catch below
            // handles it, and the setter is never called.
            JSONArray jsonArray = new JSONArray(hostCert);
            int arrayLength = jsonArray.length();
            String[] hostNameArray = new String[arrayLength];
            for (int index = 0; index < arrayLength; index++) {
                JSONObject itemJson = jsonArray.getJSONObject(index);
                String host = itemJson.optString("host");
                // An entry without a host stores "" because optString returns an empty string, so
                // the array length always equals the JSON array length.
                hostNameArray[index] = host;
            }
            // 设置HOST[]
            RetrofitManager.getInstance().setVERIFY_HOST_NAME_ARRAY(hostNameArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
