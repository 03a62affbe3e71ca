package com.albeza.albeza_v2.ui.view;

public class GoodsDisplayView extends android.widget.LinearLayout {
    public GoodsDisplayView(android.content.Context context) { super(context); }
    public GoodsDisplayView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
