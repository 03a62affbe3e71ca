/*
 * Removes a cached entry by passing the same key to SpUtils.remove; it keeps no state of its own.
 */
package com.albeza.common.lib.utils;

/**
 * Cached data kept in the app's settings (see {@link SpUtils}), such as the lists stored with
 * {@link SpUtils#putList}.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    public static void remove(String key) {
        SpUtils.remove(key);
    }
}
