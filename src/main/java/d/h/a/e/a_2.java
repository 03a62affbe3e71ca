package d.h.a.e;

import android.util.Log;

/**
 * Debug log lines.
 */
public final class a_2 {

    private static final String TAG = "LogUtils";

    private a_2() {
    }

    public static void a(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void b(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
