/*
 * Encodes text as a QR code with ZXing and paints the resulting bit matrix into an ARGB bitmap of
 * exactly the requested size. Empty text, a non-positive size or an encoder failure yields null
 * instead of an exception, so callers must check the result.
 */
package com.albeza.albeza_v2.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code pictures (black on white, error correction M).
 */
public final class QrCodeUtils {

    private QrCodeUtils() {
    }

    /** With the standard quiet zone; null for empty content or a failed encoding. */
    public static Bitmap createQrCode(String content, int width, int height) {
        return createQrCode(content, width, height, false);
    }

    /**
     * @param noMargin true: no white border around the code
     */
    public static Bitmap createQrCode(String content, int width, int height, boolean noMargin) {
        // Rejecting non-positive sizes first keeps the pixel array and createBitmap from being
        // asked for impossible dimensions.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        // The margin hint counts QR modules, not pixels: 1 keeps a one-module quiet zone, and 0
        // lets the code run to the bitmap edge.
        hints.put(EncodeHintType.MARGIN, noMargin ? 0 : 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are row-major: point (x, y) sits at y * width + x, so with width 200 the
            // point (3, 2) is index 403.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Same as {@link #createQrCode(String, int, int)}. */
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        return createQrCode(content, width, height);
    }
}
