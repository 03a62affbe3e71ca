/*
 * Turns Base64 text into a Bitmap in two steps, text to bytes and bytes to an image. It returns
 * null for empty input or for text that is not valid Base64.
 */
package com.albeza.common.lib.view.cardgallery.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

/**
 * Bitmaps from Base64 text.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** The picture in the Base64 text (without a data-URL prefix); null when it is not one. */
    public static Bitmap decodeBse64Image(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // BitmapFactory returns null when the bytes are not an image it can read, so a null
            // result can come from this line too.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
