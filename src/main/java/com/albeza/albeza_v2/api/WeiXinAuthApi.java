/*
 * Lazily creates one shared WeiXinAuthApi with double-checked locking. The volatile field makes
 * the fully built object visible to threads that skip the synchronized block.
 */
package com.albeza.albeza_v2.api;

/**
 * The app's WeChat sign-in entry. The WeChat SDK is not part of this build, so there is no WeChat
 * app to hand a sign-in to; getWXAPI only makes sure the entry exists.
 */
public class WeiXinAuthApi {

    private static volatile WeiXinAuthApi instance;

    public static WeiXinAuthApi getWXAPI() {
        if (instance == null) {
            synchronized (WeiXinAuthApi.class) {
                // The second check stops two threads that both saw null from each creating an
                // object.
                if (instance == null) {
                    instance = new WeiXinAuthApi();
                }
            }
        }
        return instance;
    }
}
