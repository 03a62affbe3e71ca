// Stand-in for AndroidAutoSize's log helper (LogUtils); not served by any registry.
package me.jessyan.autosize.utils;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "AndroidAutoSize";

    private LogUtils() {
    }

    public static void d(String message) {
        // Logs every message, unlike the library, which checks its log switch first.
        Log.d(TAG, message);
    }
}
