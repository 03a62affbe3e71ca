/*
 * Converts dp to pixels by the display density, adding 0.5 before truncating: 7 dp at density 2.75
 * gives 19.25 + 0.5, hence 19.
 */
package f.a.a.a;

import android.content.Context;

/**
 * Size conversion.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
