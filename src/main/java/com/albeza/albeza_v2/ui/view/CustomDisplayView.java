package com.albeza.albeza_v2.ui.view;

public class CustomDisplayView extends android.widget.LinearLayout {
    public CustomDisplayView(android.content.Context context) { super(context); }
    public CustomDisplayView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
