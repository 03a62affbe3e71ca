/*
 * Adds nothing of its own: all three constructors pass straight to ScrollListView, so rows are
 * measured to full height in the same way.
 */
package com.albeza.shop_library.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ListView as tall as all its rows (see {@link ScrollListView}).
 */
public class MyScrollListView extends ScrollListView {

    public MyScrollListView(Context context) {
        super(context);
    }

    public MyScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
