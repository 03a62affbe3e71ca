/*
 * Derives the notification channel id from the package name, so package a.b gets "a.b.notice" and
 * each installed package has its own id.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

/**
 * The notification channel of the app's reminders.
 */
final class ChannelHelper {

    private ChannelHelper() {
    }

    /** One channel per app: its package name with a fixed suffix. */
    static String getChannelId(Context context) {
        return context.getPackageName() + ".notice";
    }
}
