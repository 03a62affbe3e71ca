/*
 * Converts between dp, sp and pixels using a density factor; the overloads without a context use
 * the system display metrics, those with one use that context's resources.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/sp/px conversion, with the display metrics of the given context or, without one, of the
 * system.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values: 10
        // dp at density 2.75 is 27.5, plus 0.5 is 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Same as {@link #dp2px(float)}. */
    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    /** Same as {@link #dp2px(float)}. */
    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static float px2dp(float px) {
        // Returns an unrounded float, unlike the px conversions.
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public static int sp2px(float sp, Context context) {
        // scaledDensity includes the user's font-size setting, so the same sp gives more pixels
        // when larger text is chosen.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
