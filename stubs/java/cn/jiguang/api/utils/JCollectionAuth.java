// Stand-in for the JiGuang SDKs' data-collection consent switch (JCollectionAuth); not served by any registry.
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Whether the JiGuang SDKs may collect device data; the app turns it on once the user agrees.
 */
public class JCollectionAuth {

    private static volatile boolean enabled;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        enabled = auth;
    }
}
