/*
 * Wraps a Dialog that shows a caller-supplied layout as a bottom sheet. setView inflates the
 * layout, setViewListener stores a callback, and builder creates the Dialog, runs the callback and
 * places the window. show() builds on first use.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.albeza.albeza_v2_ltb.R;

/**
 * Bottom sheet that shows a layout of the caller's: {@code setView(layout)}, then
 * {@code setViewListener(...)} (the listener fills the inflated view in {@link ContentViewListener#onView}),
 * then {@link #builder()}, then {@link #show()}. The sheet spans the screen width and closes on a
 * tap outside it.
 */
public class ActionSheetAutoDialog {

    private final Context context;
    /**
     * Null until builder() runs; setCancelable, dismiss and isShowing check for this.
     */
    private Dialog dialog;
    private View contentView;
    private ContentViewListener viewListener;

    public ActionSheetAutoDialog(Context context) {
        this.context = context;
    }

    /** Inflates the sheet's content from this layout. */
    public ActionSheetAutoDialog setView(@LayoutRes int layoutResID) {
        // Inflated with no parent, so the layout's root layout_* attributes are not applied; the
        // window's own width and height below decide the size.
        this.contentView = LayoutInflater.from(context).inflate(layoutResID, null);
        return this;
    }

    public ActionSheetAutoDialog setViewListener(ContentViewListener viewListener) {
        this.viewListener = viewListener;
        return this;
    }

    /** Builds the sheet: the listener gets the content view, which then sits at the bottom of the screen. */
    public ActionSheetAutoDialog builder() {
        dialog = new Dialog(context, R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With no view set, the dialog is built empty and the listener is never called.
        if (contentView != null) {
            if (viewListener != null) {
                // The listener fills the view before it becomes the dialog's content.
                viewListener.onView(contentView);
            }
            dialog.setContentView(contentView);
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background removes the default window frame, so only the layout's
            // own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Gravity LEFT|BOTTOM with x and y at 0 pins the window to the bottom-left corner;
            // MATCH_PARENT width then spans the screen.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The changed attributes take effect only once they are set back on the window.
            window.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetAutoDialog setCancelable(boolean cancel) {
        // Does nothing before builder(), and builder() itself sets cancelable to true, so call
        // this after builder().
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
        return this;
    }

    public void show() {
        // Builds lazily, but only once: setView or setViewListener changes after the first build
        // are not used unless builder() runs again.
        if (dialog == null) {
            builder();
        }
        dialog.show();
    }

    public void dismiss() {
        // Does nothing if the sheet was never built or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Fills the sheet's inflated content view. */
    public interface ContentViewListener {
        void onView(View view);
    }
}
