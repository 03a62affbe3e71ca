/*
 * Request lifecycle callbacks: preparation, success with the string result, or failure.
 */
package com.albeza.albeza_v2.util;

/**
 * 请求数据 数据加载完成的接口
 */

public interface RequestCallback2 {
    void onPrepare();
    void onSuccess(String result);
    void onError(Throwable ex);
}
