/*
 * Stores a date picked for the activation-end filter in activeTimeEnd as a yyyy-MM-dd string and
 * shows it in the listener's TextView.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.view.View;

import com.albeza.common.lib.utils.PickerDialogUtils2;

import d.c.a.f.g_2;

import java.util.Date;

/**
 * 激活结束时间选择回调类
 */
class EndTime2SelectCallback implements g_2 {
    /**
     * Read for the fragment and TextView; the field is set at pick time, not on confirm.
     */
    final EndTime2ClickListener clickListener;

    // 构造函数，接收时间点击监听器实例
    EndTime2SelectCallback(final EndTime2ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    // 重写时间选择回调方法
    @Override
    public void onTimeSelect(Date date, View v) {
        // 将选择的时间格式化为yyyy-MM-dd格式并存储到fragment中
        clickListener.fragment.activeTimeEnd = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
        // 更新显示结束时间的TextView内容
        clickListener.textView.setText(clickListener.fragment.activeTimeEnd);
    }

}
