/*
 * Maps server codes to display text or resources: dictionary names, list positions, stage
 * assessment and deduction states, end dates and account icons. Every look-up has a fallback
 * instead of throwing: "" for text, index 0 for positions and the default icon for unknown
 * accounts.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

/**
 * Display texts of status codes, and dictionary look-ups.
 */
public final class StatusTextUtil {

    private StatusTextUtil() {
    }

    /** The dictionary entry's name for the value; "" when there is none. */
    public static String getDictName(List<SysDictMapInfo.DataDTO.InfoData> dict, String value) {
        if (dict == null || value == null) {
            return "";
        }
        // The first matching entry wins; null entries are skipped, and a match whose name is null
        // gives "".
        for (SysDictMapInfo.DataDTO.InfoData item : dict) {
            if (item != null && value.equals(item.getValue())) {
                return item.getName() == null ? "" : item.getName();
            }
        }
        return "";
    }

    /** Position of the item with this value; 0 when there is none. */
    public static int findItemIndex(List<AutoSelectItem> items, String value) {
        // Position 0 is returned both for a match on the first item and for no match; for example,
        // value "x" in items [a, b] gives 0.
        if (items == null || value == null) {
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            if (value.equals(items.get(i).getValue())) {
                return i;
            }
        }
        return 0;
    }

    /** Assessment result of a stage: 0 考核中, 1 已达标, 2 未达标. */
    public static String getAuditStatusText(String status) {
        if (status == null) {
            return "";
        }
        // Any other code, including "", shows as no text.
        switch (status) {
            case "0":
                return "考核中";
            case "1":
                return "已达标";
            case "2":
                return "未达标";
            default:
                return "";
        }
    }

    /** Same as {@link #getAuditStatusText(String)}. */
    public static String getRewardStatusText(String status) {
        return getAuditStatusText(status);
    }

    /** Deduction for missing the target: 0 未扣款, 1 已扣款. */
    public static String getReduceStatusText(String status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case "0":
                return "未扣款";
            case "1":
                return "已扣款";
            default:
                return "";
        }
    }

    /** Same as {@link #getReduceStatusText(String)}. */
    public static String getGoalStatusText(String status) {
        return getReduceStatusText(status);
    }

    /** An end date for display: "长期有效" for the forever date (see {@link DateFormatUtils}). */
    public static String formatExpireTime(String date) {
        // Empty dates return "" without calling the formatter.
        return TextUtils.isEmpty(date) ? "" : DateFormatUtils.formatShowDate(date);
    }

    /** The icon of an account type (the payment account codes). */
    public static int getAccountIcon(String accountType) {
        // Null and unknown codes both get the default icon, and "1003" and "1004" share one icon.
        if (accountType == null) {
            return R.mipmap.move_pay;
        }
        switch (accountType) {
            case "1003":
            case "1004":
                return R.mipmap.share_pay;
            case "1007":
                return R.mipmap.icon_paymode_yyzx;
            case "1009":
                return R.mipmap.icon_paymode_fxzh;
            case "1010":
                return R.mipmap.icon_paymode_qtzh;
            default:
                return R.mipmap.move_pay;
        }
    }
}
