// Stand-in for the SensorsAnalytics SDK's click auto-track hooks (SensorsDataAutoTrackHelper); not served by any registry.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/**
 * The hooks the SDK's build plugin puts at the end of click handlers. Each one hands the event to
 * {@link SensorsDataAPI}, which only keeps it in its event log here.
 */
public class SensorsDataAutoTrackHelper {

    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        SensorsDataAPI.sharedInstance().trackAuto("$AppClick", view);
    }

    /**
     * Parent and position are ignored here; the SDK's hook records the clicked item's position
     * with the event.
     */
    public static void trackListView(Object parent, View view, int position) {
        SensorsDataAPI.sharedInstance().trackAuto("$AppClick", view);
    }

    public static void trackRadioGroup(Object radioGroup, int checkedId) {
        SensorsDataAPI.sharedInstance().trackAuto("$AppClick", radioGroup);
    }

    public static void trackTabLayoutSelected(Object listener, Object tab) {
        SensorsDataAPI.sharedInstance().trackAuto("$AppClick", tab);
    }
}
