// Stand-in for the SensorsAnalytics SDK's WebView load hooks (JSHookAop); not served by any registry.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;
import android.webkit.WebView;

import java.util.Map;

/**
 * The SDK's build plugin replaces WebView.loadUrl / loadDataWithBaseURL calls with these hooks,
 * so each hook does the load itself.
 */
public class JSHookAop {

    private JSHookAop() {
    }

    public static void loadUrl(View webView, String url) {
        if (webView instanceof WebView) {
            ((WebView) webView).loadUrl(url);
        }
    }

    public static void loadUrl(View webView, String url, Map<String, String> additionalHttpHeaders) {
        if (webView instanceof WebView) {
            ((WebView) webView).loadUrl(url, additionalHttpHeaders);
        }
    }

    public static void loadDataWithBaseURL(View webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (webView instanceof WebView) {
            ((WebView) webView).loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }
}
