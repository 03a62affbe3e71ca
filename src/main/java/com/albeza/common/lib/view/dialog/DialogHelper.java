/*
 * A static factory for progress dialogs; the private constructor keeps the class from being
 * instantiated.
 */
package com.albeza.common.lib.view.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Dialog factories.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** An indeterminate progress dialog with the message, not yet shown. */
    public static ProgressDialog getProgressDialog(Context context, String message) {
        // The caller shows and dismisses the dialog, and indeterminate mode spins without a
        // progress value.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage(message);
        return dialog;
    }
}
