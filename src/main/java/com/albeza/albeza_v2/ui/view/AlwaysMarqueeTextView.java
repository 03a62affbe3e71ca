/*
 * Shows a single line that scrolls endlessly: the constructor sets the marquee and an unlimited
 * repeat count, and isFocused always reports true so the platform runs the marquee without real
 * focus.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that keeps scrolling (marquee) whether or not it has focus.
 */
public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(Context context) {
        this(context, null);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 means the marquee never stops.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView only runs a marquee on a focused or selected view, so this reports focus even when
     * the view does not have it.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
