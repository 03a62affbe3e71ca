/*
 * Submits the chosen level when the level dialog's confirm button is tapped, then reports the
 * click to the analytics library.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

class ConfirmLevelClickListener implements View.OnClickListener {

    final LevelDialogListener listener;
    final TextView tvChangeLevel;

    ConfirmLevelClickListener(LevelDialogListener dialogListener, TextView changeLevel){
        listener = dialogListener;
        tvChangeLevel = changeLevel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Nothing is sent while the level text is blank after trimming. The value sent under the
        // key singleString is the fragment's selectedLevelValue, so the text only decides whether
        // a request goes out.
        if (!TextUtils.isEmpty(tvChangeLevel.getText().toString().trim())) {
            Map<String, Object> map = new HashMap<>();
            map.put("singleString", listener.fragment.selectedLevelValue);
            listener.fragment.levelPresenter.reqSetLevelData(map);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
