/*
 * Adds no behaviour of its own: the three constructors only pass their arguments to
 * ScrollGridView, so how the grid sizes itself to all its rows comes entirely from that class.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.albeza.common.lib.view.ScrollGridView;

/**
 * A GridView as tall as all its rows (see {@link ScrollGridView}).
 */
public class MyGridView extends ScrollGridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
