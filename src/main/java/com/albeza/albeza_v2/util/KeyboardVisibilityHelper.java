/*
 * Runs on every global layout pass of an activity's decor view and compares the visible window
 * frame with the full root height to decide whether the soft keyboard is up. keyboardShown keeps
 * the last state, so only changes are reported. Each change calls both names of the matching
 * listener pair. The layout listener is never removed and lives as long as the decor view.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes on an activity, judged by how much of the window
 * is left visible (the keyboard takes over a quarter of the screen's height).
 */
public class KeyboardVisibilityHelper {

    private final View rootView;
    private KeyboardListener listener;
    /**
     * Starts false, so a first layout pass with the keyboard closed reports nothing.
     */
    private boolean keyboardShown;

    /** Both pairs of names are called; implement either. */
    public interface KeyboardListener {
        default void onKeyboardShown() {
        }

        default void onKeyboardHidden() {
        }

        default void onKeyboardShow() {
        }

        default void onKeyboardHide() {
        }
    }

    private KeyboardVisibilityHelper(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        // Registered in the constructor, so changes can happen before setListener. Those changes
        // update keyboardShown but reach no listener.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                check();
            }
        });
    }

    public static KeyboardVisibilityHelper attach(Activity activity) {
        return new KeyboardVisibilityHelper(activity);
    }

    /** Same as {@link #attach(Activity)}. */
    public static KeyboardVisibilityHelper with(Activity activity) {
        return attach(activity);
    }

    public KeyboardVisibilityHelper setListener(KeyboardListener listener) {
        this.listener = listener;
        return this;
    }

    private void check() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        // The keyboard counts as shown when more than a quarter of the root height lies below the
        // visible frame. With a 2000 px root and a visible bottom at 1200, the 800 px gap exceeds
        // 500, so it is shown. A zero height before the first layout counts as hidden.
        boolean shown = screenHeight > 0 && screenHeight - visible.bottom > screenHeight / 4;
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        if (listener == null) {
            return;
        }
        if (shown) {
            listener.onKeyboardShown();
            listener.onKeyboardShow();
        } else {
            listener.onKeyboardHidden();
            listener.onKeyboardHide();
        }
    }
}
