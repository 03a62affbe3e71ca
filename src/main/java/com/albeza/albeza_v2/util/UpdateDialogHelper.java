/*
 * Builds and shows the app-update AlertDialog through a fluent chain: with(context), then setters
 * for the flag, text, address and listeners, then show(), which builds the dialog on first use.
 * The forced flag decides at build time whether the skip button exists, so flag or text changes
 * after build do not alter a dialog already created. The download is separate: startDownload
 * passes the stored address to ApkDownloader, and the caller invokes it after its own permission
 * step.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * The new-version dialog of the splash screen. downFlag "2" is a forced update: the dialog then has
 * no skip button. Closing it with Back reports onCancel. "立即更新" reports onDownload; the caller asks for
 * storage and then calls startDownload.
 */
public class UpdateDialogHelper {

    public interface OnSkipListener {
        void onSkip();
    }

    public interface OnDownloadListener {
        void onDownload();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private final Context context;
    /**
     * Empty by default, which counts as not forced.
     */
    private String downFlag = "";
    /**
     * When false, show() does nothing, not even building the dialog.
     */
    private boolean showDialog = true;
    private String downloadUrl = "";
    private String versionDesc = "";
    private OnSkipListener onSkipListener;
    private OnDownloadListener onDownloadListener;
    private OnCancelListener onCancelListener;
    /**
     * Created by build(); show() reuses it, so repeated shows display the same dialog until
     * build() is called again.
     */
    private AlertDialog dialog;

    private UpdateDialogHelper(Context context) {
        this.context = context;
    }

    public static UpdateDialogHelper with(Context context) {
        return new UpdateDialogHelper(context);
    }

    public UpdateDialogHelper setDownFlag(String downFlag) {
        this.downFlag = downFlag;
        return this;
    }

    public UpdateDialogHelper setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public UpdateDialogHelper setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public UpdateDialogHelper setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
        return this;
    }

    public UpdateDialogHelper setOnSkipListener(OnSkipListener onSkipListener) {
        this.onSkipListener = onSkipListener;
        return this;
    }

    public UpdateDialogHelper setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
        return this;
    }

    public UpdateDialogHelper setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public String getDownFlag() {
        return downFlag;
    }

    public boolean isForced() {
        // "2" is the only forced value; null, "" or any other text allows skipping.
        return "2".equals(downFlag);
    }

    public UpdateDialogHelper build() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(TextUtils.isEmpty(versionDesc) ? "" : versionDesc)
                .setCancelable(true)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Listeners are read at click time, so a listener set after build still
                        // takes effect.
                        if (onDownloadListener != null) {
                            onDownloadListener.onDownload();
                        }
                    }
                });
        // Back closes the dialog; the caller decides what that means for a forced update.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
            }
        });
        // Without the negative button, a forced dialog offers only the update button and Back.
        if (!isForced()) {
            builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (onSkipListener != null) {
                        onSkipListener.onSkip();
                    }
                }
            });
        }
        dialog = builder.create();
        return this;
    }

    public void show() {
        if (!showDialog) {
            return;
        }
        // Building lazily lets callers skip build(); an explicit build() call replaces any earlier
        // dialog.
        if (dialog == null) {
            build();
        }
        dialog.show();
    }

    /**
     * Downloads the new package from the server's address and hands it to the installer.
     */
    public void startDownload(Activity activity) {
        ApkDownloader.download(activity, downloadUrl);
    }
}
