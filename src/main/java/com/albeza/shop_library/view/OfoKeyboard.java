/*
 * Wires a keypad view to a GridPasswordView. Each key press rewrites the field's whole password,
 * delete removes the last character, and input stops at six characters. The keypad comes either
 * from the caller or from a lookup by id in the constructor, so that constructor must run after
 * the activity's content view is set.
 */
package com.albeza.shop_library.view;

import android.app.Activity;
import android.view.View;

import com.albeza.albeza_v2_ltb.R;
import com.gridpasswordview.GridPasswordView;

/**
 * Connects an {@link OfoKeyboardView} to a password field: its keys type into the field, and the
 * keypad shows when the field is touched. Without a keypad view (none given and none with id
 * {@code keyboard_view} on the screen) the field keeps the system keyboard.
 */
public class OfoKeyboard {

    private static final int PASSWORD_LENGTH = 6;

    private final OfoKeyboardView keyboardView;

    public OfoKeyboard(Activity activity) {
        View view = activity.findViewById(R.id.keyboard_view);
        // A view with that id but of another type is ignored as well, which leaves the field on
        // the system keyboard.
        this.keyboardView = view instanceof OfoKeyboardView ? (OfoKeyboardView) view : null;
    }

    public OfoKeyboard(Activity activity, OfoKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    /**
     * @param randomKeys whether the digits sit on the keys in random order
     */
    public void attachTo(final GridPasswordView passwordView, boolean randomKeys) {
        // The method returns before touching either view, so with no keypad the password field
        // stays exactly as it was.
        if (keyboardView == null || passwordView == null) {
            return;
        }
        if (randomKeys) {
            // Digits are shuffled once per call, so each attachTo call gives a fresh key order.
            keyboardView.shuffleDigits();
        }
        // The keypad holds a single listener, so attaching to a second field takes the keypad away
        // from the first.
        keyboardView.setOnKeyListener(new OfoKeyboardView.OnKeyListener() {
            @Override
            public void onKey(String key) {
                // The password is read again on every press, so text set elsewhere is counted
                // toward the limit.
                String password = passwordView.getPassWord();
                if (OfoKeyboardView.DELETE.equals(key)) {
                    if (!password.isEmpty()) {
                        passwordView.setPassword(password.substring(0, password.length() - 1));
                    }
                } else if (password.length() < PASSWORD_LENGTH) {
                    passwordView.setPassword(password + key);
                }
            }
        });
        // This replaces any click listener the field already had.
        passwordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyboardView.setVisibility(View.VISIBLE);
            }
        });
        // The keypad is shown right away, not only after the first click.
        keyboardView.setVisibility(View.VISIBLE);
    }
}
