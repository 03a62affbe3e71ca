/*
 * Adds nothing of its own; it re-exposes the Sensors Data SDK's ScreenAutoTracker contract under
 * the app's analytics package.
 */
package com.albeza.albeza_v2.analytics;

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

public interface AutoScreenTracker extends ScreenAutoTracker {
}
