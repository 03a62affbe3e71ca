package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The line chart of the statistics screens (see {@link AutoBroLineChart}).
 */
public class BroLineChart extends AutoBroLineChart {

    public BroLineChart(Context context) {
        super(context);
    }

    public BroLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
