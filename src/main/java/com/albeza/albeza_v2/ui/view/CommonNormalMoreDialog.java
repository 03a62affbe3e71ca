/*
 * A BaseMessageDialog whose message area holds several paragraphs, set through setMessageMore.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;

/**
 * A message dialog whose message is several paragraphs (see {@link BaseMessageDialog}).
 */
public class CommonNormalMoreDialog extends BaseMessageDialog<CommonNormalMoreDialog> {

    public CommonNormalMoreDialog(Context context) {
        super(context);
    }

    /**
     * Each text becomes its own 14sp paragraph, replacing the single message view.
     */
    public CommonNormalMoreDialog setMessageMore(CharSequence... messages) {
        return setMessages(messages);
    }
}
