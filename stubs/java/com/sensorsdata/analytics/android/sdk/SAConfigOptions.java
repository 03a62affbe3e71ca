// Stand-in for the SensorsAnalytics SDK's start options (SAConfigOptions); not served by any registry.
package com.sensorsdata.analytics.android.sdk;

/**
 * Options handed to {@link SensorsDataAPI#startWithConfigOptions}.
 */
public class SAConfigOptions {

    String serverUrl;
    /**
     * Never read: startWithConfigOptions ignores it, so the hooks record every event type.
     */
    int autoTrackEventType;
    boolean logEnabled;
    boolean javaScriptBridgeEnabled;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        this.autoTrackEventType = eventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        this.logEnabled = enable;
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        this.javaScriptBridgeEnabled = enable;
        return this;
    }
}
