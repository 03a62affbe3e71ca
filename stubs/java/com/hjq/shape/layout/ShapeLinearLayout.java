// Stand-in for the ShapeView library's LinearLayout (com.hjq.shape.layout.ShapeLinearLayout); not served by any registry.
package com.hjq.shape.layout;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/**
 * A LinearLayout whose background is a shape built in code through getShapeDrawableBuilder().
 */
public class ShapeLinearLayout extends LinearLayout {

    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this);
        // The ShapeView library builds the background from its own XML shape attributes, such as
        // radius and solid colour, when the view is inflated. This stub reads none of them and
        // only carries a plain colour background over as the fill. Nothing is drawn until P() is
        // called.
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            shapeDrawableBuilder.r0(((ColorDrawable) background).getColor());
        }
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
