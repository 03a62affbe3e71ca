/*
 * A single entry point that forwards the context to NativeNavigator.open, so callers need not know
 * how the share page is reached.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

/**
 * Opens the share page of the web screens (see {@link NativeNavigator}).
 */
public final class ShareLauncher {

    private ShareLauncher() {
    }

    public static void start(Context context) {
        NativeNavigator.open(context);
    }
}
