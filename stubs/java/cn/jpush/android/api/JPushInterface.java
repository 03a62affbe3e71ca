// Stand-in for the JPush SDK entry point (JPushInterface); not served by any registry.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push settings. No push channel exists here; the values are only kept.
 */
public class JPushInterface {

    private static volatile boolean debugMode;
    private static volatile int badgeNumber;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }
}
