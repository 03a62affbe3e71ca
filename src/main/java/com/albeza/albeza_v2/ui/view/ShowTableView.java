package com.albeza.albeza_v2.ui.view;

public class ShowTableView extends android.widget.LinearLayout {
    public ShowTableView(android.content.Context context) { super(context); }
    public ShowTableView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
