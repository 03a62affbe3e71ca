// Stand-in for the SensorsAnalytics SDK's entry point (SensorsDataAPI); not served by any registry.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;
import android.view.View;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the settings it is given and an in-memory log of the events tracked; nothing is sent.
 */
public class SensorsDataAPI {

    private static final String TAG = "SA.SensorsDataAPI";
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private Context context;
    private String serverUrl;
    private String loginId;
    private boolean logEnabled;
    private final JSONObject superProperties = new JSONObject();
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final Map<View, JSONObject> viewProperties = Collections.synchronizedMap(new WeakHashMap<>());

    public static final class AutoTrackEventType {
        public static final int APP_START = 1;
        public static final int APP_END = 1 << 1;
        public static final int APP_CLICK = 1 << 2;
        public static final int APP_VIEW_SCREEN = 1 << 3;

        private AutoTrackEventType() {
        }
    }

    private SensorsDataAPI() {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /**
     * Copies only the server URL and log flag, so the auto-track types and JavaScript bridge
     * choice in the options have no effect here.
     */
    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        INSTANCE.context = context.getApplicationContext();
        INSTANCE.serverUrl = options.serverUrl;
        INSTANCE.logEnabled = options.logEnabled;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * Kept but never added to recorded events, unlike the SDK, which merges super properties into
     * every event it tracks.
     */
    public void registerSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        synchronized (superProperties) {
            java.util.Iterator<String> keys = properties.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    superProperties.put(key, properties.opt(key));
                } catch (Exception ignored) {
                    // JSONObject.put only throws for a null key or a NaN number.
                }
            }
        }
    }

    public void login(String loginId) {
        this.loginId = loginId;
    }

    public void track(String eventName, JSONObject properties) {
        record(eventName + (properties == null ? "" : " " + properties));
    }

    public void setViewProperties(View view, JSONObject properties) {
        if (view != null) {
            viewProperties.put(view, properties);
        }
    }

    /** Called by the auto-track hooks. */
    public void trackAuto(String eventName, Object source) {
        record(eventName + " " + (source == null ? "" : source.getClass().getSimpleName()));
    }

    private void record(String event) {
        events.add(event);
        if (logEnabled) {
            Log.d(TAG, event);
        }
    }
}
