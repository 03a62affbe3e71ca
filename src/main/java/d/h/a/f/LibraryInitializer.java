/*
 * Keeps the application context of whatever context init receives, in a volatile field so other
 * threads read the latest write; a null argument leaves the field as it was.
 */
package d.h.a.f;

import android.content.Context;

/**
 * Start-up of the company library: keeps the application context for the library's helpers.
 * Called once from the splash screen.
 */
public final class LibraryInitializer {

    private static volatile Context appContext;

    private LibraryInitializer() {
    }

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }
}
