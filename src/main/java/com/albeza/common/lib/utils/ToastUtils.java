/*
 * Shows short toasts from any thread, holding a single toast at a time in static state. A call
 * made off the main thread is posted back to the main thread, so the current toast is only read or
 * replaced there. The context comes from init, or else from the application as a fallback.
 */
package com.albeza.common.lib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.albeza.common.lib.SuperApplication;

/**
 * Short toasts from anywhere: a message from a background thread is shown on the main thread,
 * and a new message replaces the one on screen. Empty messages are not shown.
 */
public final class ToastUtils {

    /**
     * Bound to the main looper, whichever thread first loads this class.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Set by init. If init was never called, context() fills it from
     * SuperApplication.getContext().
     */
    private static Context appContext;
    /**
     * The last toast shown. It is cancelled before a new one is shown, so a burst of calls leaves
     * only the latest message on screen.
     */
    private static Toast current;
    /**
     * The position is applied only after setGravity has been called, and otherwise the platform
     * default is used. It then holds for every later toast.
     */
    private static boolean hasGravity;
    private static int gravity;
    private static int xOffset;
    private static int yOffset;

    private ToastUtils() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    private static Context context() {
        if (appContext == null) {
            appContext = SuperApplication.getContext();
        }
        return appContext;
    }

    /** Position of the toasts shown from now on (see {@link Toast#setGravity}). */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.hasGravity = true;
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    /** A short toast with the current gravity, not yet shown. */
    @SuppressLint("ShowToast")
    public static Toast createToast(Context context, String msg) {
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        if (hasGravity) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        return toast;
    }

    public static void showToast(final String msg) {
        // With no context at all, the message is dropped silently.
        if (TextUtils.isEmpty(msg) || context() == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The message is posted to the main thread, and the repeated call runs the checks
            // again there before showing.
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showToast(msg);
                }
            });
            return;
        }
        if (current != null) {
            current.cancel();
        }
        current = createToast(context(), msg);
        current.show();
    }

    /** Same as {@link #showToast(String)}. */
    public static void show(String msg) {
        showToast(msg);
    }

    /** Same as {@link #showToast(String)}. */
    public static void showShort(String msg) {
        showToast(msg);
    }
}
