/*
 * Builds every dialog by chaining CustomShowDialog setters. The one-button form sets a single
 * button. The two-button form gives the negative button a null listener and the positive button
 * the caller's listener. All the named variants funnel into the two createTipDialog overloads.
 * Every show variant passes its dialog through show, which skips showing on a finishing Activity
 * but returns the dialog either way. The permission variants add a fixed listener that opens this
 * app's system settings page.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.albeza.albeza_v2.ui.view.CustomShowDialog;

/**
 * Factories of the app's message dialogs ({@link CustomShowDialog}). The {@code create*} methods
 * return the dialog for the caller to show; the {@code show*} methods show it. With two buttons
 * the listener belongs to the right (confirm) one; the left one only closes the dialog.
 */
public final class DialogUtils {

    /**
     * Labels shared by createDialog and the permission dialog; changing them changes every dialog
     * that uses these defaults.
     */
    private static final String CANCEL = "取消";
    private static final String CONFIRM = "确定";
    private static final String GO_SETTINGS = "去设置";

    private DialogUtils() {
    }

    /** One button. */
    public static CustomShowDialog createTipDialog(Context context, String title, String message,
                                                   String buttonText, View.OnClickListener listener) {
        // Each call chains the setters on a new instance, so every call gets a fresh dialog;
        // nothing is reused or kept here.
        return new CustomShowDialog(context).setTitles(title).setMessage(message).setOneButton(buttonText, listener);
    }

    /** Two buttons; {@code listener} is the right one's. */
    public static CustomShowDialog createTipDialog(Context context, String title, String message, String negativeText,
                                                   String positiveText, View.OnClickListener listener) {
        // The negative button gets a null listener, so a caller of these factories cannot react to
        // the cancel tap.
        return new CustomShowDialog(context).setTitles(title).setMessage(message)
                .setNegativeButton(negativeText, null).setPositiveButton(positiveText, listener);
    }

    /** "取消" and "确定"; {@code listener} is the confirm one's. */
    public static CustomShowDialog createDialog(Context context, String title, String message,
                                                View.OnClickListener listener) {
        return createTipDialog(context, title, message, CANCEL, CONFIRM, listener);
    }

    public static CustomShowDialog createDialog(Context context, String title, String message, String negativeText,
                                                String positiveText, View.OnClickListener listener) {
        return createTipDialog(context, title, message, negativeText, positiveText, listener);
    }

    /**
     * createConfirmDialog, createTwoButtonDialog and createSingleButtonDialog only forward to
     * createTipDialog by button count, so any change to how a dialog is built belongs in
     * createTipDialog.
     */
    public static CustomShowDialog createConfirmDialog(Context context, String title, String message,
                                                       String buttonText, View.OnClickListener listener) {
        return createTipDialog(context, title, message, buttonText, listener);
    }

    public static CustomShowDialog createConfirmDialog(Context context, String title, String message, String negativeText,
                                                       String positiveText, View.OnClickListener listener) {
        return createTipDialog(context, title, message, negativeText, positiveText, listener);
    }

    public static CustomShowDialog createTwoButtonDialog(Context context, String title, String message, String negativeText,
                                                         String positiveText, View.OnClickListener listener) {
        return createTipDialog(context, title, message, negativeText, positiveText, listener);
    }

    public static CustomShowDialog createSingleButtonDialog(Context context, String title, String message,
                                                            String buttonText, View.OnClickListener listener) {
        return createTipDialog(context, title, message, buttonText, listener);
    }

    public static CustomShowDialog showTipDialog(Context context, String title, String message,
                                                 String buttonText, View.OnClickListener listener) {
        // Each show variant builds with createTipDialog and then goes through show. The returned
        // dialog lets the caller dismiss it later.
        return show(context, createTipDialog(context, title, message, buttonText, listener));
    }

    /**
     * With one button this is the same dialog as showTipDialog; the name does not add a cancel
     * button.
     */
    public static CustomShowDialog showConfirmDialog(Context context, String title, String message,
                                                     String buttonText, View.OnClickListener listener) {
        return show(context, createTipDialog(context, title, message, buttonText, listener));
    }

    public static CustomShowDialog showConfirmDialog(Context context, String title, String message, String negativeText,
                                                     String positiveText, View.OnClickListener listener) {
        return show(context, createTipDialog(context, title, message, negativeText, positiveText, listener));
    }

    public static CustomShowDialog showDialog(Context context, String title, String message,
                                              String buttonText, View.OnClickListener listener) {
        return show(context, createTipDialog(context, title, message, buttonText, listener));
    }

    public static CustomShowDialog showDialog(Context context, String title, String message, String negativeText,
                                              String positiveText, View.OnClickListener listener) {
        return show(context, createTipDialog(context, title, message, negativeText, positiveText, listener));
    }

    /**
     * Explains a refused permission: "取消", or "去设置" to open this app's settings page where the
     * user can grant it.
     */
    public static CustomShowDialog showPermissionSettingDialog(final Context context, String title, String message) {
        // The listener keeps the context for starting the intent, which is why the parameter is
        // final.
        return show(context, createTipDialog(context, title, message, CANCEL, GO_SETTINGS, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_APPLICATION_DETAILS_SETTINGS with a "package" URI for this app's own
                // package opens its details screen.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                // Starting an activity from a non-Activity context, such as the application
                // context, needs FLAG_ACTIVITY_NEW_TASK. From an Activity, the settings page joins
                // the current task.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }));
    }

    /** Same as {@link #showPermissionSettingDialog(Context, String, String)}. */
    public static CustomShowDialog showPermissionDialog(Context context, String title, String message) {
        // The three-argument showTipDialog and the other names below open this same settings
        // dialog, not the one-button tip dialog.
        return showPermissionSettingDialog(context, title, message);
    }

    /** Same as {@link #showPermissionSettingDialog(Context, String, String)}. */
    public static CustomShowDialog showHintDialog(Context context, String title, String message) {
        return showPermissionSettingDialog(context, title, message);
    }

    /** Same as {@link #showPermissionSettingDialog(Context, String, String)}. */
    public static CustomShowDialog showTipDialog(Context context, String title, String message) {
        return showPermissionSettingDialog(context, title, message);
    }

    /** Same as {@link #showPermissionSettingDialog(Context, String, String)}. */
    public static CustomShowDialog showTipsDialog(Context context, String title, String message) {
        return showPermissionSettingDialog(context, title, message);
    }

    /** Same as {@link #showPermissionSettingDialog(Context, String, String)}. */
    public static CustomShowDialog showPermissionTipDialog(Context context, String title, String message) {
        return showPermissionSettingDialog(context, title, message);
    }

    /** Same as {@link #showPermissionSettingDialog(Context, String, String)}. */
    public static CustomShowDialog showPermissionHint(Context context, String title, String message) {
        return showPermissionSettingDialog(context, title, message);
    }

    /** Same as {@link #showPermissionSettingDialog(Context, String, String)}. */
    public static CustomShowDialog showSettingDialog(Context context, String title, String message) {
        return showPermissionSettingDialog(context, title, message);
    }

    private static CustomShowDialog show(Context context, CustomShowDialog dialog) {
        // A non-Activity context has no finishing state to test, so its dialog is always shown.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        // Skipping a finishing Activity avoids adding a window to one that is closing. The unshown
        // dialog is still returned, so callers never receive null.
        if (activity == null || !activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
