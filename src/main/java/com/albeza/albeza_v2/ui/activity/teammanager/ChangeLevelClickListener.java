/*
 * Opens the level picker for the member-level dialog. On click it passes the dialog's level text
 * view and option list to the activity's showLevelPicker, which writes the chosen level back into
 * that view. It then reports the click to the analytics helper.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ChangeLevelClickListener implements View.OnClickListener {
    final LevelDialogView dialog;
    final TextView tvChangeLevel;

    ChangeLevelClickListener(final LevelDialogView dialog, final TextView tvChangeLevel) {
        this.dialog = dialog;
        this.tvChangeLevel = tvChangeLevel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        this.dialog.activity.showLevelPicker(tvChangeLevel, this.dialog.subTypeArray);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
