/*
 * Converts dp to pixels by the display density, adding 0.5 before truncating: 3 dp at density 1.5
 * gives 4.5 + 0.5, hence 5.
 */
package d.h.a.f;

import android.content.Context;

/**
 * Size conversion.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int dpToPx(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
