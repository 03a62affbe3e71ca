/*
 * String helpers for display. They mask ID and phone numbers with regex replacements, add a
 * percent sign to positive rates, count comma-separated parts, detect "null" text and cut out text
 * between markers.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

public class StrUtil {

    /**
     * 身份证号码显示
     */
    public static String maskIdNumber(String idNumber) {
        if (!TextUtils.isEmpty(idNumber)){
            String s = idNumber;
            // Both masks keep the first 4 and last 2 characters, and the star count keeps the
            // length: 4 + 9 + 2 = 15 and 4 + 12 + 2 = 18. Other lengths are returned unchanged.
            if (idNumber.length() == 15) {
                s = idNumber.replaceAll("(\\w{4})\\w*(\\w{2})", "$1*********$2");
            }
            if (idNumber.length() == 18) {
                s = idNumber.replaceAll("(\\w{4})\\w*(\\w{2})", "$1************$2");
            }
            return   s;
        }else {
            return  idNumber;
        }

    }

    /**
     * 手机号码中间四位显示*
     */
    public static String maskPhoneNumber(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)){
            // Keeps the first 3 and last 4 characters and replaces the middle with exactly four
            // stars, so an 11-digit number keeps its length. Input shorter than 7 word characters
            // does not match and is returned as is.
            return  phoneNumber.replaceAll("(\\w{3})\\w*(\\w{4})", "$1****$2");
        }else {
            return  phoneNumber;
        }

    }

    public static String appendPercentIfPositive(String str) {
        // Only values parsed above zero get "%": "5" gives "5%", while "0" stays "0".
        return NumberUtils.parseDouble(str) > 0 ? str + "%" : str;
    }

    /**
     * 根据逗号个数返回 1 到 3 之间的数值
     */
    public static int getCommaSeparatedCount(String str) {
        if (StringUtils.isEmpty(str)) {
            return 3;
        }
        // String.split drops trailing empty parts, so "a,b," gives 2 parts and 1 comma, and "a,,"
        // gives 1 part. The array is never null.
        String strs[] = str.split(",");
        if (strs == null) {
            return 3;
        }
        int commaCount = strs.length - 1;
        int skipCount = 3;
        // The conditions reduce to these cases: no comma gives 3, one comma gives 2, and two or
        // more give 1. For example, "a,b" returns 2.
        if (commaCount >= 0 && commaCount != 0) {
            if (commaCount == 1 || commaCount < 2) {
                skipCount = 2;
            } else {
                skipCount = 1;
            }
        }
        return skipCount;
    }

    public static boolean isNullOrNullString(String value){
        // The value is trimmed before the case-insensitive compare, so " Null " counts as null
        // text.
        return TextUtils.isEmpty(value) || TextUtils.equals(value.trim().toUpperCase(), "NULL");
    }

    public static String substringBetween(String source, String strStart, String strEnd) {
        // Uses the first start marker and the first end marker after it. For example, ("a[b]c", "[", "]") gives "b".
        // Returns "" if either marker is missing.
        int strStartIndex = source.indexOf(strStart);
        // The end search begins past the start marker, so identical markers do not match
        // themselves: ("a|b|c", "|", "|") gives "b".
        int strEndIndex = source.indexOf(strEnd, strStartIndex + strStart.length());
        /* index为-1即表示该字符串中没有该字符 */
        if (strStartIndex < 0) {
            return "";
        }
        if (strEndIndex < 0) {
            return "";
        }
/* 开始截取 */
        String result = source.substring(strStartIndex, strEndIndex).substring(strStart.length());
        return result;
    }

    /** A rate for display: "5" gives "5%" (see {@link #appendPercentIfPositive(String)}). */
    public static String formatRate(String rate) {
        return appendPercentIfPositive(rate);
    }

    /** Same as {@link #maskPhoneNumber(String)}. */
    public static String maskMobile(String phoneNumber) {
        return maskPhoneNumber(phoneNumber);
    }
}
