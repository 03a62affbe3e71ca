/*
 * Each share method shows the one fixed toast message and returns. No other work happens and
 * nothing comes back to the caller, whatever bitmap, page bean or scene is passed.
 */
package com.albeza.albeza_v2.api;

import android.app.Activity;
import android.graphics.Bitmap;

import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.common.lib.utils.ToastUtils;

/**
 * The app's WeChat sharing (to a chat or the moments, by scene). The WeChat SDK is not part of this
 * build, so nothing can be handed to WeChat; the user is told so.
 */
public class WeiXinShareApi {

    private static final String NOT_AVAILABLE = "暂不支持微信分享";

    public static void sharePicByBitmap(Bitmap bitmap, String description, int scene) {
        ToastUtils.showToast(NOT_AVAILABLE);
    }

    public static void shareWebPage(Activity activity, ShareWebPageBean bean, Bitmap thumb, int scene) {
        ToastUtils.showToast(NOT_AVAILABLE);
    }
}
