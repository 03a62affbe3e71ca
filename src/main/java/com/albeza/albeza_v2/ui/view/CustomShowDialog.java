/*
 * A BaseMessageDialog whose type parameter is this class itself; it adds nothing beyond the
 * context constructor.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;

/**
 * The message dialog that {@link com.albeza.albeza_v2.util.DialogUtils} builds (see
 * {@link BaseMessageDialog}).
 */
public class CustomShowDialog extends BaseMessageDialog<CustomShowDialog> {

    public CustomShowDialog(Context context) {
        super(context);
    }
}
