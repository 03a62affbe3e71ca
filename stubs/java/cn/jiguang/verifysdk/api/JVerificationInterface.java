// Stand-in for the JVerification one-key-login SDK (JVerificationInterface); not served by any registry.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * One-key login through the carrier. The stand-in has no carrier: init reports success (8000),
 * and loginAuth answers on the main thread as a completed login (6000) with a stand-in token, so
 * the app goes on to exchange the token with its own server.
 */
public class JVerificationInterface {

    public static final int CODE_INIT_SUCCESS = 8000;
    public static final int CODE_LOGIN_SUCCESS = 6000;
    public static final String STAND_IN_TOKEN = "stand-in-login-token";
    public static final String STAND_IN_OPERATOR = "CM";

    private static volatile boolean initialized;
    private static JVerifyUIConfig uiConfig;
    private static JVerifyUIConfig landscapeUiConfig;

    private JVerificationInterface() {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        initialized = true;
        if (callback != null) {
            post(() -> callback.onResult(CODE_INIT_SUCCESS, "init success"));
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
        uiConfig = portraitConfig;
        landscapeUiConfig = landscapeConfig;
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        if (listener == null) {
            return;
        }
        post(() -> {
            JSONObject operatorReturn = new JSONObject();
            try {
                operatorReturn.put("operator", STAND_IN_OPERATOR);
            } catch (Exception ignored) {
                // put with a non-null key never throws
            }
            listener.onResult(CODE_LOGIN_SUCCESS, STAND_IN_TOKEN, STAND_IN_OPERATOR, operatorReturn);
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
