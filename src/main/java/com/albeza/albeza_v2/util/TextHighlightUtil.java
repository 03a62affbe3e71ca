/*
 * Colours the leading value of a reward option line with the theme colour from ColorUtils and
 * returns the styled text for the caller to set. The span runs from index 0 up to the first double
 * space. For example, "10%  说明" colours "10%" (end 3), and text without the separator is coloured
 * whole.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * The reward option lines ("10%  说明"): the value before the first double space is drawn in
 * the theme colour, the rest keeps the text view's colour.
 */
public final class TextHighlightUtil {

    private static final String SEPARATOR = "  ";

    private TextHighlightUtil() {
    }

    public static CharSequence highlight(Context context, TextView textView, String text) {
        if (text == null) {
            // Null text yields an empty, unstyled result.
            return "";
        }
        int end = text.indexOf(SEPARATOR);
        if (end < 0) {
            end = text.length();
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(ColorUtils.getThemeColor(context)), 0, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
