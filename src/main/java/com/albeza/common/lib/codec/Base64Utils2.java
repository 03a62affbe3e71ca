/*
 * Static wrappers over android.util.Base64: encode produces one unbroken line, decode accepts
 * default-flag input.
 */
package com.albeza.common.lib.codec;

import android.util.Base64;

/**
 * Base64 (standard alphabet, no line breaks when encoding).
 */
public final class Base64Utils2 {

    private Base64Utils2() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    /**
     * The DEFAULT flag tolerates line breaks in the input; malformed input makes Base64.decode
     * throw IllegalArgumentException.
     */
    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
