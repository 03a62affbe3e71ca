/*
 * Holds one shared, stateless instance whose init applies the app's standard WebView settings, so
 * every screen that shows web content gets the same behaviour. Callers pass each WebView once
 * before loading a page, and a null WebView is ignored rather than failing.
 */
package com.albeza.albeza_v2.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The common settings of the app's web pages.
 */
public final class WebViewInitializer {

    /**
     * Created eagerly when the class loads; the class keeps no state, so all callers share this
     * one object.
     */
    private static final WebViewInitializer INSTANCE = new WebViewInitializer();

    private WebViewInitializer() {
    }

    public static WebViewInitializer getInstance() {
        return INSTANCE;
    }

    /** JavaScript, DOM storage, wide viewport, media without a tap, and the default cache. */
    @SuppressLint("SetJavaScriptEnabled")
    public void init(WebView webView, Context context) {
        // A null view is a no-op rather than a NullPointerException.
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Wide viewport together with overview mode makes pages honour their viewport meta tag and
        // open zoomed out to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
