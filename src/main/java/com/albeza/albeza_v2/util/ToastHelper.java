/*
 * Shows the message as a toast through ToastUtils.showToast.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

import com.albeza.common.lib.utils.ToastUtils;

/**
 * Toasts (see {@link ToastUtils}).
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(Context context, String message) {
        ToastUtils.showToast(message);
    }
}
