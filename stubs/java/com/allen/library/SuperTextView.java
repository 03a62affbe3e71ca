// Stand-in for the SuperTextView widget (com.allen.library.SuperTextView); not served by any registry.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A row with a text on the left, one in the centre and one on the right, each of which can carry
 * an icon after it. The texts can be given in the layout as sLeftTextString, sCenterTextString and
 * sRightTextString.
 */
public class SuperTextView extends RelativeLayout {

    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(15);
        leftView = newText(context);
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        left.addRule(ALIGN_PARENT_LEFT);
        left.addRule(CENTER_VERTICAL);
        left.leftMargin = padding;
        addView(leftView, left);

        centerView = newText(context);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        center.addRule(CENTER_IN_PARENT);
        addView(centerView, center);

        rightView = newText(context);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        right.addRule(ALIGN_PARENT_RIGHT);
        right.addRule(CENTER_VERTICAL);
        right.rightMargin = padding;
        addView(rightView, right);

        // Only these three text attributes are read. The library's SuperTextView also takes
        // colours, sizes and icons from the layout, and those have no effect here.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                TextView target = "sLeftTextString".equals(name) ? leftView
                        : "sCenterTextString".equals(name) ? centerView
                        : "sRightTextString".equals(name) ? rightView : null;
                if (target != null) {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    target.setText(res != 0 ? context.getText(res) : attrs.getAttributeValue(i));
                }
            }
        }
    }

    /** Sets the right-hand text. */
    public SuperTextView Y0(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public String getRightString() {
        return rightView.getText().toString();
    }

    /** Icon after the left-hand text. */
    public SuperTextView e0(Drawable drawable) {
        setEndIcon(leftView, drawable);
        return this;
    }

    /** Icon after the centre text. */
    public SuperTextView N0(Drawable drawable) {
        setEndIcon(centerView, drawable);
        return this;
    }

    /** Icon after the right-hand text. */
    public SuperTextView k1(Drawable drawable) {
        setEndIcon(rightView, drawable);
        return this;
    }

    /** A click anywhere on the row. */
    public SuperTextView O0(OnSuperTextViewClickListener listener) {
        if (listener == null) {
            setOnClickListener(null);
        } else {
            setOnClickListener(v -> listener.onClickListener(this));
        }
        return this;
    }

    private void setEndIcon(TextView view, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        view.setCompoundDrawables(null, null, drawable, null);
        view.setCompoundDrawablePadding(dp(5));
    }

    private TextView newText(Context context) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setSingleLine(true);
        return view;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
