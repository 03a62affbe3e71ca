/*
 * Opens the fragment's level selector with the dialog's level list when the level text is tapped,
 * then reports the click to the analytics library.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ChangeLevelClickListener implements View.OnClickListener {

    final LevelDialogListener listener;
    final TextView tvChangeLevel;

    ChangeLevelClickListener(LevelDialogListener dialogListener, TextView changeLevel){
        listener = dialogListener;
        tvChangeLevel = changeLevel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The selector writes the chosen level name back into tvChangeLevel, which the confirm
        // button later checks.
        listener.fragment.showLevelSelector(tvChangeLevel,listener.levels);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
