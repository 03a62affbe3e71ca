/*
 * Hands a package URL to the system DownloadManager and reports the start or the failure by toast.
 * It returns right after queueing and keeps no download id, so completion is handled only by the
 * system notification.
 */
package com.albeza.albeza_v2.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.albeza.common.lib.utils.ToastUtils;

/**
 * Downloads an installation package with the system download manager, which shows the progress
 * and opens the file when the user taps it.
 */
public final class ApkDownloader {

    private ApkDownloader() {
    }

    public static void download(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            ToastUtils.showToast("下载失败");
            return;
        }
        Uri uri = Uri.parse(url);
        // The file name comes from the URL's last path segment: a URL ending in /app-release.apk
        // keeps "app-release.apk", while a segment without ".apk" is replaced by a name with a
        // timestamp.
        String name = uri.getLastPathSegment();
        if (TextUtils.isEmpty(name) || !name.endsWith(".apk")) {
            name = "app_" + System.currentTimeMillis() + ".apk";
        }
        try {
            DownloadManager.Request request = new DownloadManager.Request(uri)
                    .setMimeType("application/vnd.android.package-archive")
                    .setTitle(name)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            manager.enqueue(request);
            ToastUtils.showToast("开始下载");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("下载失败");
        }
    }
}
