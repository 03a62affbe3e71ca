// Stand-in for JPush's token registration (JPushUPSManager); not served by any registry.
package cn.jpush.android.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Registers the app for push. There is no push server here, so registration answers on the main
 * thread with a failure code and no token.
 */
public class JPushUPSManager {

    public static final int CODE_NO_PUSH_SERVICE = -1;

    private JPushUPSManager() {
    }

    public static void registerToken(Context context, String appId, String appKey, String appSecret, UPSRegisterCallBack callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(new TokenResult(CODE_NO_PUSH_SERVICE, null)));
        }
    }
}
