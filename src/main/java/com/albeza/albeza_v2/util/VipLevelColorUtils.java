/*
 * Looks up a badge's text and background colour through one shared index derived from the level
 * text, so the two arrays must stay the same length and in matching order.
 */
package com.albeza.albeza_v2.util;

/**
 * Colours of the member level badges, by level value ("1", "2" ...): higher levels get warmer
 * colours; an unknown level is grey.
 */
public final class VipLevelColorUtils {

    private static final int[] TEXT_COLORS = {0xFF9197A6, 0xFF0091FF, 0xFF00C15A, 0xFFFF9900, 0xFFED4143, 0xFFB8860B};
    private static final int[] BACKGROUND_COLORS = {0xFFF0F1F6, 0xFFE5F4FF, 0xFFE5F8EE, 0xFFFFF5E5, 0xFFFDECEC, 0xFFFBF3DB};

    private VipLevelColorUtils() {
    }

    public static int getTextColor(String levelValue) {
        return TEXT_COLORS[index(levelValue)];
    }

    public static int getBackgroundColor(String levelValue) {
        return BACKGROUND_COLORS[index(levelValue)];
    }

    /**
     * Non-numbers, zero and negatives map to index 0, and large levels are capped at the last
     * entry; for example, "3" gives 3 and "9" gives 5.
     */
    private static int index(String levelValue) {
        int level = StringUtils.toInt(levelValue);
        if (level <= 0) {
            return 0;
        }
        return Math.min(level, TEXT_COLORS.length - 1);
    }
}
