/*
 * Gates features behind real-name authentication by reading the saved user data. A user who passes
 * gets true with no UI. Anyone else gets false and, when a usable context exists, a tip dialog
 * whose button routes to the authentication page. The two other entry points only forward here.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The real-name check in front of the features that the public data marks as needing it. A user
 * who has not passed real-name authentication ({@code beRealAuth} is not "1") is stopped and
 * offered the authentication page.
 */
public final class PurchaseAuthUtils {

    private static final String AUTH_PATH = "/me/AuthBindCardAct";

    private PurchaseAuthUtils() {
    }

    /**
     * True when the user has passed real-name authentication; otherwise a dialog offers the
     * authentication page and the answer is false.
     */
    public static boolean checkAuth(final Context context) {
        UserData userData = UserData.getUserDataInSP();
        // A missing saved user counts as not authenticated, as does any flag other than exactly
        // "1".
        if (userData != null && "1".equals(userData.getBeRealAuth())) {
            return true;
        }
        // No dialog is shown without a context or on a finishing activity, where a window cannot
        // be shown; the answer is still false.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return false;
        }
        final CustomShowDialog dialog = DialogUtils.createTipDialog(context, "温馨提示",
                "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build(AUTH_PATH).navigation(context);
                    }
                });
        dialog.show();
        return false;
    }

    /** Same as {@link #checkAuth(Context)}. */
    public static boolean checkPurchaseAuth(Context context) {
        return checkAuth(context);
    }

    /** Same as {@link #checkAuth(Context)}. */
    public static boolean isAuthorized(Context context) {
        return checkAuth(context);
    }
}
