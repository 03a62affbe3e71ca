/*
 * Only adjusts settings in the constructor and sets no WebViewClient or WebChromeClient, so page
 * loading, link clicks and dialogs follow the platform defaults for a plain WebView.
 */
package com.albeza.albeza_v2.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The WebView of the marketing pages: JavaScript, DOM storage and wide viewport on.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        // Goes through the two-argument constructor, so the settings apply either way.
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
