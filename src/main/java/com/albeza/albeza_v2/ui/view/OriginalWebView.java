/*
 * Sets up one WebView with fixed settings and forwards its client callbacks to two optional
 * listeners held in fields. init() runs from the constructor and installs a WebViewClient and a
 * WebChromeClient once. Both clients read the listener fields when each event arrives, so
 * listeners may be set, replaced or cleared at any time after construction. Page start, finish,
 * load errors, progress and titles go to the framework's own handling first and are then reported.
 * Permission requests and file choosers go to the listener instead of the default when one is set.
 */
package com.albeza.albeza_v2.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's WebView: JavaScript, DOM storage and wide viewport on; page events go to
 * {@link onAutoWebViewListener} and link clicks to {@link onOverrideUrlListener} (a link it does
 * not take is loaded here).
 */
public class OriginalWebView extends WebView {

    /**
     * Null means every link falls through to the default, so the WebView loads it itself.
     */
    private onOverrideUrlListener overrideUrlListener;
    /**
     * Null means page events are not reported, and permissions and file choosers get the
     * framework's default handling.
     */
    private onAutoWebViewListener webViewListener;

    public interface onOverrideUrlListener {
        /** True when the listener handled the link. */
        boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    public interface onAutoWebViewListener {
        void onPageStarted(WebView view);

        void onPageFinish(WebView view);

        void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

        void onProgressChange(WebView view, int newProgress);

        void onTitle(String title);

        void onPermissionRequest(PermissionRequest request);

        void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                               WebChromeClient.FileChooserParams fileChooserParams);
    }

    /**
     * Delegates to the two-argument constructor so init() runs on every construction path.
     */
    public OriginalWebView(Context context) {
        this(context, null);
    }

    public OriginalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Local file access is off, and insecure content on a secure page follows the platform's
        // compatibility mode rather than being always or never loaded.
        settings.setAllowFileAccess(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The listener is asked first, and true ends handling there. False, or no
                // listener, falls to the default, which returns false so the WebView navigates to
                // the URL in place.
                if (overrideUrlListener != null && overrideUrlListener.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page hook calls the framework first and the listener only after it.
                super.onPageStarted(view, url, favicon);
                if (webViewListener != null) {
                    webViewListener.onPageStarted(view);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (webViewListener != null) {
                    webViewListener.onPageFinish(view);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (webViewListener != null) {
                    webViewListener.onReceivedError(view, request, error);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (webViewListener != null) {
                    webViewListener.onProgressChange(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (webViewListener != null) {
                    webViewListener.onTitle(title);
                }
            }

            // Here the listener replaces the default rather than following it: once one is set, it
            // owns the request and must grant or deny it itself.
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (webViewListener != null) {
                    webViewListener.onPermissionRequest(request);
                } else {
                    super.onPermissionRequest(request);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the chooser is being handled, so the listener
                // takes over filePathCallback and has to deliver a result or null through it;
                // without a listener the default is used.
                if (webViewListener != null) {
                    webViewListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                    return true;
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });
    }

    /**
     * Read at each link click, so a later call replaces the earlier listener and null restores the
     * default link handling.
     */
    public void setOnOverrideUrlListener(onOverrideUrlListener listener) {
        this.overrideUrlListener = listener;
    }

    public void setOnWebViewListener(onAutoWebViewListener listener) {
        this.webViewListener = listener;
    }
}
