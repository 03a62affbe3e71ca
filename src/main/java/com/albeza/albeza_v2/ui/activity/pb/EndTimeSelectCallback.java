/*
 * Stores a date picked for the bind-end filter in the fragment's bindTimeEnd as a yyyy-MM-dd
 * string and mirrors that string in the listener's TextView.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.view.View;

import com.albeza.common.lib.utils.PickerDialogUtils2;

import d.c.a.f.g_2;

import java.util.Date;

/**
 * 结束时间选择回调类
 * 当用户选择结束时间时，更新相关数据和UI显示
 */
class EndTimeSelectCallback implements g_2 {
    /**
     * Source of both targets; the write happens at pick time, so a refresh or load-more uses the
     * date even if confirm is never pressed.
     */
    final EndTimeClickListener clickListener;

    /**
     * 构造函数，接收关联的点击监听器
     *
     * @param clickListener 关联的结束时间点击监听器
     */
    EndTimeSelectCallback(final EndTimeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 时间选择回调方法，当用户选择时间后触发
     *
     * @param date 用户选择的日期时间对象
     * @param v    触发事件的视图
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        // 格式化选择的时间为yyyy-MM-dd格式，并存储到Fragment的bindTimeEnd变量中
        clickListener.fragment.bindTimeEnd = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
        // 将格式化后的时间显示在绑定的TextView上
        clickListener.textView.setText(clickListener.fragment.bindTimeEnd);
    }

}
