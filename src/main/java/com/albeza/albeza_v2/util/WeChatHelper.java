/*
 * Leaves the app for WeChat by asking the package manager for WeChat's launch intent; customer
 * service instead views the given address with any app that handles it. Both add
 * FLAG_ACTIVITY_NEW_TASK so that a non-activity context can start them. Both report failure with a
 * toast rather than an exception.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.albeza.common.lib.utils.ToastUtils;

/**
 * Hands the user over to WeChat. This build carries no WeChat SDK, so a mini program or official
 * account is reached by opening WeChat itself; customer service opens its web address.
 */
public final class WeChatHelper {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private WeChatHelper() {
    }

    /**
     * Opens WeChat, where the user finds the account {@code accountId} (page {@code path}).
     * Without WeChat installed the user is told so.
     */
    public static void openOfficialAccount(Context context, String accountId, String path) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        // A null launch intent means the package is not installed or has no launcher activity.
        if (intent == null) {
            ToastUtils.showToast("请先安装微信");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the customer-service page {@code url} (of the WeChat Work account {@code corpId}). */
    public static void openCustomerService(Context context, String corpId, String url) {
        // Without an address, the user is sent to WeChat instead.
        if (TextUtils.isEmpty(url)) {
            openOfficialAccount(context, corpId, null);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast("无法打开客服页面");
        }
    }
}
