// Stand-in for the grid password input widget (com.gridpasswordview.GridPasswordView); not served by any registry.
package com.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of boxes, one per digit of a payment password. Typed digits fill the boxes from the left
 * and show as dots; the listener hears every change and, once all boxes are full, the whole
 * password.
 */
public class GridPasswordView extends LinearLayout {

    /**
     * This stub always shows six boxes and reads none of the layout attributes passed to its
     * constructors. The library takes the password length and the text and grid colours from its
     * own XML attributes.
     */
    private static final int PASSWORD_LENGTH = 6;
    private static final String MASK = "\u25CF";
    /** Height of the row of boxes unless its layout gives an exact one. */
    private static final int BOX_HEIGHT_DP = 48;

    private final TextView[] cells = new TextView[PASSWORD_LENGTH];
    private final StringBuilder password = new StringBuilder();
    private OnPasswordChangedListener listener;

    public interface OnPasswordChangedListener {
        /** Any change of the typed digits. */
        void onChanged(String psw);

        /** All boxes are filled. */
        void onMaxLength(String psw);
    }

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setFocusable(true);
        setFocusableInTouchMode(true);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(dp(1), Color.parseColor("#D8D8D8"));
        setBackground(border);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            addView(cell, lp);
            cells[i] = cell;
            if (i < PASSWORD_LENGTH - 1) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.parseColor("#D8D8D8"));
                addView(divider, new LayoutParams(dp(1), LayoutParams.MATCH_PARENT));
            }
        }
        setOnClickListener(v -> showKeyboard());
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public String getPassWord() {
        return password.toString();
    }

    public void setPassword(String text) {
        password.setLength(0);
        if (text != null) {
            for (int i = 0; i < text.length() && password.length() < PASSWORD_LENGTH; i++) {
                char c = text.charAt(i);
                if (Character.isDigit(c)) {
                    password.append(c);
                }
            }
        }
        changed();
    }

    private void append(CharSequence text) {
        boolean any = false;
        for (int i = 0; i < text.length() && password.length() < PASSWORD_LENGTH; i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                password.append(c);
                any = true;
            }
        }
        if (any) {
            changed();
        }
    }

    private void deleteLast() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            changed();
        }
    }

    private void changed() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            cells[i].setText(i < password.length() ? MASK : "");
        }
        String psw = password.toString();
        if (listener != null) {
            listener.onChanged(psw);
            if (psw.length() == PASSWORD_LENGTH) {
                listener.onMaxLength(psw);
            }
        }
    }

    private void showKeyboard() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                append(text);
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                for (int i = 0; i < Math.max(1, beforeLength); i++) {
                    deleteLast();
                }
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteLast();
            return true;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            append(String.valueOf((char) ('0' + keyCode - KeyEvent.KEYCODE_0)));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The boxes and dividers fill the row's height: the row is one box high, not the page.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = dp(BOX_HEIGHT_DP);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
