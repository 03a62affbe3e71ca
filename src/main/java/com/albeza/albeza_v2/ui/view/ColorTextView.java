/*
 * A text view whose setCtv methods set its text, its text colour, or a solid background with
 * rounded corners.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label: text on a rounded background of its own colour, e.g. an order status.
 */
public class ColorTextView extends AppCompatTextView {

    public ColorTextView(Context context) {
        super(context);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCtvTitleText(String text) {
        setText(text);
    }

    public void setCtvTitleTextColor(int color) {
        setTextColor(color);
    }

    public void setCtvBackgroundColor(int color) {
        // Each call builds a new drawable, which replaces any background set in layout or by an
        // earlier call.
        GradientDrawable background = new GradientDrawable();
        // The 2dp radius is scaled by screen density, e.g. 2 x 3.0 gives 6 pixels on a density-3
        // screen.
        background.setCornerRadius(2 * getResources().getDisplayMetrics().density);
        background.setColor(color);
        setBackground(background);
    }
}
