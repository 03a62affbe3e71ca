/*
 * Builds its two child views in code, a fixed-minimum-width label and a weighted, borderless
 * single-line input, and then applies the XML attributes to them. Most of the public methods just
 * pass through to the inner EditText. Focus listeners and isEnabled follow the field, not the row
 * itself.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form row: a label on the left and an input field filling the rest. From XML it takes
 * {@code android:text} (the label), {@code android:hint}, {@code android:inputType} and
 * {@code android:maxLength}.
 */
public class LabelEditText extends LinearLayout {

    /**
     * Order matters for two reasons: the getters below read by index into this array, and
     * obtainStyledAttributes expects the ids in ascending order.
     */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint,
            android.R.attr.maxLength, android.R.attr.inputType};

    private final TextView labelView;
    private final EditText editText;

    public LabelEditText(Context context) {
        this(context, null);
    }

    public LabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;

        labelView = new TextView(context);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        labelView.setTextColor(0xFF333333);
        // A minimum width of 90 dp lets the fields of stacked rows start at the same x when the
        // labels are shorter.
        labelView.setMinWidth((int) (90 * density));
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        editText.setTextColor(0xFF333333);
        editText.setHintTextColor(0xFFBBBBBB);
        // A null background leaves no underline, so the field blends into the row.
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setGravity(Gravity.CENTER_VERTICAL);
        // Width 0 with weight 1 gives the field all the width the label leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        // With null attrs, as from the one-argument constructor, every lookup returns its default:
        // no label, no hint, no input type and no length limit.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        labelView.setText(a.getText(0));
        editText.setHint(a.getText(1));
        // TYPE_NULL stands for "not given" and keeps the EditText default, so an explicit "none"
        // in XML is ignored too.
        int inputType = a.getInt(3, InputType.TYPE_NULL);
        if (inputType != InputType.TYPE_NULL) {
            editText.setInputType(inputType);
        }
        int maxLength = a.getInt(2, -1);
        if (maxLength >= 0) {
            // This replaces any filters the field had. A maxLength of 0 lets nothing be typed.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        a.recycle();
    }

    public EditText getEditText() {
        return editText;
    }

    /** The input text, trimmed. */
    public String getEditContent() {
        // For example, "  ab " returns "ab". The field itself keeps the spaces.
        return editText.getText().toString().trim();
    }

    public void setEditContent(String content) {
        editText.setText(content);
        if (content != null && editText.isEnabled()) {
            // Moves the cursor after the new text, but only for a non-null value in an editable
            // field.
            editText.setSelection(editText.getText().length());
        }
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }

    /** Whether the field can be edited. */
    public void setEnableEdit(boolean enable) {
        editText.setEnabled(enable);
        // Focus is turned off as well, so a disabled field cannot take focus or raise the
        // keyboard.
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
    }

    /** The listener follows the input field's focus. */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // The listener is attached to the inner field, so focus on the row itself is never
        // reported.
        editText.setOnFocusChangeListener(listener);
    }

    /** Whether the field can be edited. */
    @Override
    public boolean isEnabled() {
        // Reports the field only, so calling setEnabled on the row does not change this result.
        return editText.isEnabled();
    }
}
