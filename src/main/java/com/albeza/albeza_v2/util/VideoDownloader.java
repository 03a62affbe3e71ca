/*
 * Streams one URL with a shared OkHttp client into a new timestamped .mp4 under the cache's video
 * folder, then reports the absolute path. Setting a callback starts the work at once, and the
 * started flag turns every later start into a no-op, so an instance downloads at most once.
 * onPrepare runs on the calling thread, while success and failure are posted to the main looper
 * from OkHttp's worker thread.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one video into the app's cache. The download starts as soon as a callback is set
 * (or on {@link #start()}), once; the callback hears {@code onPrepare}, then {@code onSuccess} with
 * the file path or {@code onError}, on the main thread.
 */
public class VideoDownloader {

    /**
     * One client for all instances, so connection pools and threads are shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final String url;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RequestCallback2 callback;
    private boolean started;

    public VideoDownloader(Context context, String url) {
        // The application context is kept, so a pending download does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.url = url;
    }

    public VideoDownloader setCallback(RequestCallback2 callback) {
        this.callback = callback;
        start();
        return this;
    }

    /** Same as {@link #setCallback(RequestCallback2)}. */
    public VideoDownloader setDownloadCallback(RequestCallback2 callback) {
        return setCallback(callback);
    }

    /** Same as {@link #setCallback(RequestCallback2)}. */
    public VideoDownloader setListener(RequestCallback2 callback) {
        return setCallback(callback);
    }

    /** Same as {@link #start()}. */
    public void startDownload() {
        start();
    }

    public void start() {
        // Set before any work, so a second call never starts another download, even after a
        // failure.
        if (started) {
            return;
        }
        started = true;
        if (callback != null) {
            callback.onPrepare();
        }
        final File dir = new File(context.getCacheDir(), "video");
        if (!dir.exists() && !dir.mkdirs()) {
            fail(new IOException("Cannot create " + dir));
            return;
        }
        // The millisecond timestamp keeps names apart; a start at 123 ms would write
        // video_123.mp4.
        final File file = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed address, which
            // is reported like any other failure.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            fail(e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the HTTP error
                // branch.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(new IOException("HTTP " + response.code()));
                        return;
                    }
                    // An IOException while copying ends in onError, and the file may already exist
                    // partly written.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    succeed(file.getAbsolutePath());
                } catch (IOException e) {
                    fail(e);
                }
            }
        });
    }

    private void succeed(final String path) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The callback field is read when the post runs, so the callback set last receives
                // the result.
                if (callback != null) {
                    callback.onSuccess(path);
                }
            }
        });
    }

    private void fail(final Throwable e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }
}
