// Stand-in for the SensorsAnalytics SDK's push-notification hooks (PushAutoTrackHelper); not served by any registry.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Hooks placed next to PendingIntent.getActivity so a notification's intent can be tracked when
 * it is opened. The stand-in tracks nothing.
 */
public class PushAutoTrackHelper {

    private PushAutoTrackHelper() {
    }

    public static void hookIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {
    }

    public static void hookPendingIntentGetActivity(PendingIntent pendingIntent, Context context, int requestCode, Intent intent, int flags) {
    }
}
