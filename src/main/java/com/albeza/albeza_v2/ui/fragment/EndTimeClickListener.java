/*
 * Opens the date picker when the panel's end-time row is tapped, giving it an
 * EndTimeSelectListener that reads this listener's fields.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.PickerDialogUtils2;

class EndTimeClickListener implements View.OnClickListener {
    /**
     * These fields are package-private so EndTimeSelectListener can reach the fragment's draft map
     * and the panel label.
     */
    final DevChangeActivesRecordDeviceFragment fragment;
    final Context context;
    final TextView tvEndTime;
    EndTimeClickListener(final DevChangeActivesRecordDeviceFragment fragment, final Context context, final TextView tvEndTime) {
        this.fragment = fragment;
        this.context = context;
        this.tvEndTime = tvEndTime;
    }

    @Override
    public void onClick(View v) {
        // 选择结束时间
        PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new EndTimeSelectListener(this));
    }
}
