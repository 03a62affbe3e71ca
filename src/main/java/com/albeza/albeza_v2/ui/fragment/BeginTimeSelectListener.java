package com.albeza.albeza_v2.ui.fragment;

import android.view.View;

import com.albeza.common.lib.utils.PickerDialogUtils2;

import d.c.a.f.g_2;

import java.util.Date;

/**
 * Date callback for the start-time picker. It writes into the panel and the draft filters only.
 */
class BeginTimeSelectListener implements g_2 {
    final BeginTimeClickListener clickListener;

    BeginTimeSelectListener(final BeginTimeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // 生成日期字符串
        String beginTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
        // fragment.beginTime takes the draft key only on confirm.
        clickListener. tvBeginTime.setText(beginTime);
        clickListener.fragment.filterParams.put("beginTime", beginTime);
    }
}
