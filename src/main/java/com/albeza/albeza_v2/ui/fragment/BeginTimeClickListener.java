/*
 * Opens the date picker when the panel's start-time row is tapped, giving it a
 * BeginTimeSelectListener that reads this listener's fields.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.PickerDialogUtils2;

class BeginTimeClickListener implements View.OnClickListener {
    /**
     * These fields are package-private so BeginTimeSelectListener can reach the fragment's draft
     * map and the panel label.
     */
    final DevChangeActivesRecordDeviceFragment fragment;
    final Context context;
    final TextView tvBeginTime;
    BeginTimeClickListener(final DevChangeActivesRecordDeviceFragment fragment, final Context context, final TextView tvBeginTime) {
        this.fragment = fragment;
        this.context = context;
        this.tvBeginTime = tvBeginTime;
    }

    @Override
    public void onClick(View v) {
        // 选择开始时间
        PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new BeginTimeSelectListener(this));
    }
}
