/*
 * Only forwards its constructors, so headers, content, options and refreshTable() all work exactly
 * as in TableView.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The table of the activity progress pages (see {@link TableView}).
 */
public class ShowTableView extends TableView {

    public ShowTableView(Context context) {
        super(context);
    }

    public ShowTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
