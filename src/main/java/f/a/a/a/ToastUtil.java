/*
 * Shows a short toast through the given context's application context rather than the context
 * itself, so the caller's context must not be null.
 */
package f.a.a.a;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    /** Shows {@code msg} in a short toast. */
    public static void showShort(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
