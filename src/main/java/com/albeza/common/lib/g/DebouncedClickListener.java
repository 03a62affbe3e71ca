/*
 * Base click listener that passes a click to onSingleClick only when more than timeInterval
 * milliseconds have passed since the last accepted click. It always reports the click to the
 * analytics tracker.
 */
package com.albeza.common.lib.g;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract  class DebouncedClickListener implements View.OnClickListener {

    /**
    * 两次点击按钮之间的点击间隔不能少于1000毫秒
    */
    private long timeInterval = 1000;

    // 上次点击的时间
    private long lastClickTime;

    public DebouncedClickListener(long interval) {
        this.timeInterval = interval;
    }

    public DebouncedClickListener() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click passes. With 1000 ms, clicks at 5000 and
        // 5800 keep only the first, and a dropped click does not move lastClickTime.
        if (nowTime - lastClickTime > timeInterval) {
            // 单击事件
            lastClickTime = nowTime;
            onSingleClick(v);
        }
        // Runs for dropped clicks too.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    
    protected abstract void onSingleClick(View v);

}
