/*
 * Puts text on the system clipboard with a toast, turns a picked image's URI into a file path
 * through the MediaStore DATA column, and reads a file whole into memory to return it as
 * single-line Base64. The path lookup and the encoder chain together, since encodeFileToBase64
 * takes the path that getPathFromUri yields, and both return null on failure.
 */
package com.albeza.albeza_v2.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.albeza.common.lib.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Clipboard and file helpers.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Copies the text and tells the user "复制成功". Empty text is not copied. */
    public static void copyToClipboard(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // When the clipboard service is missing, nothing is copied and no toast appears, so the
        // user gets no message at all.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        // The label "text" only describes the clip; what gets pasted is the text itself.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showToast("复制成功");
    }

    /** Same as {@link #copyToClipboard(Context, String)}. */
    public static void copyTextWithToast(Context context, String text) {
        copyToClipboard(context, text);
    }

    /** Same as {@link #copyToClipboard(Context, String)}. */
    public static void copyText(Context context, String text) {
        copyToClipboard(context, text);
    }

    /** The file path of a picked picture's content URI (or the URI's own path for a file URI). */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file URI already carries its path, so the content resolver is not asked.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every path, including the return inside the
        // block. Only the first row is read.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // A provider without a DATA column gives index -1, and so null.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** The file's content as Base64 (no line breaks); null when it cannot be read. */
    public static String encodeFileToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(path)) {
            // The whole file is buffered before encoding, 8 KB per read, so memory use grows with
            // the file's size.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // NO_WRAP keeps the result on one line; DEFAULT would insert a line break every 76
        // characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
