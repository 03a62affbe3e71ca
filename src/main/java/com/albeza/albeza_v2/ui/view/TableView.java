package com.albeza.albeza_v2.ui.view;

public class TableView extends android.widget.LinearLayout {
    public TableView(android.content.Context context) { super(context); }
    public TableView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
