/*
 * Turns a Context into an absolute folder path for ads. The null check on the external folder is
 * what triggers the internal fallback, so callers always get a path back.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

import java.io.File;

/**
 * Where downloaded ads are kept: the app's external files folder, or its internal one when there
 * is no external storage.
 */
public class AdStorageUtils {

    public static String getAdDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
