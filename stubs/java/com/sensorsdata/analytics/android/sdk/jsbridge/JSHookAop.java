// Stand-in for the SensorsAnalytics SDK's WebView load hooks (JSHookAop); not served by any registry.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

import java.util.Map;

/**
 * The SDK's build plugin replaces WebView.loadUrl / loadDataWithBaseURL calls with these hooks,
 * so each hook does the load itself.
 */
public class JSHookAop {

    private JSHookAop() {
    }

    public static void loadUrl(WebView webView, String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public static void loadUrl(WebView webView, String url, Map<String, String> additionalHttpHeaders) {
        if (webView != null) {
            webView.loadUrl(url, additionalHttpHeaders);
        }
    }

    public static void loadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (webView != null) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }
}
