/*
 * Submits the level chosen in the member-level dialog. A request goes out only when the level text
 * view holds non-blank text, which showLevelPicker sets when a level is picked. The request map
 * carries the activity's selectedValue under "singleString" to the activity's levelPresenter. The
 * click is reported to the analytics helper either way.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

class ConfirmLevelClickListener implements View.OnClickListener {
    final LevelDialogView dialog;
    final TextView tvChangeLevel;

    ConfirmLevelClickListener(final LevelDialogView dialog, final TextView tvChangeLevel) {
        this.dialog = dialog;
        this.tvChangeLevel = tvChangeLevel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (!TextUtils.isEmpty(tvChangeLevel.getText().toString().trim())) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("singleString", this.dialog.activity.selectedValue);
            this.dialog.activity.levelPresenter.reqSetLevelData(map);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
