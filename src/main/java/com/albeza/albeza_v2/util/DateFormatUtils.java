/*
 * Maps a reward end date to display text, replacing the far-future sentinel with a fixed label.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

/**
 * Dates as shown on the reward screens.
 */
public final class DateFormatUtils {

    /** The end date that means "no end". */
    private static final String FOREVER = "2999-12-31";

    private DateFormatUtils() {
    }

    /** "长期有效" for the forever date, else the date itself ("" for none). */
    public static String formatShowDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // startsWith also matches a value that has a time appended after the forever date; any
        // other text is shown unchanged.
        return date.startsWith(FOREVER) ? "长期有效" : date;
    }
}
