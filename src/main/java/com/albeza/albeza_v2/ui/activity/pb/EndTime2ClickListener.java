/*
 * Opens a date picker when the activation-end row of the filter panel is tapped, and gives it a
 * new EndTime2SelectCallback that holds this listener. Through the fragment and TextView kept
 * here, that callback stores the chosen day in activeTimeEnd and displays it. The fragment builds
 * a new listener with the new TextView each time it rebuilds the panel.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 激活结束时间点击监听器
 */
class EndTime2ClickListener implements View.OnClickListener {
    // 持有对PbDevManageMyFragment的引用，用于更新UI和数据
    final PbDevManageMyFragment fragment;
    // 上下文对象，用于显示日期选择器对话框
    final Context context;
    // 显示结束时间2的TextView控件引用
    final TextView textView;

    /**
     * 构造函数，初始化EndTime2ClickListener实例
     *
     * @param fragment PbDevManageMyFragment实例引用
     * @param context  上下文对象
     * @param textView 显示时间的TextView控件
     */
    EndTime2ClickListener(final PbDevManageMyFragment fragment, final Context context, final TextView textView) {
        this.fragment = fragment;
        this.context = context;
        this.textView = textView;
    }

    /**
     * 处理点击事件的方法
     * 当用户点击关联的控件时，此方法会被触发
     *
     * @param v 被点击的视图控件
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // 显示日期选择器对话框，并设置自定义的时间选择回调
        PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new EndTime2SelectCallback(this));
        // Tracking runs after the picker has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
