/*
 * A concrete BaseMessageDialog that adds only a static with() factory for chained setup.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;

/**
 * A message dialog with one or two buttons (see {@link BaseMessageDialog}).
 */
public class CommonNormalDialog extends BaseMessageDialog<CommonNormalDialog> {

    public CommonNormalDialog(Context context) {
        super(context);
    }

    /**
     * Equivalent to the constructor; it exists so a call chain can start from the class.
     */
    public static CommonNormalDialog with(Context context) {
        return new CommonNormalDialog(context);
    }
}
