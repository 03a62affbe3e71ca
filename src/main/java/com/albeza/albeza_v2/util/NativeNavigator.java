/*
 * Opens the invite-code page through ARouter. The three public methods are aliases of open.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Native pages that web pages ask for: the invitation page (page tag 5 of the web bridge, and
 * the "拓展团队" link of the activity progress).
 */
public final class NativeNavigator {

    private static final String INVITE_PATH = "/home/MyInviteCodeAct";

    private NativeNavigator() {
    }

    public static void open(Context context) {
        // The route string must match the path the target page declares to ARouter. A mismatch
        // shows up only at run time.
        ARouter.getInstance().build(INVITE_PATH).navigation(context);
    }

    /** Same as {@link #open(Context)}. */
    public static void navigate(Context context) {
        open(context);
    }

    /** Same as {@link #open(Context)}. */
    public static void toShareWeb(Context context) {
        open(context);
    }
}
