// Stand-in for the SensorsAnalytics SDK's ScreenAutoTracker interface; not served by any registry.
package com.sensorsdata.analytics.android.sdk;

/**
 * Implemented by screens that report their own page-view properties.
 */
public interface ScreenAutoTracker {
}
