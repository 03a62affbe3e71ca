package com.albeza.albeza_v2.ui.view;

public class CommonSelectView extends android.widget.LinearLayout {
    public CommonSelectView(android.content.Context context) { super(context); }
    public CommonSelectView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
