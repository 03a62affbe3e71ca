/*
 * Creates one shared instance on first use. Double-checked locking makes concurrent first calls
 * get the same object.
 */
package com.albeza.albeza_v2.api;

/**
 * The app's push state. The push SDK is not part of this build, so nothing is registered and no
 * push arrives; the splash screen only makes sure the holder exists.
 */
public class JPushData {

    /**
     * volatile, so a thread that sees the field as non-null also sees the fully built object.
     */
    private static volatile JPushData instance;

    public static JPushData getInstance() {
        if (instance == null) {
            synchronized (JPushData.class) {
                if (instance == null) {
                    instance = new JPushData();
                }
            }
        }
        return instance;
    }
}
