/*
 * Lays out a horizontal, vertically centred row of two small text views in one colour: a days part
 * followed by an "hh:mm:ss" part, each starting at zero. Only the days part is kept as a field,
 * because showDay toggles its visibility; View.GONE also frees its width.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A countdown shown as days and "hh:mm:ss"; {@link #showDay(int)} shows or hides the days part.
 */
public class CountDownView extends LinearLayout {

    private final TextView dayView;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        dayView = text(context, "0天 ");
        addView(dayView);
        addView(text(context, "00:00:00"));
    }

    /**
     * Shared styling for both parts: 14sp text in one colour, with the given initial value.
     */
    private static TextView text(Context context, String value) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(0xFFED4143);
        view.setText(value);
        return view;
    }

    /** Visibility of the days part ({@code View.VISIBLE}, {@code View.GONE} ...). */
    public void showDay(int visibility) {
        dayView.setVisibility(visibility);
    }
}
