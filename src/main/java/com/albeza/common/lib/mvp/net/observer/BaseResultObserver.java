/*
 * RxJava observer base that turns each reply into exactly one success or failure callback.
 * onSubscribe refuses to start without a network and otherwise registers the subscription with
 * RequestManager under a per-instance key; onNext classifies the value, onError maps the throwable
 * through ErrorResumeFunction, and onError or onComplete deregisters the key. Every path passes
 * its code through the static handleUnauthorized, which takes over on 401, and a preference flag
 * shared by all observers makes the sign-out happen only once.
 */
package com.albeza.common.lib.mvp.net.observer;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.i.a.b.ApiException;
import com.albeza.common.lib.j.RequestManager;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.utils.NetworkUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * What every observer of this library does with a reply; the subclasses only name the callbacks
 * their callers override.
 * <ul>
 * <li>A {@link Result} with code 200 and data is a success with that data; any other Result is a
 * failure with its code and message (so code 200 without data reaches the failure callback, and
 * callers that expect no data read the message there).</li>
 * <li>Any other reply is a whole bean and is a success as it is; the caller checks its fields.</li>
 * <li>An error is a failure with the code and message of its {@link ApiException}.</li>
 * <li>Code 401 (in a Result, a bean or an HTTP status) means the session has expired: the user is
 * signed out and sent to the sign-in screen, and no callback runs.</li>
 * </ul>
 */
public abstract class BaseResultObserver<T> implements Observer<Object> {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_UNAUTHORIZED = 401;

    private static final String TAG = "BaseResultObserver";
    private static final String LOGIN_PATH = "/login/loginapp_act";
    /**
     * Guards the read-then-write of status_code so two concurrent 401s cannot both find it unset.
     */
    private static final Object STATUS_LOCK = new Object();

    private final String tag;
    /**
     * Key under which this subscription sits in RequestManager, distinct per observer so parallel
     * requests with the same tag do not overwrite each other.
     */
    private final String requestKey;

    protected BaseResultObserver(String tag) {
        this.tag = tag;
        // Joins tag, nanoTime and hashCode with #; a null tag gives an empty prefix, so the key
        // then starts with #.
        this.requestKey = (tag == null ? "" : tag) + "#" + System.nanoTime() + "#" + hashCode();
    }

    /**
     * A success: data is the Result's data, or the whole reply when it is not a Result (then
     * result is null).
     */
    protected abstract void dispatchSuccess(String tag, int code, String msg, T data, Result<T> result, int count);

    /**
     * A failure: result and data are set when the server answered with a failed Result.
     */
    protected abstract void dispatchFailure(String tag, int code, String msg, T data, Result<T> result, int count);

    @Override
    public void onSubscribe(Disposable d) {
        // Without a network the subscription is disposed at once and the failure callback runs
        // with ERROR_NO_NETWORK and the fixed no-network text; the request is never registered.
        if (!NetworkUtils.isNetworkAvailable(SuperApplication.getContext())) {
            d.dispose();
            dispatchFailure(tag, ErrorResumeFunction.ERROR_NO_NETWORK, "当前网络不可用，请检查网络情况", null, null, 0);
            return;
        }
        // Registered so that a 401 on any other request can cancel this one through cancelAll.
        RequestManager.getInstance().add(requestKey, d);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object value) {
        if (value instanceof Result) {
            Result<T> result = (Result<T>) value;
            int code = result.getCode();
            // A 401 envelope stops here and its failure callback never runs.
            if (handleUnauthorized(code)) return;
            // Success needs both conditions. Example: code 200 with null data goes to
            // dispatchFailure with code 200 and the server message untouched; code 500 with no
            // message goes there with the fixed retry text.
            if (code == CODE_SUCCESS && result.getData() != null) {
                deliverSuccess(code, result.getMsg(), result.getData(), result, result.getCount());
            } else {
                String msg = result.getMsg();
                // The fallback text applies only to non-200 codes, so a 200 without data keeps a
                // null or empty message.
                if (code != CODE_SUCCESS && TextUtils.isEmpty(msg)) {
                    msg = "暂时无法获取数据；请稍后重试";
                }
                dispatchFailure(tag, code, msg, result.getData(), result, result.getCount());
            }
        } else {
            // A non-Result bean: its own code, if it has one, is checked only for 401; any other
            // code, even an error code, is delivered as success.
            int code = codeOf(value);
            if (handleUnauthorized(code)) return;
            // msg is null and count 0 because a plain bean has no envelope fields; the reply goes
            // out whole as data.
            deliverSuccess(code, null, (T) value, null, 0);
        }
    }

