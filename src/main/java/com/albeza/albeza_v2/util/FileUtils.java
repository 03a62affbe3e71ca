/*
 * Checks whether files exist and deletes files or whole folder trees by path.
 */
package com.albeza.albeza_v2.util;

import java.io.File;

/**
 * File checks for the cached splash ad.
 */
public class FileUtils {

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Deletes a file, or a folder with everything in it. A missing path is left alone.
     */
    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return false;
        }
        // listFiles returns null for a plain file, which skips the loop. Children go first because
        // File.delete removes only an empty folder.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // The children's results are ignored. The return value reports only whether the
                // top path itself was removed.
                delete(child);
            }
        }
        return file.delete();
    }
}
