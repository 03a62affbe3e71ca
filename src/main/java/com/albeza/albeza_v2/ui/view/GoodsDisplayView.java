/*
 * Reuses the banner carousel with a height ratio of 1, so a width of 1080px gives a 1080px square.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The carousel of a goods' pictures (see {@link CustomDisplayView}), as tall as it is wide.
 */
public class GoodsDisplayView extends CustomDisplayView {

    public GoodsDisplayView(Context context) {
        this(context, null);
    }

    public GoodsDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs, 1.0f);
    }
}
