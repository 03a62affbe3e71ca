/*
 * Adds nothing to NumberPicker: both constructors pass their arguments straight through, so
 * values, range and wheel behaviour are set up by the caller through the inherited methods.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A wheel for picking one of a list of values.
 */
public class ScrollerDataPicker extends NumberPicker {

    public ScrollerDataPicker(Context context) {
        super(context);
    }

    public ScrollerDataPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
