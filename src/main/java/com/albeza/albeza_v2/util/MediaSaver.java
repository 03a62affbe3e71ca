/*
 * Copies a local video into the public Movies/albeza folder so it shows in the gallery. On Android
 * 10 and later it inserts a MediaStore entry and streams the bytes into it. Before that it writes
 * the file directly and asks the media scanner to index it. Every failure, thrown or returned,
 * ends as false.
 */
package com.albeza.albeza_v2.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts a video file into the phone's gallery (Movies/albeza).
 */
public final class MediaSaver {

    private static final String ALBUM_DIR = "albeza";

    private MediaSaver() {
    }

    /** Copies the video into the gallery; true when it is there. */
    public static boolean saveVideo(Context context, String path) {
        // Rejects a null context, an empty path and any path that is not a regular file, so copy
        // never opens a folder or a missing file.
        if (context == null || TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return false;
        }
        // The name comes from the current time in milliseconds, giving VID_<millis>.mp4.
        String name = "VID_" + System.currentTimeMillis() + ".mp4";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                // RELATIVE_PATH makes MediaStore place the entry under Movies/albeza, so this
                // branch creates no folder itself.
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + ALBUM_DIR);
                Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    // A null stream gives false. If copy throws, the outer catch turns the
                    // exception into false.
                    return out != null && copy(path, out);
                }
            }
            // Older platforms write straight into the public Movies folder, which on those
            // versions needs the storage write permission.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), ALBUM_DIR);
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            File target = new File(dir, name);
            try (OutputStream out = new FileOutputStream(target)) {
                if (!copy(path, out)) {
                    return false;
                }
            }
            // The scan broadcast is what makes the gallery list the new file. The MediaStore
            // branch above needs no broadcast.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Same as {@link #saveVideo(Context, String)}. */
    public static boolean saveVideoToAlbum(Context context, String path) {
        return saveVideo(context, path);
    }

    /** Same as {@link #saveVideo(Context, String)}. */
    public static boolean saveVideoToGallery(Context context, String path) {
        return saveVideo(context, path);
    }

    private static boolean copy(String path, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            // Copies in 8 KB chunks until read returns -1 at end of file. Reaching the return
            // means no IOException occurred.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }
}
