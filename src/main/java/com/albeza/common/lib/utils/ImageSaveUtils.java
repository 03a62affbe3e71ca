/*
 * Saves bitmaps as JPEG files in the shared Pictures/albeza folder. Every entry point goes through
 * saveToAlbum, which writes through MediaStore on Android 10 and later and through a plain file
 * plus a media-scan broadcast before that. The wrappers differ only in how they report: a toast, a
 * boolean, or a listener with the file.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves pictures to the phone's album (Pictures/albeza). The {@code save*} methods tell the user
 * the result with a toast; {@link #saveBitmapWithResult} only returns it.
 */
public final class ImageSaveUtils {

    private static final String ALBUM_DIR = "albeza";

    private ImageSaveUtils() {
    }

    public interface OnSaveListener {
        void onSaveSuccess(File file);

        void onSaveFailed(String error);
    }

    /** Saves the picture and tells the user whether it worked. */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        // The toast is shown on success and on failure alike.
        boolean saved = saveBitmapWithResult(context, bitmap);
        ToastUtils.showToast(saved ? "已保存到相册" : "保存失败");
    }

    /** Same as {@link #saveBitmap(Context, Bitmap)}. */
    public static void saveImage(Context context, Bitmap bitmap) {
        saveBitmap(context, bitmap);
    }

    /** Same as {@link #saveBitmap(Context, Bitmap)}. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        saveBitmap(context, bitmap);
    }

    /** Saves the picture; true when it is in the album. */
    public static boolean saveBitmapWithResult(Context context, Bitmap bitmap) {
        return saveToAlbum(context, bitmap) != null;
    }

    /** Draws the view (on white) and saves the picture, reporting the file to the listener. */
    public static void saveViewToAlbum(Activity activity, View view, OnSaveListener listener) {
        File file = null;
        try {
            // Any exception from drawing or saving is caught and reported as a failure to the
            // listener.
            file = saveToAlbum(activity, createViewBitmap(view));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no listener the picture is still saved; only the report is skipped.
        if (listener == null) {
            return;
        }
        if (file != null) {
            listener.onSaveSuccess(file);
        } else {
            listener.onSaveFailed("保存失败");
        }
    }

    /** The view as drawn at its current size, on a white background. */
    static Bitmap createViewBitmap(View view) {
        // Falls back to the measured size for a view not yet laid out; Math.max(1, …) is needed
        // because Bitmap.createBitmap rejects a zero width or height.
        int width = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
        int height = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha, so the white fill makes transparent parts of the view come out white
        // instead of black.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** Writes the bitmap as a JPEG into the album; the file, or null when it failed. */
    static File saveToAlbum(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // The millisecond timestamp makes each name distinct for saves made at different moments.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM_DIR);
        File file = new File(dir, name);
        try {
            // RELATIVE_PATH only exists from Android 10 (Q), and there the file is placed by
            // MediaStore; the returned File only names the matching path under Pictures/albeza,
            // while the bytes go through the content URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + ALBUM_DIR);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
                OutputStream out = context.getContentResolver().openOutputStream(uri);
                if (out == null) {
                    return null;
                }
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } finally {
                    // The stream is closed in finally, so it is released even when compress
                    // throws.
                    out.close();
                }
                return file;
            }
            // Before Q the folder is created directly; failure to create it returns null before
            // anything is written.
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            // The scan broadcast makes the new file show up in gallery apps without waiting for a
            // rescan.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
