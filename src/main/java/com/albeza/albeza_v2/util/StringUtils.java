/*
 * Groups null-tolerant helpers: emptiness tests, display defaults, lenient number parsing and an
 * array search. Three levels of "missing" are kept apart. isEmpty covers null and "", isEmptyValue
 * also the literal text "null", and isNotBlank also white space. The parsers never throw; they
 * return 0 or the caller's default, and many methods are plain aliases of one another.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

/**
 * Text helpers for display and parsing. "Empty" means null or ""; "blank" also counts text of
 * only white space. Values shown to the user fall back to "-" or "" when missing.
 */
public final class StringUtils {

    private static final String DASH = "-";

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** Same as {@link #isNotEmpty(CharSequence)}. */
    public static boolean isNonEmpty(CharSequence text) {
        return isNotEmpty(text);
    }

    /** Same as {@link #isNotEmpty(CharSequence)}. */
    public static boolean hasValue(CharSequence text) {
        return isNotEmpty(text);
    }

    /** Null, empty, or the text "null". */
    public static boolean isEmptyValue(CharSequence text) {
        // contentEquals compares with any CharSequence, so a StringBuilder holding "null" counts
        // too; the match is case-sensitive, so "NULL" is kept as a value.
        return isEmpty(text) || "null".contentEquals(text);
    }

    /** Not empty and not the text "null". */
    public static boolean isValid(CharSequence text) {
        return !isEmptyValue(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        // trim removes only characters up to U+0020, so "  " is blank but a full-width space
        // (U+3000) is not.
        return text != null && text.toString().trim().length() > 0;
    }

    /** Whether the text is a decimal number. */
    public static boolean isNumeric(String text) {
        if (isEmpty(text)) {
            return false;
        }
        try {
            // Trimmed before parsing, so " 12.5 " counts; Double.parseDouble also accepts forms
            // such as "1e3", "NaN" and "Infinity".
            Double.parseDouble(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The text, or "" when it is null. */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** Same as {@link #nullToEmpty(String)}. */
    public static String valueOrEmpty(String text) {
        return nullToEmpty(text);
    }

    /** Same as {@link #nullToEmpty(String)}. */
    public static String formatText(String text) {
        return nullToEmpty(text);
    }

    /** The text, or "-" when it is empty. */
    public static String valueOrDash(String text) {
        // Goes through isEmptyValue, so null, "" and "null" all show as "-", while "  " is
        // returned unchanged.
        return isEmptyValue(text) ? DASH : text;
    }

    /** Same as {@link #valueOrDash(String)}. */
    public static String toDisplayText(String text) {
        return valueOrDash(text);
    }

    /** Same as {@link #valueOrDash(String)}. */
    public static String getDisplayText(String text) {
        return valueOrDash(text);
    }

    /** Same as {@link #valueOrDash(String)}. */
    public static String defaultDash(String text) {
        return valueOrDash(text);
    }

    /** Same as {@link #valueOrDash(String)}. */
    public static String formatMerchantNo(String merchantNo) {
        return valueOrDash(merchantNo);
    }

    /** The whole number in the text; 0 when it is not one. */
    public static int toInt(String text) {
        if (isEmpty(text)) {
            return 0;
        }
        try {
            // Out-of-range text such as "3000000000" throws NumberFormatException and so gives 0;
            // a decimal such as "1.5" gives 0 too.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The whole number in the text; 0 when it is not one. */
    public static long toLong(String text) {
        if (isEmpty(text)) {
            return 0L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The number in the text; {@code defValue} when it is not one. */
    public static float toFloat(String text, float defValue) {
        if (isEmpty(text)) {
            return defValue;
        }
        try {
            // Float.parseFloat accepts a trailing f or d, as in "1.5f", and gives infinity for
            // too-large values rather than failing.
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /** Same as {@link #toFloat(String, float)}. */
    public static float parseFloat(String text, float defValue) {
        return toFloat(text, defValue);
    }

    /** Same as {@link #toFloat(String, float)}. */
    public static float parseFloatOrDefault(String text, float defValue) {
        return toFloat(text, defValue);
    }

    /** Whether the array holds text equal to {@code value}. */
    public static boolean arrayContains(String[] array, String value) {
        if (array == null) {
            return false;
        }
        for (String item : array) {
            // TextUtils.equals treats two nulls as equal, so a null value matches a null element.
            if (TextUtils.equals(item, value)) {
                return true;
            }
        }
        return false;
    }
}
