/*
 * Collects styled text one piece at a time: each piece's text and style settings wait in fields
 * until the next append or create, and then applyLast copies the text onto the shared builder and
 * spans it. Every piece is styled on its own, and the style fields are cleared after each one.
 * Calling create only flushes the last piece, so the same builder can keep growing if append is
 * called again.
 */
package com.albeza.common.lib.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

/**
 * Builds styled text piece by piece: {@link #append} starts a piece, the setters that follow
 * style that piece, and {@link #create()} gives the whole text. Text with a click span needs
 * {@code LinkMovementMethod} on its TextView.
 */
public final class SpanUtils {

    /**
     * Holds all the pieces added so far. create returns this same object, not a copy.
     */
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * The piece that is waiting to be added. Null means there is none, and then applyLast does
     * nothing.
     */
    private CharSequence text;
    private int foregroundColor;
    private boolean hasForegroundColor;
    /**
     * -1 means no size has been set, so a size of -1 can never be applied.
     */
    private int fontSize = -1;
    private boolean fontSizeIsDp;
    private ClickableSpan clickSpan;
    private int backgroundColor;
    private boolean hasBackgroundColor;

    public SpanUtils append(CharSequence text) {
        applyLast();
        this.text = text;
        return this;
    }

    public SpanUtils setForegroundColor(@ColorInt int color) {
        this.foregroundColor = color;
        this.hasForegroundColor = true;
        return this;
    }

    public SpanUtils setBackgroundColor(@ColorInt int color) {
        this.backgroundColor = color;
        this.hasBackgroundColor = true;
        return this;
    }

    /**
     * Text size of the piece.
     *
     * @param isSp true: {@code size} is in sp; false: in px
     */
    public SpanUtils setFontSize(int size, boolean isSp) {
        this.fontSize = size;
        this.fontSizeIsDp = isSp;
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        this.clickSpan = clickSpan;
        return this;
    }

    public SpannableStringBuilder create() {
        applyLast();
        return builder;
    }

    /**
     * Adds the waiting piece and spans only its own range, [start, end). For example, after
     * append("ab").setForegroundColor(red).append("cd"), the text "ab" is red over 0..2 and "cd"
     * starts at 2 with no color.
     */
    private void applyLast() {
        if (text == null) {
            // Style set before the first append is not reset here, so it carries over to the first
            // piece.
            return;
        }
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        // Exclusive on both ends: text inserted later at a piece's edges does not take on its
        // spans.
        int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (hasForegroundColor) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
        }
        if (hasBackgroundColor) {
            builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, flag);
        }
        if (fontSize != -1) {
            builder.setSpan(new AbsoluteSizeSpan(fontSize, fontSizeIsDp), start, end, flag);
        }
        if (clickSpan != null) {
            builder.setSpan(clickSpan, start, end, flag);
        }
        // Clears the style after each piece so that one piece's style does not spill onto the
        // next.
        text = null;
        hasForegroundColor = false;
        hasBackgroundColor = false;
        fontSize = -1;
        clickSpan = null;
    }
}
