/*
 * Writes debug and info lines to Android's log under the fixed tag "LogUtil"; String.valueOf logs
 * a null message as "null".
 */
package f.a.a.a;

import android.util.Log;

/**
 * Log lines.
 */
public final class LogUtil {

    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    /** Debug line. */
    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /** Info line. */
    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
