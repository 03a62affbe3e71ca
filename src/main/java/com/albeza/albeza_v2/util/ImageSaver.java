/*
 * Saves an image either from a Bitmap already in memory or from an http or https URL, and reports
 * the outcome through a callback with a user-facing message. A Builder collects the context,
 * callback, bitmap, URL and folder name, and save takes the bitmap route when a bitmap was set and
 * the URL route otherwise. The bitmap route encodes a JPEG at quality 100, writes it to a folder
 * under external storage and asks the media scanner to index it. The URL route loads the picture
 * through Glide and hands it to ImageSaveUtils. Both routes name the file after the current time
 * in milliseconds.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.albeza.common.lib.utils.ImageSaveUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片保存工具：保存传入的 Bitmap，或按 URL 下载后保存。
 */

public final class ImageSaver {

    private SaveCallback callback;
    private Context context;
    private String url;
    private Bitmap bitmap;
    /**
     * Used only by the bitmap route; the URL route saves through ImageSaveUtils and ignores it.
     */
    private String folderName;

    public interface SaveCallback {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    public void saveBitmap() {
        // A missing callback, context or bitmap is reported by IllegalStateException before any
        // work starts, not through the callback.
        if (callback == null) {
            throw new IllegalStateException("===ResultCallBack is null,you can must implement.===");
        }
        if (context == null) {
            throw new IllegalStateException("===mContext is null,you can must implement.===");
        }
        if (bitmap == null) {
            throw new IllegalStateException("===bitmap is null.===");
        }
        compressAndWrite(System.currentTimeMillis() + ".jpg", bitmap);
    }

    public void saveUrl() {
        if (callback == null) {
            throw new IllegalStateException("===ResultCallBack is null,you can must implement.===");
        }
        if (context == null) {
            throw new IllegalStateException("===mContext is null,you can must implement.===");
        }
        if (TextUtils.isEmpty(url) || !URLUtil.isNetworkUrl(url)) {
            throw new IllegalStateException("===url is null or Illegal address");
        }
        downloadAndSave(System.currentTimeMillis() + ".jpg", url);
    }

    /** Saves the bitmap when one was given, else the picture at the URL. */
    public void save() {
        // When both a bitmap and a URL are set, the bitmap is saved and the URL is never loaded.
        if (bitmap != null) {
            saveBitmap();
        } else {
            saveUrl();
        }
    }

    /** Same as {@link #save()}. */
    public void start() {
        save();
    }

    /**
     * 构造者模式
     */
    public static class Builder {
        private Context context;
        private SaveCallback callback;
        private String url;
        /**
         * Default folder under external storage when setFolderName is not called.
         */
        private String folderName = "WebViewImageLongSave";  // 文件夹名称
        private Bitmap bitmap;



        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBitmap(@androidx.annotation.NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setFolderName(@androidx.annotation.NonNull String folderName) {
            this.folderName = folderName;
            return this;
        }

        public Builder setCallback(@androidx.annotation.NonNull SaveCallback callback) {
            this.callback = callback;
            return this;
        }
        public Builder setUrl(@androidx.annotation.NonNull String url) {
            this.url = url;
            return this;
        }

        public ImageSaver build() {
            return new ImageSaver(this);
        }
    }

    private ImageSaver(Builder builder) {
        callback = builder.callback;
        context = builder.context;
        url = builder.url;
        bitmap = builder.bitmap;
        folderName = builder.folderName;
    }

    /**
     * ######## 下面开始工具方法 ##########
     */

    // 压缩并且写入磁盘
    private void compressAndWrite(final String filename, Bitmap bmp) {
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
            // The whole JPEG is built in memory before writing. Errors that escape writeFile, such
            // as one from the storage state check, end here as onFailure.
            writeFile(filename, os.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("图片保存失败，请稍后重试");
        }
    }

    // 写入磁盘
    private void writeFile(String filename, byte[] data) throws Exception {
        // Only the MEDIA_MOUNTED state, which means readable and writable, is accepted; read-only
        // or missing storage goes straight to onFailure.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            try {
                // The result is the canonical external storage root plus the folder name, so the
                // file lands at <root>/WebViewImageLongSave/<millis>.jpg with the default folder.
                String savePath = Environment.getExternalStorageDirectory().getCanonicalPath() + File.separator + folderName;
                File folder = new File(savePath);
                if (!folder.exists()) {
                    // mkdirs also creates any missing parent folders.
                    folder.mkdirs();
                }
                String path = savePath + "/" + filename;
                FileOutputStream outputStream = new FileOutputStream(path);
                outputStream.write(data);
                outputStream.flush();
                outputStream.close();

                // 最后通知图库更新
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                // The success message includes the folder path so the user can find the file.
                callback.onSuccess("图片已成功保存到" + savePath);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onFailure("图片保存失败，请稍后重试");
            }
        } else {
            callback.onFailure("SD卡不存在或者不可读写");
        }
    }

    // 下载并写入磁盘
    private void downloadAndSave(final String filename, String url) {
        // The URL is loaded as a Bitmap and saved to the album through MediaStore, which needs no
        // storage permission from Android 10 on. The result, or a failed load, reaches the callback.
        Glide.with(context)
                .asBitmap().load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
                        try {
                            // saveBitmapWithResult reports success as a boolean; false and a
                            // thrown exception both produce the same failure message.
                            if (ImageSaveUtils.saveBitmapWithResult(context, resource)) {
                                callback.onSuccess("图片已成功保存到相册");
                            } else {
                                callback.onFailure("图片保存失败，请稍后重试");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure("图片保存失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onLoadFailed(@androidx.annotation.Nullable Drawable errorDrawable) {
                        // A failed Glide load, for example from a bad URL or no network, reports
                        // the same failure message.
                        callback.onFailure("图片保存失败，请稍后重试");
                    }
                });
    }
}
