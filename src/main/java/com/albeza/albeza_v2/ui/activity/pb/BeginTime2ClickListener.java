/*
 * Opens a date picker when the activation-start row of the filter panel is tapped, and hands it a
 * new BeginTime2SelectCallback that points back to this listener. That callback uses the fragment
 * and TextView kept here to store the chosen day in activeTimeBegin and display it. The fragment
 * creates a new listener each time it rebuilds the panel, so the TextView always belongs to the
 * current panel.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 激活开始时间点击监听器
 */
class BeginTime2ClickListener implements View.OnClickListener {
    // 持有对父fragment的引用，用于更新UI和数据
    final PbDevManageMyFragment fragment;
    // 上下文对象，用于显示日期选择器对话框
    final Context context;
    // 显示选中时间的TextView控件
    final TextView textView;

    /**
     * 构造函数，初始化监听器所需的依赖对象
     *
     * @param fragment 关联的Fragment
     * @param context  上下文对象
     * @param textView 显示时间的TextView
     */
    BeginTime2ClickListener(final PbDevManageMyFragment fragment, final Context context, final TextView textView) {
        this.fragment = fragment;
        this.context = context;
        this.textView = textView;
    }

    /**
     * 点击事件处理方法，显示日期选择器
     *
     * @param v 被点击的视图
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // 显示日期选择器，并设置时间选择回调
        PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new BeginTime2SelectCallback(this));
        // Tracking runs after the picker has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
