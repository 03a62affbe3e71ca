/*
 * Paints the activity's status bar white and, from Android 6.0 on, switches its icons to dark so
 * they stay visible on white. It changes window flags directly, so it needs an activity whose
 * window exists. The other three methods only forward here.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The status bar of the white-title-bar screens: white, with dark icons.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static void setStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Drawing the bar background and clearing translucency are both needed for
        // setStatusBarColor to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.WHITE);
        // The light-status-bar flag exists only from API 23; below that the icon colour is left to
        // the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // OR-ing keeps any other system UI flags already set on the decor view.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Same as {@link #setStatusBar(Activity)}. */
    public static void setup(Activity activity) {
        setStatusBar(activity);
    }

    /** Same as {@link #setStatusBar(Activity)}. */
    public static void init(Activity activity) {
        setStatusBar(activity);
    }

    /** Same as {@link #setStatusBar(Activity)}. */
    public static void applyStatusBar(Activity activity) {
        setStatusBar(activity);
    }
}
