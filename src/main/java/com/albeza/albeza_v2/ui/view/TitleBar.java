package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The title bar of the main tabs: a centred title ({@code android:text} in XML) and a tappable
 * area on the right.
 */
public class TitleBar extends RelativeLayout {

    private final TextView titleView;
    private final View rightView;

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
        rightView = new View(context);
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        LayoutParams rightParams = new LayoutParams(size, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightView, rightParams);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(a.getText(0));
        a.recycle();
    }

    /** Background colour of the bar. */
    public void setTitleBgValue(int color) {
        setBackgroundColor(color);
    }

    public void setRightOnClickListener(OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }
}
