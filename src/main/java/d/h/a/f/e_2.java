package d.h.a.f;

import android.content.Context;

/**
 * Size conversion.
 */
public final class e_2 {

    private e_2() {
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int a(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
