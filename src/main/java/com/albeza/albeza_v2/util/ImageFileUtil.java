/*
 * Builds directories and paths for camera photos and app files. Each method chooses external
 * storage when it is mounted and otherwise falls back to app-internal storage, and creates the
 * directory if it does not exist. createImageFilePath combines getCameraDir with a timestamped
 * file name.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import d.h.a.e.LogUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ImageFileUtil {

    /**
     * Compares the external storage state with MEDIA_MOUNTED, and every storage choice below
     * depends on this result.
     */
    private static boolean isSdCardMounted() {
        return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
    }

    /**
     * 创建照相保存的路径
     * @param mContext 上下文
     * @return 返回生成的路径
     */
    public static String createImageFilePath(Context mContext) {
        File file;
        LogUtils.debug("===createIncomFile::checkSD()::" + isSdCardMounted());
        file = getCameraDir(mContext);
        // The name has a resolution of one second, so two calls within the same second return the
        // same path, "IMG_yyyyMMdd_HHmmss.jpg".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String tf = formatter.format(new Date());
        return file.getAbsolutePath() + File.separator + "IMG_" + tf + ".jpg";
    }

    /**
     * 获取照相保存文件夹路径对象
     * @param mContext 上下文
     * @return 返回目录
     */
    public static File getCameraDir(Context mContext) {
        String appCacheFolderPath;
        if (ImageFileUtil.isSdCardMounted()) {
            // Android R and later start from the public DCIM directory and append Camera, and
            // earlier versions start from the external storage root and append DCIM/Camera.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                appCacheFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
                        + File.separator + "Camera";
            } else {
                appCacheFolderPath = Environment.getExternalStorageDirectory().getPath()
                        + File.separator + "DCIM"
                        + File.separator + "Camera";
            }
        } else {
            // Without mounted storage the photo directory is the app's files directory itself,
            // with no Camera subfolder.
            appCacheFolderPath = mContext.getFilesDir().toString() + File.separator;
        }

        File dir = new File(appCacheFolderPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String getFilesDirPath(Context mContext, String folderName) {
        String appCacheFolderPath;
        if (ImageFileUtil.isSdCardMounted()) {
            // The folderName is placed under the external files root, or under the cache dir when
            // storage is not mounted.
            appCacheFolderPath = mContext.getExternalFilesDir("") + File.separator
                    + folderName;
        } else {
            appCacheFolderPath = mContext.getCacheDir() + File.separator
                    + folderName;
        }

        File dir = new File(appCacheFolderPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Unlike getFilesDirAbsolutePath, this appends a separator, so callers can concatenate a
        // file name directly.
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 得到项目产生文件的根路径
     * @param mContent 上下文
     * @param mFilesDirType 根目录
     * @return 返回绝对路径
     */
    public static String getFilesDirAbsolutePath(Context mContent,String mFilesDirType) {
        String appCacheFolderPath;
        if (isSdCardMounted()) {
            // The trailing separator added here is dropped by java.io.File's path normalization,
            // so the returned absolute path ends without one.
            appCacheFolderPath = mContent.getExternalFilesDir(mFilesDirType) + File.separator;
        } else {
            appCacheFolderPath = mContent.getCacheDir() + File.separator;
        }

        File dir = new File(appCacheFolderPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Same directory choice as getFilesDirAbsolutePath, but returns the File instead of its path.
     */
    public static File getFilesDirFile(Context mContent,String mFilesDirType) {
        String appCacheFolderPath;
        if (isSdCardMounted()) {
            appCacheFolderPath = mContent.getExternalFilesDir(mFilesDirType) + File.separator;
        } else {
            appCacheFolderPath = mContent.getCacheDir() + File.separator;
        }

        File dir = new File(appCacheFolderPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 返回项目产生文件的目录
     * @param mContext 上下文
     * @param mFilesDirType 项目产生的文件的根目录
     * @return 返回File
     */
    public static File getExternalFilesDirFile(Context mContext,String mFilesDirType){
        // Does not check the mount state, so it always uses getExternalFilesDir.
        String appCacheFolderPath = mContext.getExternalFilesDir(mFilesDirType) + File.separator;
        File dir = new File(appCacheFolderPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

}
