package com.albeza.albeza_v2.ui.fragment;

import android.view.View;

import com.albeza.common.lib.utils.PickerDialogUtils2;

import d.c.a.f.g_2;

import java.util.Date;

/**
 * Date callback for the end-time picker. It writes straight into fragment fields.
 */
class EndTimeSelectListener implements g_2 {
    final EndTimeClickListener clickListener;

    EndTimeSelectListener(final EndTimeClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void onTimeSelect(Date date, View v) {
        // fragment.endTime is applied immediately, not only on confirm, in the same yyyy-MM-dd
        // form as the start date.
        clickListener.fragment.endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
        clickListener. tvEndTime.setText( clickListener.fragment.endTime);
        clickListener.fragment.filterParams.put("endTime",  clickListener.fragment.endTime);
    }
}
