/*
 * Reads a file fully into memory, and decodes a picture from a content URI and saves it again as a
 * JPEG file. Neither method throws on I/O trouble: each catches IOException, prints its stack
 * trace and returns an empty array or null.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image files.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** The file's bytes (empty when it cannot be read). */
    public static byte[] fileToBytes(File file) {
        // The output buffer is created outside the try, so anything copied before an IOException
        // is still returned. A file that cannot be opened gives an empty array.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            // The file is copied in 8 KB chunks, and read reports how many bytes it filled. A
            // 20000-byte file arrives as 8192, 8192 and 3616 bytes, and -1 ends the loop.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * Decodes the picture at {@code uri} and writes it as a JPEG to {@code file}; the decoded
     * bitmap, or null when it could not be read.
     */
    public static Bitmap decodeUriToFile(Context context, Uri uri, File file) {
        // Any null argument returns null before the content resolver is used.
        if (context == null || uri == null || file == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // decodeStream gives null for data it cannot decode. That null is returned before the
            // output file is opened, so the file is left untouched.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality is 90 of 100, and FileOutputStream replaces any earlier content of the
                // file. The bitmap is held in memory, so the returned object stays usable after
                // both streams close.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
