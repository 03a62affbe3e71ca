package com.albeza.albeza_v2.ui.view;

public class CommonSelectBottomGridView extends android.widget.LinearLayout {
    public CommonSelectBottomGridView(android.content.Context context) { super(context); }
    public CommonSelectBottomGridView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
