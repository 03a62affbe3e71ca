/*
 * Base RxJava observer for API calls that turns stream events into onSuccess and onFailure calls
 * keyed by a request tag and apiId. onSubscribe checks the network and, if there is one, registers
 * the Disposable in RequestManager under the tag. onNext reads the response body text. onError
 * maps ApiException codes, and a 401 is handled globally by sending the user to login instead of
 * calling onFailure. onComplete and onError both cancel the tag's entry in RequestManager.
 */
package com.albeza.common.lib.i.a.a;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.i.a.b.ApiException;
import com.albeza.common.lib.j.RequestManager;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.utils.NetworkUtils;
import com.albeza.common.lib.utils.SpUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import okhttp3.ResponseBody;

public abstract class BaseApiObserver implements Observer<Object> {
    private String requestTag;
    private String apiId; // 发起的请求entity的id

    public static final int ERROR_NO_NETWORK = -1001;
    public static final int ERROR_REQUEST_FAILED = -1002;
    //登录
    private static final String LOGIN_PATH = "/login/loginapp_act";


    /**
     * The tag is the prefix plus the current milliseconds plus the caller's tag. For example, tag
     * "list" at 123 ms gives prefix + "123list". It is never empty because the millisecond digits
     * are always present.
     */
    public BaseApiObserver(@NonNull String tag, String apiId) {
        if (TextUtils.isEmpty(tag)) {
            requestTag = ListUtils.getTagPrefix() + String.valueOf(System.currentTimeMillis());
        } else {
            requestTag = ListUtils.getTagPrefix() + String.valueOf(System.currentTimeMillis()) + tag;
        }
        this.apiId = apiId;
    }

    public abstract void onSuccess(String tag, String apiId, String result);

    public abstract void onFailure(String tag, String apiId, int errCode, String errStr);

    // 读写锁
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Returns true for any 401 and false for any other code. If "status_code" is already stored as
     * 401, it does nothing more, so only the first 401 cancels requests and opens the login page.
     * Otherwise it stores 401, cancels this tag and every other request, finishes all activities
     * and navigates to the login route with FLAG_ACTIVITY_CLEAR_TOP.
     */
    private boolean handleUnauthorized(int statusCode) {
        if (401 == statusCode) {
            lock.readLock().lock();
            int code = SpUtils.getInt("status_code", 0);
            lock.readLock().unlock();
            if (401 == code) return true;
        }
        if (401 == statusCode) {
            lock.writeLock().lock();
            SpUtils.putInt("status_code", statusCode);
            lock.writeLock().unlock();

            RequestManager.getInstance().cancel(requestTag);
            RequestManager.getInstance().cancelAll();
            Logger.d("<----401 被登录拦截了下来了,需要调转到登录页面---->");
            ActivityStack.getInstance().finishAll();
            ARouter.getInstance().build(LOGIN_PATH).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
            return true;
        }
        return false;
    }

    // 取消网络请求
    public void cancel() {
        if (!TextUtils.isEmpty(requestTag)) {
            RequestManager.getInstance().cancel(requestTag);
        }
    }

    // 请求接口是否还处于活动状态
    public boolean isActive() {
        // An empty tag counts as active.
        if (TextUtils.isEmpty(requestTag)) return true;
        return RequestManager.getInstance().isActive(requestTag);
    }

    @Override
    public void onNext(Object body) {
        try {
            if (body != null) {
                // The body must be an OkHttp ResponseBody. A cast or read error lands in the catch
                // and is reported as ERROR_REQUEST_FAILED.
                String bodyText = ((ResponseBody) body).string();

                onSuccess(requestTag, apiId, bodyText);

            } else {
                onFailure(requestTag, apiId, ERROR_REQUEST_FAILED, "暂时无法获取数据；请稍后重试");
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(requestTag, apiId, ERROR_REQUEST_FAILED, "网络错误,请稍后重试:");
        }

    }

    @Override
    public void onComplete() {
        cancel();
    }

    @Override
    public void onError(Throwable e) {
        // Cancels first, so RequestManager drops this tag whether the error is reported or
        // swallowed.
        cancel();
        Logger.d(e.getMessage());

        if (e instanceof ApiException) {
            ApiException ex = (ApiException) e;
            int code = ex.getCode();
            String msg = ex.getMsg();

            // A handled 401 skips onFailure, so subclasses never see that code.
            if (handleUnauthorized(code)) return;

            onFailure(requestTag, apiId, code, msg);

        } else {
            // Any error that is not an ApiException gets the generic failure code.
            onFailure(requestTag, apiId, ERROR_REQUEST_FAILED, "网络异常，请稍后重试");
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // With no network, onFailure is called with ERROR_NO_NETWORK and the Disposable is
        // disposed, so the request never runs and nothing is registered.
        if (!NetworkUtils.isNetworkAvailable(SuperApplication.getInstance().getApplicationContext())) {
            Logger.d("当前网络不可用，请检查网络情况");
            onFailure(requestTag, apiId, ERROR_NO_NETWORK, "当前网络不可用，请检查网络情况");
            if (!d.isDisposed()) {
                d.dispose();
            }
        } else {
            if (!TextUtils.isEmpty(requestTag)) {
                RequestManager.getInstance().add(requestTag, d);
            }
        }
    }
}
