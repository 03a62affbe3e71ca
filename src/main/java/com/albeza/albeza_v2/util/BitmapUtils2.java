/*
 * Bundles static bitmap and file helpers: deleting and checking files by path, shrinking a Bitmap
 * into a byte array under a size limit, and writing the activity's window as a PNG screenshot on
 * external storage. The three compression methods share one loop. It encodes a full-quality PNG
 * first, then re-encodes as JPEG at halving quality until the bytes fit or quality reaches zero.
 * Two of them can also recycle the bitmap afterwards. saveScreenshot builds its path from the two
 * helpers at the end: the external storage root plus a timestamp in whole seconds.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Bitmap相关方法
 */

public class BitmapUtils2 {

    /**
     * Deletes each non-empty path in turn and logs whether that deletion succeeded. A failed
     * delete, such as a missing file, only shows up in the log and does not stop the loop. Null or
     * empty entries are skipped.
     */
    public static void deleteFiles(List<String> list) {
        if (list.isEmpty() || list.size() == 0) {
            return;
        }
        for (String s : list) {
            if (!TextUtils.isEmpty(s)) {
                File file = new File(s);
                boolean delete = file.delete();
                Logger.d("拍照图片删除:" + (delete ? "成功" : "失败"));
            }
        }
    }

    /**
     * Returns true only when the path exists. Any exception from building or checking the File is
     * swallowed and reported as false, including the NullPointerException the File constructor
     * throws for a null name.
     */
    public static boolean fileExists(String fileName) {
        File f;
        try {
            f = new File(fileName);
            boolean flag = f.exists();
            if (!flag) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 按质量压缩bmp为字节数组，直到长度不超过maxkb
     */
    public static byte[] bitmapToBytes(Bitmap b, final int maxkb) {
        if (b == null) {
            return null;
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Starts from a lossless PNG, where the quality value is ignored. If that already fits
            // within maxkb bytes, it is returned as PNG with no JPEG pass.
            b.compress(Bitmap.CompressFormat.PNG, 100, baos);
            int option = 100;// 设置压缩参数
            // 判断压缩后图片的大小
            while (baos.toByteArray().length > maxkb) {
                // maxkb is compared with the array length, so it counts bytes. Each pass clears
                // the buffer so only the latest encoding is measured. Quality halves by integer
                // division: 100, 50, 25, 12, 6, 3, 1, 0. The zero pass is still encoded before the
                // break, so the result can stay above the limit.
                baos.reset();
                // 压缩option%，把压缩后的数据存放到baos中
                b.compress(Bitmap.CompressFormat.JPEG, option, baos);
                if (option == 0) {
                    break;
                }
                option /= 2;
            }
            byte[] result = baos.toByteArray();
            baos.close();
            Logger.d("Bitmap2Bytes：result.length" + result.length);
            return result;
        } catch (Exception e) {
            // On any exception the stack trace is printed and null is returned, the same as for a
            // null bitmap.
            e.printStackTrace();

        }
        return null;
    }

    /**
     * 按质量压缩bmp为字节数组，直到长度不超过maxkb
     */
    public static byte[] bitmapToBytesRecycle(Bitmap b, final boolean isRecycle, final int maxkb) {
        if (b == null) {
            return null;
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Same halving loop as bitmapToBytes: PNG first, then JPEG at 100, 50, 25 and down to
            // 0 until the length is at most maxkb bytes.
            b.compress(Bitmap.CompressFormat.PNG, 100, baos);
            int option = 100;// 设置压缩参数
            // 判断压缩后图片的大小
            while (baos.toByteArray().length > maxkb) {
                baos.reset();
                // 压缩option%，把压缩后的数据存放到baos中
                b.compress(Bitmap.CompressFormat.JPEG, option, baos);
                if (option == 0) {
                    break;
                }
                option /= 2;
            }
            byte[] result = baos.toByteArray();
            // The bitmap is recycled only after the bytes are copied out, so the result stays
            // valid. Callers must not draw or compress the bitmap again once it is recycled.
            if (isRecycle) {
                b.recycle();//回收bmp
            }
            baos.close();
            Logger.d("Bitmap2Bytes：result.length" + result.length);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 对指定Activity截屏(保存到SDCard)
     *
     * @param activity 要截屏的activity
     */
    public static String saveScreenshot(Activity activity) {
        String filepath = "";
        Display display = activity.getWindowManager().getDefaultDisplay();
        Bitmap screenshot = Bitmap.createBitmap(display.getWidth(), display.getHeight(), Bitmap.Config.ARGB_8888);
        View view = activity.getWindow().getDecorView();
        // Turning on the drawing cache makes getDrawingCache render the window's root decor view
        // into a bitmap, and that bitmap is what gets saved.
        view.setDrawingCacheEnabled(true);
        Bitmap screenshotRaw = view.getDrawingCache();
        try {
            // 读取保存图片时的路径
            filepath = getExternalStoragePath() + "/AndyDemo/ScreenImage";
            File path = new File(filepath);
            // The file name is the seconds timestamp plus screen.png, e.g. 12345screen.png. Two
            // screenshots in the same second share the name, and the later FileOutputStream
            // overwrites the earlier file.
            filepath += "/" + getTimestampString() + "screen.png";
            File file = new File(filepath);
            // The directories are created before the file is opened. createNewFile is skipped when
            // the file already exists.
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file); // 利用输出流将bitmap写入到指定的文件内
            // PNG is lossless, so the quality value 90 has no effect on the output.
            screenshotRaw.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            // The toast appears only after a successful write, and its text names a fixed folder
            // rather than the computed path.
            Toast.makeText(activity.getApplicationContext(), "截屏文件已保存至SDCard/AndyDemo/ScreenImage/下", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Exceptions are printed, and an empty path is returned.
            e.printStackTrace();
            return "";
        }
        return filepath;
    }

    /**
     * @param isRecycle 是否在压缩Bitmap后，回收掉Bitmap
     */
    public static byte[] bitmapToByteArray(Bitmap bmp, final boolean isRecycle, final int maxkb) {

        if (bmp == null) {
            return null;
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            int option = 100;// 设置压缩参数
            // 判断压缩后图片的大小
            while (baos.toByteArray().length > maxkb) {
                baos.reset();
                // 压缩option%，把压缩后的数据存放到baos中
                bmp.compress(Bitmap.CompressFormat.JPEG, option, baos);
                if (option == 0) {
                    break;
                }
                option /= 2;
            }

            byte[] result = baos.toByteArray();
            // If compression throws before this point, the bitmap is not recycled even when
            // isRecycle is true.
            if (isRecycle) {
                bmp.recycle();//回收bmp
            }
            baos.close();

            Logger.d("bmpToByteArray：result.length" + result.length);
            return result;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * 获取外部存储路径的方法
     */
    private static String getExternalStoragePath() {
        // Returns the external storage root only when its state is MEDIA_MOUNTED. Otherwise sdDir
        // stays null and toString throws, which saveScreenshot's try block turns into an empty
        // return.
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(android.os.Environment.MEDIA_MOUNTED);
        File sdDir = null;
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取根目录
        }
        return sdDir.toString();
    }

    /**
     * Seconds since the epoch as a string, truncated: 12345678 ms gives "12345".
     */
    public static String getTimestampString() {
        String sysTime = String.valueOf(System.currentTimeMillis() / 1000);
        return sysTime;
    }

}
