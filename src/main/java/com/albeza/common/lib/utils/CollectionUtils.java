/*
 * Null-safe collection emptiness and numeric comparison of dotted version strings, used when
 * deciding whether one version is newer than another.
 */
package com.albeza.common.lib.utils;

import java.util.Collection;

/**
 * Collection checks and version comparison.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Compares dotted version names part by part as numbers ("1.10.0" is after "1.9.4"):
     * a positive result when {@code version1} is later, negative when earlier, 0 when equal. A
     * missing part counts as 0; an empty or null version is the earliest.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1 == null || version1.trim().isEmpty()) {
            return (version2 == null || version2.trim().isEmpty()) ? 0 : -1;
        }
        if (version2 == null || version2.trim().isEmpty()) {
            return 1;
        }
        // split takes a regular expression, so the dot must be escaped. Example: "2.0" against
        // "2.0.0" pads the shorter one with 0 and returns 0.
        String[] parts1 = version1.trim().split("\\.");
        String[] parts2 = version2.trim().split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            long n1 = i < parts1.length ? number(parts1[i]) : 0;
            long n2 = i < parts2.length ? number(parts2[i]) : 0;
            if (n1 != n2) {
                return n1 > n2 ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * Reads only the leading digits: "3b" counts as 3, "beta" as 0. Digits too long for a long
     * become Long.MAX_VALUE, so such a part compares as the largest.
     */
    private static long number(String part) {
        StringBuilder digits = new StringBuilder();
        for (char c : part.toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            } else {
                break;
            }
        }
        if (digits.length() == 0) {
            return 0;
        }
        try {
            return Long.parseLong(digits.toString());
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
