package com.albeza.albeza_v2.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.albeza.albeza_v2.qrcode.decode.BitmapLuminanceSource;

import d.j.b.c_2;
import d.j.b.d_2;
import d.j.b.e_2;
import d.j.b.h_2;
import d.j.b.m_2;
import d.j.b.r;
import d.j.b.f0.a_2;
import d.j.b.z.j_2;

import java.util.Hashtable;

/**
 * @describe 二维码识别类
 */
public class QrCodeDecoder {
    /**
     * Returns null for an empty path, or when decoding throws one of the three caught exceptions.
     */
    public static r decodeQrCode(String picPath) {
        if (TextUtils.isEmpty(picPath)) {
            return null;
        }

        a_2 reader = new a_2();

        //需要加上编码设置，防止中文内容乱码
        Hashtable<e_2, String> hashtable = new Hashtable<>();
        hashtable.put(e_2.CHARACTER_SET,"utf-8");

        //先读取图片尺寸，按高度计算采样率后再解码图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills in the image bounds on options. The bitmap it returns is not
        // used.
        options.inJustDecodeBounds = true;
        Bitmap sampleBitmap = BitmapFactory.decodeFile(picPath, options);
        options.inJustDecodeBounds = false;
        // The sample size aims at a height of about 200 px. A 1000 px high image gives 5. Anything
        // under 200 px gives 0, which is raised to 1.
        int sampleSize = (int) (options.outHeight / (float)200);
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        sampleBitmap = BitmapFactory.decodeFile(picPath, options);

        c_2 binaryBitmap = new c_2(new j_2(new BitmapLuminanceSource(sampleBitmap)));
        try {
            r decode = reader.b(binaryBitmap, hashtable);
            return decode;
        } catch (m_2 e) {
            e.printStackTrace();
        } catch (d_2 e) {
            e.printStackTrace();
        } catch (h_2 e) {
            e.printStackTrace();
        }
        return null;
    }
}
