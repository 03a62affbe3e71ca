/*
 * Item-click version of the debounced listener. An adapter-view item click is forwarded to
 * onSingleItemClick only if more than timeInterval milliseconds have passed since the last
 * forwarded click. Every click, kept or dropped, is still reported to the analytics list tracker.
 */
package com.albeza.common.lib.g;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class DebouncedItemClickListener implements AdapterView.OnItemClickListener {
        /**
        * 两次点击按钮之间的点击间隔不能少于1000毫秒
        */
        private long timeInterval = 1000;

        // 上次点击的时间
        private long lastClickTime;

        /**
         * interval is in milliseconds; a zero or negative value lets any click whose time differs
         * from the previous one pass.
         */
        public DebouncedItemClickListener(long interval) {
            this.timeInterval = interval;
        }

        public DebouncedItemClickListener() {
        }

        @Override
        @SensorsDataInstrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            long nowTime = System.currentTimeMillis();
            // For example, with 1000 ms, clicks at 2000, 2500 and 3100 forward the first and
            // third. The second is dropped and does not reset the timer.
            if (nowTime - lastClickTime > timeInterval) {
                // 单击事件
                lastClickTime = nowTime;
                onSingleItemClick(parent,view,position,id);
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        }
    
    protected abstract void onSingleItemClick(AdapterView<?> parent, View view, int position, long id);
    }
