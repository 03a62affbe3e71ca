/*
 * Maps status code strings to Chinese labels for two kinds of transfer, and reports the phone
 * maker and API level. Codes are compared as exact strings, so "01" or " 1" get the empty label,
 * just like unknown codes.
 */
package com.albeza.albeza_v2.util;

import android.os.Build;

import java.util.Locale;

/**
 * Texts of transfer order statuses, and the phone facts the voice-announcement guide needs.
 */
public final class OrderStatusUtil {

    private OrderStatusUtil() {
    }

    /** Status of a transfer order: 1 完成, 2 待确认, 3 拒绝, 4 过期, 5 撤销, 6 失败, 7 回收. */
    public static String getStatusText(String orderStatus) {
        if (orderStatus == null) {
            return "";
        }
        // A switch on a String calls hashCode, which is why null is returned early above.
        switch (orderStatus) {
            case "1":
                return "已完成";
            case "2":
                return "待确认";
            case "3":
                return "已拒绝";
            case "4":
                return "已过期";
            case "5":
                return "已撤销";
            case "6":
                return "划拨失败";
            case "7":
                return "已回收";
            default:
                return "";
        }
    }

    /** Status of a platform-wallet transfer: 0 处理中, 1 成功, 2 失败. */
    public static String getOrderStatusText(String orderStatus) {
        if (orderStatus == null) {
            return "";
        }
        // This is a separate code table from getStatusText: here "1" means success, and "0" exists
        // only in this table.
        switch (orderStatus) {
            case "0":
                return "处理中";
            case "1":
                return "成功";
            case "2":
                return "失败";
            default:
                return "";
        }
    }

    /** The phone's maker, lower case ("xiaomi", "huawei" ...). */
    public static String getType() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }

    /** The Android version of the phone (API level). */
    public static String getSolution() {
        // Returned as text, for example "29" on Android 10.
        return String.valueOf(Build.VERSION.SDK_INT);
    }
}
