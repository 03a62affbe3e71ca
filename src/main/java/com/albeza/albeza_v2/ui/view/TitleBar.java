/*
 * Builds its two text views in code, reads their texts from the XML attributes, and forces a fixed
 * height whenever the parent does not give an exact one.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2_ltb.R;

/**
 * The title bar of the main tabs: a centred title ({@code android:text} in XML) and a tappable
 * area on the right, labelled by {@code app:rightText}. Unless its layout gives it an exact height,
 * the bar is {@link #BAR_HEIGHT_DP} high.
 */
public class TitleBar extends RelativeLayout {

    /**
     * Turned into pixels with the display density at measure time, e.g. 96px at a density of 2.
     */
    private static final int BAR_HEIGHT_DP = 48;

    private final TextView titleView;
    private final TextView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);
        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setTextColor(0xFFFFFFFF);
        rightView.setGravity(Gravity.CENTER);
        // 12dp of side padding in pixels, truncated: at density 2.75 this is 33.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        rightView.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // End rather than right, so the area moves to the left side in right-to-left layouts.
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightView, rightParams);
        // With null attrs this still returns an array and both texts come back null, leaving the
        // views empty. recycle() must come after the last read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleView.setText(a.getText(R.styleable.TitleBar_android_text));
        rightView.setText(a.getText(R.styleable.TitleBar_rightText));
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A bar's height is fixed: its right-hand area fills the bar's height, never the page's.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Example: at density 3 the bar wants 144px. Under AT_MOST 120 it becomes 120, and
            // under UNSPECIFIED it stays 144. Either way it is measured as EXACTLY, so the
            // MATCH_PARENT right area has a definite height to fill.
            int height = (int) (BAR_HEIGHT_DP * getResources().getDisplayMetrics().density);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Background colour of the bar. */
    public void setTitleBgValue(int color) {
        setBackgroundColor(color);
    }

    public void setRightOnClickListener(OnClickListener listener) {
        // Setting a listener also makes the text view clickable; until then taps on it do nothing.
        rightView.setOnClickListener(listener);
    }
}
