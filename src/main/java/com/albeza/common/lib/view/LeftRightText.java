/*
 * Lays out a label read from XML on the left and a value set from code on the right, which fills
 * the rest of the row.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of a name on the left ({@code android:text} in XML) and a value on the right.
 */
public class LeftRightText extends LinearLayout {

    private final TextView leftView;
    private final TextView rightView;

    public LeftRightText(Context context) {
        this(context, null);
    }

    public LeftRightText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftRightText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftView.setTextColor(0xFF333333);
        // The label wraps its text, and the value takes the remaining width.
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightView.setTextColor(0xFF666666);
        // The value is right-aligned within its weighted space, so it sits against the row's end
        // edge.
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // With null attrs the label stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        leftView.setText(a.getText(0));
        a.recycle();
    }

    public void setRightText(String text) {
        rightView.setText(text);
    }

    public String getRighText() {
        // Returns an empty string if no value has been set.
        return rightView.getText().toString();
    }
}
