// Stand-in for the SensorsAnalytics SDK's fragment page-view hooks (FragmentTrackHelper); not served by any registry.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/**
 * Fragment lifecycle hooks. A resumed, visible fragment counts as a page view.
 */
public class FragmentTrackHelper {

    private FragmentTrackHelper() {
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
    }

    /**
     * Tracks a page view on every resume, whereas the SDK's hook first checks that the fragment is
     * shown and visible.
     */
    public static void trackFragmentResume(Object fragment) {
        SensorsDataAPI.sharedInstance().trackAuto("$AppViewScreen", fragment);
    }

    public static void trackFragmentPause(Object fragment) {
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            SensorsDataAPI.sharedInstance().trackAuto("$AppViewScreen", fragment);
        }
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) {
            SensorsDataAPI.sharedInstance().trackAuto("$AppViewScreen", fragment);
        }
    }
}
