/*
 * Shows an announcement. The title, time and publisher text go into TextViews, and the body goes
 * into a WebView, which either loads it as a URL or renders it as HTML depending on contentType.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * 公告详情：标题 title、时间 time、发布方 desc，正文 canps_query（contentType 0 为富文本，1 为链接）
 */
@Route(path = "/me/NewsDetailsWebViewRichTxtAct")
public class NewsDetailsWebViewRichTxtAct extends BaseMvpActivity {

    private TextView tvNewsTitle;
    private TextView tvNewsTime;
    private TextView tvNewsDesc;
    private WebView webView;

    @Override
    protected int getContentView() {
        return R.layout.activity_news_details_webview;
    }

    @Override
    protected String setTitle() {
        return "公告详情";
    }

    @Override
    protected void initView() {
        tvNewsTitle = (TextView) findViewById(R.id.tv_news_title);
        tvNewsTime = (TextView) findViewById(R.id.tv_news_time);
        tvNewsDesc = (TextView) findViewById(R.id.tv_news_desc);
        webView = (WebView) findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        // These settings give inline HTML a UTF-8 default and make the page's wide viewport fit
        // the screen width when it loads.
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        tvNewsTitle.setText(bundle.getString("title", ""));
        tvNewsTime.setText(bundle.getString("time", ""));
        tvNewsDesc.setText(bundle.getString("desc", ""));
        String content = bundle.getString("canps_query", "");
        // Only contentType 1 treats canps_query as a URL. Zero, a missing value or any other
        // number renders it as HTML; for example contentType 2 shows the text as markup.
        if (bundle.getInt("contentType", 0) == 1) {
            webView.loadUrl(content);
        } else {
            // With a null base URL, relative links in the HTML have no page address to resolve
            // against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onDestroy reached before initView set the field; the WebView is
        // destroyed before super.onDestroy.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
