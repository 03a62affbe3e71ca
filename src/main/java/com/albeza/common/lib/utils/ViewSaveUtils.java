/*
 * Turns a view into a bitmap and saves it to the album, passing all the work to ImageSaveUtils.
 * This class only changes its result callback into OnSaveListener.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

/**
 * Pictures of views: drawn (see {@link ImageSaveUtils}) and saved to the album.
 */
public final class ViewSaveUtils {

    private ViewSaveUtils() {
    }

    public interface OnSaveListener {
        void onSuccess(File file);

        void onFailure(String msg);
    }

    /** The view as drawn at its current size, on a white background. */
    public static Bitmap createViewBitmap(Activity activity, View view) {
        return ImageSaveUtils.createViewBitmap(view);
    }

    public static void saveViewToAlbum(Activity activity, View view, final OnSaveListener listener) {
        // Maps each ImageSaveUtils callback onto this listener. With a null listener the save
        // still runs, but its result is not reported.
        ImageSaveUtils.saveViewToAlbum(activity, view, new ImageSaveUtils.OnSaveListener() {
            @Override
            public void onSaveSuccess(File file) {
                if (listener != null) {
                    listener.onSuccess(file);
                }
            }

            @Override
            public void onSaveFailed(String error) {
                if (listener != null) {
                    listener.onFailure(error);
                }
            }
        });
    }
}
