/*
 * Sends the user to this app's system details page, from which the auto-start and battery options
 * can be reached.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The phone's settings for letting the app start by itself.
 */
public final class LauncherUtils {

    private LauncherUtils() {
    }

    /**
     * Opens this app's settings page, where the maker's auto-start and battery options are
     * reached.
     */
    public static void openLauncherSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a non-activity context, such as the application, start the settings
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
