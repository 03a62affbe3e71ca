// Stand-in for the ShapeView library's background builder (com.hjq.shape.builder.ShapeDrawableBuilder); not served by any registry.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Builds a view's rounded, solid-colour background. Setters only record; P() puts the result on
 * the view.
 */
public class ShapeDrawableBuilder {

    private final View view;
    private int solidColor;
    private float radius;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    /** Corner radius in pixels, all four corners. */
    public ShapeDrawableBuilder h0(float radius) {
        this.radius = radius;
        return this;
    }

    /** Solid fill colour. */
    public ShapeDrawableBuilder r0(int color) {
        this.solidColor = color;
        return this;
    }

    /** Applies the built background to the view. */
    public void P() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
