/*
 * Builds a twelve-key numeric keypad in code. The constructor makes four horizontal rows of three
 * equal-width TextView keys and records the ten digit keys in layout order. Each non-blank key
 * sends its current text to one listener, so after shuffleDigits the reported digit is the one
 * shown, not the key's position. The blank key has no click handler, and it shares the grey
 * background with the delete key.
 */
package com.albeza.shop_library.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A numeric keypad of four rows: digits 1-9, then an empty key, 0 and delete. The keys report to
 * the {@link OnKeyListener}; {@link OfoKeyboard} connects it to a password field.
 */
public class OfoKeyboardView extends LinearLayout {

    /** Text of the delete key. */
    static final String DELETE = "\u232B";

    /**
     * Holds the ten digit keys in layout order, 1 to 9 then 0; shuffleDigits relabels them by
     * index.
     */
    private final List<TextView> digitKeys = new ArrayList<>();
    /**
     * There is only one listener: setting another replaces it, and while it is null the key
     * presses are dropped.
     */
    private OnKeyListener keyListener;

    public interface OnKeyListener {
        /** A digit key, or {@link #DELETE}. */
        void onKey(String key);
    }

    public OfoKeyboardView(Context context) {
        this(context, null);
    }

    public OfoKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfoKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // The grey background shows through the 1 px key margins as grid lines between the keys.
        setBackgroundColor(0xFFD1D5DB);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // Indexes 0, 3, 6 and 9 each start a row, so the twelve keys make four rows. row is
            // never null when a key is added, because index 0 creates the first row.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            TextView key = new TextView(context);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            key.setTextColor(Color.BLACK);
            key.setText(keys[i]);
            key.setBackgroundColor(keys[i].isEmpty() || DELETE.equals(keys[i]) ? 0xFFD1D5DB : Color.WHITE);
            // A width of 0 with weight 1 splits each row into three keys of equal width.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(1, 1, 1, 1);
            row.addView(key, lp);
            if (!keys[i].isEmpty()) {
                key.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (keyListener != null) {
                            // The text is read at click time, so a relabelled key reports its new
                            // digit.
                            keyListener.onKey(((TextView) v).getText().toString());
                        }
                    }
                });
            }
            // The blank and delete keys are skipped, which leaves exactly ten entries to match the
            // ten digits that shuffleDigits produces.
            if (!keys[i].isEmpty() && !DELETE.equals(keys[i])) {
                digitKeys.add(key);
            }
        }
    }

    void setOnKeyListener(OnKeyListener keyListener) {
        this.keyListener = keyListener;
    }

    /** Puts the digits on the digit keys in random order. */
    void shuffleDigits() {
        // Collections.shuffle uses its default random source, so the order differs from call to
        // call.
        List<String> digits = new ArrayList<>();
        for (int i = 0; i <= 9; i++) {
            digits.add(String.valueOf(i));
        }
        Collections.shuffle(digits);
        // digitKeys holds ten keys, the same as digits, so each key gets exactly one distinct
        // digit.
        for (int i = 0; i < digitKeys.size(); i++) {
            digitKeys.get(i).setText(digits.get(i));
        }
    }
}
