/*
 * Builds the address an expansion item opens by appending the stored login token, the ANDROID
 * platform marker and the item's operation activity number as query parameters.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MilExpandListInfoBean;

public class ExpandUrlHelper {

    public static String buildJumpUrl(Context context, MilExpandListInfoBean extensionBean) {
        String jumpUrl = extensionBean.getJumpUrl();
        extensionBean.getAdverShowImg();
        String operationActivityNo = extensionBean.getOperationActivityNo();
        // Parameters are joined after a literal "?", so jumpUrl must carry no query of its own.
        // Values are not encoded, and a null operationActivityNo appears as the text "null".
        String jumpRealUrl = jumpUrl
                + "?" + "token="
                + UserData.getUserDataInSP().getLoginToken()
                + "&platform=ANDROID"
                + "&operationActivityNo="
                + operationActivityNo;
        return jumpRealUrl;
    }
}
