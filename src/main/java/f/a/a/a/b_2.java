package f.a.a.a;

import android.content.Context;

/**
 * Size conversion.
 */
public final class b_2 {

    private b_2() {
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int a(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
