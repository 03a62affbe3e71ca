/*
 * Static helpers for null-tolerant emptiness checks, number handling over string arrays, random
 * ids, colours and the application context. Numeric text that is null or cannot be parsed counts
 * as 0, so the number methods never throw on bad text.
 */
package com.albeza.common.lib.utils;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.albeza.common.lib.SuperApplication;

import java.util.Collection;
import java.util.UUID;

/**
 * Small helpers for lists and arrays of numbers, request ids and colours.
 */
public final class ListUtils {

    /** Prefix of the request tags made by the observers. */
    private static final String TAG_PREFIX = "req_";

    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** The largest of the numbers (text that is not a number counts as 0); 0 for none. */
    public static double getMaxValue(String[] values) {
        // When values are present, max is seeded from the first element rather than kept at 0. So
        // {"-3", "-1"} gives -1, and only a null or empty array returns 0.
        double max = 0;
        if (values == null) {
            return max;
        }
        boolean first = true;
        for (String value : values) {
            double d = toDouble(value);
            if (first || d > max) {
                max = d;
                first = false;
            }
        }
        return max;
    }

    /** The sum of the numbers (text that is not a number counts as 0). */
    public static double sum(String[] values) {
        double sum = 0;
        if (values != null) {
            for (String value : values) {
                // For {"2", "3.5", "x"} the total is 2 + 3.5 + 0 = 5.5.
                sum += toDouble(value);
            }
        }
        return sum;
    }

    private static double toDouble(String value) {
        try {
            // A null value counts as 0, and the NumberFormatException from text such as "abc" is
            // turned into 0 as well.
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A new random id (UUID text without dashes), e.g. for a captcha image. */
    public static String getUuid() {
        // randomUUID text is 36 characters with four dashes. Removing the dashes leaves 32 hex
        // characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Same as {@link #getUuid()}. */
    public static String randomUuid() {
        return getUuid();
    }

    /** Same as {@link #getUuid()}. */
    public static String createUuid() {
        return getUuid();
    }

    /** Same as {@link #getUuid()}. */
    public static String generateUuid() {
        return getUuid();
    }

    public static String getTagPrefix() {
        return TAG_PREFIX;
    }

    public static int getColor(Context context, @ColorRes int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /** The application context. */
    public static Context getAppContext() {
        return SuperApplication.getContext();
    }
}
