/*
 * Helpers for this package's tests that tap by visible text. tap walks the view tree depth first
 * for the first shown text view that matches the text, or an empty one whose hint matches. It then
 * climbs to the nearest clickable ancestor or list row, clicks it and lets pending work settle.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.albeza.albeza_v2.StartPath;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Taps as a person does, where StartPath.tap does not reach: a list row (through its list's item click) and an
 * empty field by its hint; and the dialog on top of the screen.
 */
public final class Taps {
    private Taps() {
    }

    /** Taps the shown text (or the empty field with that hint) under root. */
    public static void tap(View root, String text) throws InterruptedException {
        View target = find(root, text);
        assertNotNull(text, target);
        // Climbs until a view takes clicks or a list row is reached, because a row's own click
        // would not reach the list's item listener.
        while (!target.isClickable() && !(target.getParent() instanceof AdapterView)) {
            target = (View) target.getParent();
        }
        if (target.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            // The position comes from the list, so its scroll offset is taken into account.
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
        } else {
            target.performClick();
        }
        // Settling after each tap lets posted work and replies run before the caller checks
        // anything.
        StartPath.settle();
    }

    /** The window of the dialog shown on top. */
    public static View dialog() {
        View top = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Keeps the last dialog in shown order that is still showing, skipping dismissed ones;
            // the result is null when none shows.
            top = d.isShowing() ? d.getWindow().getDecorView() : top;
        }
        return top;
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && (text.contentEquals(((TextView) view).getText())
                || ((TextView) view).length() == 0 && text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        View found = null;
        // The loop stops at the first match in child order, so the earliest match in a depth-first
        // walk wins.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }
}
