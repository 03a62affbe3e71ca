/*
 * Forwards every change of scroll offset to one optional listener after the base class has handled
 * it.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports its scrolling, so another one can follow it.
 */
public class HListViewScrollView extends HorizontalScrollView {

    /**
     * At most one listener; setting another replaces it, and null stops the reports.
     */
    private ScrollChangedListener scrollChangedListener;

    public interface ScrollChangedListener {
        void onUIScrollChanged(int l, int t, int oldl, int oldt);
    }

    public HListViewScrollView(Context context) {
        super(context);
    }

    public HListViewScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollChangedListener(ScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            // Passes the new and old offsets, so a listener can scrollTo the same l on another
            // view to keep the two aligned.
            scrollChangedListener.onUIScrollChanged(l, t, oldl, oldt);
        }
    }
}
