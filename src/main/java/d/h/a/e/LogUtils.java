/*
 * Writes debug lines to Android's log under the fixed tag or a given one; String.valueOf logs a
 * null message as "null".
 */
package d.h.a.e;

import android.util.Log;

/**
 * Debug log lines.
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
