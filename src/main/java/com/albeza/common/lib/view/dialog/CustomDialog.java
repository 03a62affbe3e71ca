/*
 * A Dialog created with the app's dialog style resource and no other setup of its own.
 */
package com.albeza.common.lib.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog in the app's plain dialog style.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, com.albeza.albeza_v2_ltb.R.style.dialog);
    }
}
