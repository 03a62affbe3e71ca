/*
 * Lays out a horizontal label-and-value row built in code. A grey left TextView takes its text
 * from android:text in XML, and a dark right TextView fills the remaining width and aligns its
 * text to the end. The getters return the inner views for further styling.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A detail row: a name on the left ({@code android:text} in XML) and its value on the right.
 */
public class AutoHorizontalItemView extends LinearLayout {

    private final TextView leftTv;
    private final TextView rightTv;

    public AutoHorizontalItemView(Context context) {
        this(context, null);
    }

    public AutoHorizontalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        // The 10dp vertical padding applies only when the XML set neither top nor bottom padding.
        // Any explicit vertical padding is kept as given.
        if (getPaddingTop() == 0 && getPaddingBottom() == 0) {
            setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
        }
        leftTv = new TextView(context);
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        leftTv.setTextColor(0xFF9197A6);
        addView(leftTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightTv = new TextView(context);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTv.setTextColor(0xFF333333);
        rightTv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 gives the value all the space left after the label. Long values
        // therefore wrap inside that space rather than pushing the label out.
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        lp.leftMargin = padding;
        addView(rightTv, lp);
        // Reads android:text from this view's own attributes and puts it on the left label. The
        // TypedArray must be recycled after use.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        leftTv.setText(a.getText(0));
        a.recycle();
    }

    public TextView getLeftTv() {
        return leftTv;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public void setLeftText(String text) {
        leftTv.setText(text);
    }

    public void setRightText(String text) {
        rightTv.setText(text);
    }

    public String getRightText() {
        CharSequence text = rightTv.getText();
        // Returns "" instead of null when the value is empty, so callers can call string methods
        // on the result directly.
        return TextUtils.isEmpty(text) ? "" : text.toString();
    }

    public void setRightTextColor(int color) {
        rightTv.setTextColor(color);
    }
}