    /**
     * Wraps dispatchSuccess so a RuntimeException from the caller's success code is logged and
     * becomes a failure callback with ERROR_REQUEST_FAILED and no data, rather than propagating
     * out of onNext.
     */
    private void deliverSuccess(int code, String msg, T data, Result<T> result, int count) {
        try {
            dispatchSuccess(tag, code, msg, data, result, count);
        } catch (RuntimeException e) {
            // As in BaseApiObserver: a failing success callback is reported as a failed request.
            Log.e(TAG, "success callback failed", e);
            dispatchFailure(tag, ErrorResumeFunction.ERROR_REQUEST_FAILED, "网络错误,请稍后重试", null, null, 0);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Deregistered here because onError and onComplete are mutually exclusive, so no
        // onComplete follows.
        RequestManager.getInstance().remove(requestKey);
        Log.e(TAG, "request failed: " + e);
        // Supplies the code and message used below; a 401 from it is handled exactly like a 401
        // envelope.
        ApiException exception = ErrorResumeFunction.toApiException(e);
        if (handleUnauthorized(exception.getCode())) return;
        dispatchFailure(tag, exception.getCode(), exception.getMsg(), null, null, 0);
    }

    @Override
    public void onComplete() {
        // Normal end: the subscription is forgotten, not disposed.
        RequestManager.getInstance().remove(requestKey);
    }

    /**
     * Session expired. The first 401 stores status_code 401 (the splash screen reads it), cancels
     * the running requests, signs the user out, closes every screen and opens sign-in; further 401s
     * are dropped until a sign-in removes status_code again.
     */
    public static boolean handleUnauthorized(int code) {
        // Any other code returns false at once, and callers go on to their own callbacks.
        if (CODE_UNAUTHORIZED != code) return false;
        synchronized (STATUS_LOCK) {
            // Already 401: another observer has handled the expiry, so this one only reports the
            // code as handled.
            if (CODE_UNAUTHORIZED == SpUtils.getInt("status_code", 0)) return true;
            // Written inside the lock and before the slow steps below, so concurrent 401s see it
            // immediately.
            SpUtils.putInt("status_code", CODE_UNAUTHORIZED);
        }
        Log.w(TAG, "401: session expired, back to sign-in");
        // Running requests are cancelled first, so they stop before the user data is cleared and
        // every screen is closed.
        RequestManager.getInstance().cancelAll();
        UserData.getInstance().removeUserInfo();
        ActivityStack.getInstance().finishAll();
        // navigation is called without an activity and every screen has just been finished, so
        // NEW_TASK is needed for the sign-in screen to start.
        ARouter.getInstance().build(LOGIN_PATH)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
        return true;
    }

    /**
     * The code field of an envelope bean (int, Integer or String), or 200 when it has none.
     */
    private static int codeOf(Object bean) {
        // A null bean counts as success.
        if (bean == null) return CODE_SUCCESS;
        try {
            // getMethod finds only a public getCode, including an inherited one.
            Method getCode = bean.getClass().getMethod("getCode");
            Object code = getCode.invoke(bean);
            // Number covers an int boxed by invoke, Integer and Long alike.
            if (code instanceof Number) return ((Number) code).intValue();
            // Text codes are trimmed and parsed; text that is not a number throws
            // NumberFormatException, which the catch absorbs, so the bean counts as 200. Example:
            // " 401 " gives 401 and triggers sign-out.
            if (code instanceof String) return Integer.parseInt(((String) code).trim());
        } catch (Exception e) {
            // no code field: a plain bean
        }
        return CODE_SUCCESS;
    }
}
