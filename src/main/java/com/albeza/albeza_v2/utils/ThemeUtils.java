/*
 * Thin static front over ColorUtils that gives screens the theme colour and a disabled-button
 * colour derived from it.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;

import com.albeza.albeza_v2.util.ColorUtils;

/**
 * The app's theme colours (see {@link ColorUtils}).
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static int getThemeColor(Context context) {
        return ColorUtils.getThemeColor(context);
    }

    /** Background of a disabled button: the theme colour, faded. */
    public static int getUnableColor(Context context) {
        // Passes the theme colour, opaque white and 0.5 to mixColors; how that ratio weights the
        // two colours is decided there.
        return ColorUtils.mixColors(ColorUtils.getThemeColor(context), 0xFFFFFFFF, 0.5f);
    }
}
