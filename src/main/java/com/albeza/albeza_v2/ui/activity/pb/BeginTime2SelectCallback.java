/*
 * Stores a date picked for the activation-start filter in the fragment's activeTimeBegin as a
 * yyyy-MM-dd string and shows the same string in the listener's TextView.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.view.View;

import com.albeza.common.lib.utils.PickerDialogUtils2;

import d.c.a.f.g_2;

import java.util.Date;

/**
 * 激活开始时间选择回调类
 */
class BeginTime2SelectCallback implements g_2 {
    /**
     * Source of both the fragment and the TextView; the field is written as soon as a date is
     * picked, before confirm is pressed.
     */
    final BeginTime2ClickListener clickListener;

    /**
     * 构造函数，接收时间点击监听器参数
     *
     * @param clickListener 时间点击监听器，用于回调时间选择结果
     */
    BeginTime2SelectCallback(final BeginTime2ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 时间选择回调方法
     * 当用户选择完时间后触发
     *
     * @param date 用户选择的时间
     * @param v    选择事件的视图对象
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        // 格式化选择的时间为yyyy-MM-dd格式并存储到激活时间起始字段
        clickListener.fragment.activeTimeBegin = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
        // 将格式化后的时间显示在视图上
        clickListener.textView.setText(clickListener.fragment.activeTimeBegin);
    }

}
