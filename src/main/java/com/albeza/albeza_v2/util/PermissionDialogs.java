/*
 * Shows two dialogs. The first is a non-cancellable agreement dialog whose buttons hand the tap to
 * a listener. The second is a rationale dialog that, once confirmed, requests runtime permissions
 * through EasyPermissions. The request's callback waits in static fields until
 * onRequestPermissionsResult sees a matching code, and is then cleared. Only one request can be
 * pending, and a newer request replaces the older callback. Host activities must forward their
 * permission results here.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The agreement dialog of the first launch, and the explanation shown before a runtime permission
 * request. The request's result goes to the activity's own EasyPermissions callbacks and to the
 * callback given here.
 */
public class PermissionDialogs {

    public interface OnAgreementListener {
        void onAgree(View view);

        void onDisagree(View view);
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();

        /**
         * The user closed the explanation without asking for the permissions.
         */
        default void onCancel() {
            onDenied();
        }

        default void onNeverAsk() {
        }
    }

    /** The callback of the request asked for last, kept until its result arrives. */
    private static PermissionCallback waiting;
    /**
     * The request code paired with waiting. Results carrying any other code are ignored.
     */
    private static int waitingCode;

    /**
     * Shows the agreement text with its links; it can only be closed by agreeing or disagreeing.
     */
    public static AlertDialog showAgreementDialog(Activity activity, SpannableStringBuilder content,
                                                  final OnAgreementListener listener) {
        TextView message = new TextView(activity);
        // 20 dp converted to pixels, with half of it on top: at density 3.0 that gives 60 px at
        // the sides and 30 px on top.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                activity.getResources().getDisplayMetrics());
        message.setPadding(padding, padding / 2, padding, 0);
        message.setText(content);
        // The agreement names are ClickableSpans, which need this to receive taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());

        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意", null)
                .setNegativeButton("不同意", null)
                .create();
        // getButton returns the buttons only after show, so the real click listeners are attached
        // after this call.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onAgree(v);
            }
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onDisagree(v);
            }
        });
        return dialog;
    }

    /**
     * Explains why the permissions are needed, then asks for them. When all are already held the
     * callback hears onGranted at once and no dialog is shown.
     */
    public static void requestWithExplanation(final Activity activity, String title, final String message,
                                              final PermissionCallback callback, final int requestCode,
                                              final String... perms) {
        // Nothing is stored when every permission is already held, so no result is expected later.
        if (EasyPermissions.hasPermissions(activity, perms)) {
            callback.onGranted();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored just before the request so the result handler can find it. An
                        // earlier pending callback is overwritten and never hears back.
                        waiting = callback;
                        waitingCode = requestCode;
                        EasyPermissions.requestPermissions(activity, message, requestCode, perms);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Nothing was requested, so waiting is left untouched. The default
                        // onCancel goes on to onDenied.
                        callback.onCancel();
                    }
                })
                .show();
    }

    /** Hands a permission result (BaseMvpActivity passes each on) to the callback kept for it. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = waiting;
        // When nothing waits or the code differs, the result is left to the activity's own
        // EasyPermissions handling.
        if (callback == null || requestCode != waitingCode) {
            return;
        }
        // Cleared before the callback runs, so a callback that starts a new request can store its
        // own.
        waiting = null;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // grantResults is empty when the system interrupts a request, and that case counts as a
        // denial, not a grant.
        if (denied.isEmpty() && grantResults.length > 0) {
            callback.onGranted();
        } else if (EasyPermissions.somePermissionPermanentlyDenied(activity, denied)) {
            callback.onNeverAsk();
        } else {
            callback.onDenied();
        }
    }

    /**
     * Alias of requestWithExplanation with the same arguments.
     */
    public static void show(Activity activity, String title, String message, PermissionCallback callback,
                            int requestCode, String... perms) {
        requestWithExplanation(activity, title, message, callback, requestCode, perms);
    }
}
