package com.albeza.albeza_v2.ui.fragment;

import android.view.View;

import com.albeza.common.lib.utils.PickerDialogUtils2;

import d.c.a.f.g_2;

import java.util.Date;

/**
 * Date callback for the end-time picker. It writes into the panel and the draft filters only.
 */
class EndTimeSelectListener implements g_2 {
    final EndTimeClickListener clickListener;

    EndTimeSelectListener(final EndTimeClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void onTimeSelect(Date date, View v) {
        // fragment.endTime takes the draft key only on confirm; the same yyyy-MM-dd form as the
        // start date.
        String endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
        clickListener. tvEndTime.setText(endTime);
        clickListener.fragment.filterParams.put("endTime", endTime);
    }
}
