/*
 * Every theme-colour getter resolves R.color.unify_bg through ContextCompat. The dark variants
 * pass that colour through mixColors with black at DARKEN. The remaining methods are plain int
 * arithmetic on ARGB values. Nothing is cached, so each call reads the resource again.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.albeza.albeza_v2_ltb.R;

/**
 * The app's theme colours and colour arithmetic. The theme colour is {@code R.color.unify_bg};
 * pressed and disabled states use a darker shade of it.
 */
public final class ColorUtils {

    /** How much black is mixed in for the darker shade. */
    private static final float DARKEN = 0.15f;

    private ColorUtils() {
    }

    public static int getThemeColor(Context context) {
        return ContextCompat.getColor(context, R.color.unify_bg);
    }

    /** Same as {@link #getThemeColor(Context)}. */
    public static int getPrimaryColor(Context context) {
        return getThemeColor(context);
    }

    /** Same as {@link #getThemeColor(Context)}. */
    public static int getNormalColor(Context context) {
        return getThemeColor(context);
    }

    /** Same as {@link #getThemeColor(Context)}. */
    public static int normalColor(Context context) {
        return getThemeColor(context);
    }

    /** The theme colour, darker. */
    public static int getThemeDarkColor(Context context) {
        // With DARKEN at 0.15, each channel keeps 85% of its value: red 200 becomes round(200 ×
        // 0.85) = 170. Alpha 255 stays 255 because black is opaque too.
        return mixColors(getThemeColor(context), Color.BLACK, DARKEN);
    }

    /** Same as {@link #getThemeDarkColor(Context)}. */
    public static int getPressedColor(Context context) {
        return getThemeDarkColor(context);
    }

    /** Same as {@link #getThemeDarkColor(Context)}. */
    public static int pressedColor(Context context) {
        return getThemeDarkColor(context);
    }

    /** Background of the title bars: the theme colour. */
    public static int getTitleBgValue(Context context) {
        return getThemeColor(context);
    }

    /** Same as {@link #getTitleBgValue(Context)}. */
    public static int getTitleBgColor(Context context) {
        return getTitleBgValue(context);
    }

    /** "#RRGGBB" of the colour. */
    public static String toHexColor(int color) {
        // Masking with 0xFFFFFF drops the alpha byte, so a half-transparent 0x80FF8800 still
        // prints "#FF8800". %06X keeps leading zeros, so blue gives "#0000FF".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /** The colour made opaque. */
    public static int normalizeColor(int color) {
        // ORing sets the alpha byte to FF and leaves RGB alone: 0x00123456 becomes 0xFF123456.
        return color | 0xFF000000;
    }

    /** Same as {@link #normalizeColor(int)}. */
    public static int formatColor(int color) {
        return normalizeColor(color);
    }

    /**
     * {@code color1} mixed with {@code ratio} of {@code color2} (0: only color1, 1: only color2),
     * channel by channel.
     */
    public static int mixColors(int color1, int color2, float ratio) {
        float inverse = 1f - ratio;
        // Alpha is blended like the colour channels, so mixing an opaque colour with a transparent
        // one gives partial transparency.
        int a = Math.round(Color.alpha(color1) * inverse + Color.alpha(color2) * ratio);
        int r = Math.round(Color.red(color1) * inverse + Color.red(color2) * ratio);
        int g = Math.round(Color.green(color1) * inverse + Color.green(color2) * ratio);
        int b = Math.round(Color.blue(color1) * inverse + Color.blue(color2) * ratio);
        // Each channel is rounded on its own: mixing 255 and 0 at ratio 0.5 gives 127.5, which
        // rounds to 128.
        return Color.argb(a, r, g, b);
    }

    /** Same as {@link #mixColors(int, int, float)}. */
    public static int mixColor(int color1, int color2, float ratio) {
        return mixColors(color1, color2, ratio);
    }

    /** Same as {@link #mixColors(int, int, float)}. */
    public static int blendColors(int color1, int color2, float ratio) {
        return mixColors(color1, color2, ratio);
    }
}
