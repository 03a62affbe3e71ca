package f.a.a.a;

import android.util.Log;

/**
 * Log lines.
 */
public final class a_2 {

    private static final String TAG = "LogUtil";

    private a_2() {
    }

    /** Debug line. */
    public static void a(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /** Info line. */
    public static void c(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
