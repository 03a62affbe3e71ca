// Stand-in for HMS Core's Base64 helper (com.huawei.hms.common.util.Base64Utils); not served by any registry.
package com.huawei.hms.common.util;

import android.util.Base64;

public final class Base64Utils {

    private Base64Utils() {
    }

    /** Standard Base64 without line breaks. */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
