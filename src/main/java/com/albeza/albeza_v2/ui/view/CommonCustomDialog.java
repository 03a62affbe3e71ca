/*
 * A concrete BaseMessageDialog that adds only a static with() factory for chained setup.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;

/**
 * A message dialog with one or two buttons (see {@link BaseMessageDialog}).
 */
public class CommonCustomDialog extends BaseMessageDialog<CommonCustomDialog> {

    public CommonCustomDialog(Context context) {
        super(context);
    }

    /**
     * Equivalent to the constructor; it exists so a call chain can start from the class.
     */
    public static CommonCustomDialog with(Context context) {
        return new CommonCustomDialog(context);
    }
}
