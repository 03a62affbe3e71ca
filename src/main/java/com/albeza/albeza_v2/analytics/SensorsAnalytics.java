/*
 * Wraps the Sensors Data SDK by choosing its server URL from a stored test mode, starting it with
 * auto-tracking, and forwarding user login, custom events and view properties to it. Every call
 * after init goes through SensorsDataAPI.sharedInstance(), the instance that init configures.
 * getServerUrl and getAppName feed init's configuration and the super properties attached to
 * events. updateServerUrl re-reads the stored mode, so a later change of test_key can redirect
 * reporting without restarting the SDK.
 */
package com.albeza.albeza_v2.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.bean.SenstorTitleBean;
import com.albeza.albeza_v2.util.PackageFlavorChecker;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsAnalytics {

    static final String URL_PREFIX = "https://analytics.example/sa?project=";
    static final String DEFAULT_PROJECT_TOKEN = "default&token=SENSORS_DEFAULT_TOKEN";
    static final String PRODUCTION_PROJECT_TOKEN = "production&token=SENSORS_PRODUCTION_TOKEN";

    /**
     * Each endpoint is the shared prefix plus a project and token tail, so the two differ only
     * after project=.
     */
    static final String DEFAULT_SERVER_URL = URL_PREFIX + DEFAULT_PROJECT_TOKEN;
    static final String PRODUCTION_SERVER_URL = URL_PREFIX + PRODUCTION_PROJECT_TOKEN;

    /**
     * Re-applies getServerUrl to the running SDK; init reads the test mode only once, so call this
     * after the stored mode changes.
     */
    public static void updateServerUrl() {
        SensorsDataAPI.sharedInstance().setServerUrl(getServerUrl());
    }

    public static String getServerUrl() {
        // test modes 1, 2 and 4 report to the default project, all others to production
        int testMode = SpUtils.getInt("test_key", 0);
        switch (testMode) {
            case 1:
            case 2:
            case 4:
                return DEFAULT_SERVER_URL;
            default:
                return PRODUCTION_SERVER_URL;
        }
    }

    /**
     * Resolves the label resource from this package's own ApplicationInfo and reads it from the
     * current resources; returns null when the package lookup fails.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            int labelRes = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void init(Context context) {

        try {

            // Auto-tracks app start, app end, clicks and screen views; enableLog(true) is set for
            // every build, not only debuggable ones.
            SAConfigOptions options = new SAConfigOptions(getServerUrl());
            options.setAutoTrackEventType(SensorsDataAPI.AutoTrackEventType.APP_START | SensorsDataAPI.AutoTrackEventType.APP_END | SensorsDataAPI.AutoTrackEventType.APP_CLICK | SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN).enableLog(true);
            Logger.d("====开启了神策数据统计");

            // Super properties are registered after start so they go to the started shared
            // instance. The same name is stored under both AppName and app_name; if getAppName
            // returns null, org.json's put with a null value removes the key, so neither property
            // is added.
            SensorsDataAPI.startWithConfigOptions(context, options);

            // 注册公共属性
            JSONObject properties = new JSONObject();
            properties.put("AppName", getAppName(context));
            properties.put("app_name", getAppName(context));
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);

            options.enableJavaScriptBridge(true);

        } catch (Exception e) {
            // Any failure during setup, including a JSONException, is only printed, so the caller
            // never sees the exception.
            e.printStackTrace();
        }
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit in the app's ApplicationInfo; any exception leaves the result
     * false.
     */
    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            debuggable = (0 != (info.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return debuggable;
    }


    /**
     * Only the ltb package flavor logs in, with the id prefixed by ltb (uuid 42 becomes ltb42); in
     * other flavors the call does nothing.
     */
    public static void loginUser(String uuid) {
        if (PackageFlavorChecker.isLtbPackage()) {
            // 神策登录
            SensorsDataAPI.sharedInstance().login("ltb" + uuid);
        }
    }

    /**
     * Passes the name and properties straight to the SDK's track call, without checking them.
     */
    public static void trackEvent(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    public static void setViewProperties2(View view, JSONObject properties) {
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties);
    }

    /**
     * Puts the bean's title and element content into a JSON object as $title and $element_content
     * and attaches it to the view through setViewProperties2. JSON errors are only printed.
     */
    public static void setViewTitleProperties(View view, SenstorTitleBean mSenstorTitleBean) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("$title", mSenstorTitleBean.getTitle());  // 设置$title : SenstorTitleBean
            obj.put("$element_content", mSenstorTitleBean.getElement_content());
            setViewProperties2(view, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
