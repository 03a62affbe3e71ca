/*
 * Decodes a QR code from an image file with ZXing, first shrinking the bitmap by a height-based
 * sample factor so that tall images are decoded smaller.
 */
package com.albeza.albeza_v2.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.albeza.albeza_v2.qrcode.decode.BitmapLuminanceSource;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;

/**
 * @describe 二维码识别类
 */
public class QrCodeDecoder {
    /**
     * Returns null for an empty path, an image that cannot be decoded, or when decoding throws one of
     * the three caught exceptions.
     */
    public static Result decodeQrCode(String picPath) {
        if (TextUtils.isEmpty(picPath)) {
            return null;
        }

        QRCodeReader reader = new QRCodeReader();

        //需要加上编码设置，防止中文内容乱码
        Hashtable<DecodeHintType, String> hashtable = new Hashtable<>();
        hashtable.put(DecodeHintType.CHARACTER_SET,"utf-8");

        //先读取图片尺寸，按高度计算采样率后再解码图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass fills only the dimensions into options and returns no bitmap; outHeight then
        // drives the sample size.
        options.inJustDecodeBounds = true;
        Bitmap sampleBitmap = BitmapFactory.decodeFile(picPath, options);
        options.inJustDecodeBounds = false;
        // Aims for about 200 rows. A 1000-pixel-tall image gives 5, which BitmapFactory rounds
        // down to the power of two 4, decoding 250 rows. Images under 200 rows, or unreadable
        // files whose outHeight is -1, give 0 and fall back to 1.
        int sampleSize = (int) (options.outHeight / (float)200);
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        sampleBitmap = BitmapFactory.decodeFile(picPath, options);
        if (sampleBitmap == null) {
            return null;
        }

        // HybridBinarizer turns the sampled bitmap's luminance into black and white before
        // QRCodeReader scans it with the UTF-8 hint.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(sampleBitmap)));
        try {
            return reader.decode(binaryBitmap, hashtable);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }
}
