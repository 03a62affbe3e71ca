/*
 * Formats the current time as text.
 */
package com.albeza.common.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time text.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** The current time in the given {@link SimpleDateFormat} pattern. */
    public static String getCurrentTime(String pattern) {
        // Builds a new formatter on every call, with the default locale and time zone, so no
        // formatter is shared between calls.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
