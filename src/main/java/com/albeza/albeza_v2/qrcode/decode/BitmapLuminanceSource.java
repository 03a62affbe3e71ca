/*
 * Converts every pixel of a bitmap to one grey byte up front, then serves single rows or the whole
 * row-major array to ZXing's decoder.
 */
package com.albeza.albeza_v2.qrcode.decode;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * The grey levels of a bitmap, for decoding a code in a picture with ZXing.
 */
public class BitmapLuminanceSource extends LuminanceSource {

    private final byte[] luminances;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        luminances = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int r = (pixel >> 16) & 0xFF;
            int g = (pixel >> 8) & 0xFF;
            int b = pixel & 0xFF;
            // This is a weighted sum of red, green and blue, and alpha is ignored. For example,
            // 0xFF336699 gives (51*299 + 102*587 + 153*114) / 1000 = 92565 / 1000 = 92.
            luminances[i] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
        }
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        int width = getWidth();
        // Reuses the caller's array when it is long enough. y must lie in 0..height-1, or the copy
        // throws.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(luminances, y * width, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        // Returns the internal array itself, so a caller that writes to it changes this source.
        return luminances;
    }
}
