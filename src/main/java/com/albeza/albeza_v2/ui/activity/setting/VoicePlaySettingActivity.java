/*
 * Shows the voice-broadcast setup screen: two native rows that open the system notification and
 * auto-start settings, plus a WebView guide page chosen by order type, solution and alliance
 * number. initView hides the auto-start row for some makers, builds the guide URL, registers the
 * JavaScript bridge and then loads the page. onResume re-reads whether notifications are enabled
 * each time the screen returns. The page can call back through the bridge with a JSON string whose
 * url field is opened in a separate web screen.
 */
package com.albeza.albeza_v2.ui.activity.setting;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2.util.AllianceUtils;
import com.albeza.albeza_v2.util.LauncherUtils;
import com.albeza.albeza_v2.util.NotificationUtils;
import com.albeza.albeza_v2.util.OrderStatusUtil;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/setting/VoicePlaySettingActivity")
public class VoicePlaySettingActivity extends BaseMvpActivity {

    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;

    @BindView(R.id.tv_lancher_title)
    TextView tvLancherTitle;

    @BindView(R.id.tv_notice_status)
    TextView tvNoticeStatus;

    @BindView(R.id.tv_lancher_status)
    TextView tvLancherStatus;

    @BindView(R.id.owv_home_settting)
    OriginalWebView owvHomeSettting;

    @BindView(R.id.rl_lancher)
    RelativeLayout rlLancher;


    private String url = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_voiceplay_setting;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "语音播报强力设置";
    }

    @Override
    protected void initView() {

        //部分厂商不显示自启动设置入口
        String phoneType = Build.MANUFACTURER;
        // Build.MANUFACTURER is compared case-sensitively, so only the exact strings OPPO and
        // OnePlus hide the auto-start row; any other spelling leaves it shown.
        if (phoneType.equals("OPPO") || phoneType.equals("OnePlus")) {
            rlLancher.setVisibility(View.GONE);
        }
        String type = OrderStatusUtil.getType();

        String solution = OrderStatusUtil.getSolution();

        Logger.d("============type:" + type);
        Logger.d("============mSolutionType:" + solution);

        tvNoticeTitle.getPaint().setFakeBoldText(true);
        tvLancherTitle.getPaint().setFakeBoldText(true);

        // The auto-start state is never checked, so this label stays fixed, while the notification
        // label is refreshed in onResume.
        tvLancherStatus.setText("去开启");

        // The values are appended as they are; for example type a and solution b give
        // index.html?type=a&solution=b&allianceNo= followed by the alliance number.
        String playUrl = "https://www.voice-guide.example/ltb/android-swiper/index.html?type=" + type +
                "&solution=" + solution + "&allianceNo=" + AllianceUtils.getAllianceNo();
        Logger.d("============setPlayUrl:" + playUrl);

        // Runs before the load below so the page can reach the xlkc object from its first script.
        initWebView();

        JSHookAop.loadUrl(owvHomeSettting, playUrl);
        owvHomeSettting.loadUrl(playUrl);
    }


    @Override
    protected void onResume() {
        super.onResume();

        boolean yxNotice = NotificationUtils.isNotificationEnabled(this);

        Logger.d("============isYxNotice:" + yxNotice);

        // Checked again on every resume because the notice row sends the user to system settings,
        // and the label has to reflect what they changed there.
        tvNoticeStatus.setText(yxNotice ? "已开启" : "去开启");
    }


    @OnClick({R.id.rl_notice, R.id.rl_lancher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_notice:
                NotificationUtils.openNotificationSetting(this);
                break;

            case R.id.rl_lancher:
                LauncherUtils.openLauncherSetting(this);
                break;

        }
    }


    private void initWebView() {

        // Exposes the bridge to page JavaScript as the global xlkc; only methods marked
        // @JavascriptInterface can be called from the page.
        owvHomeSettting.addJavascriptInterface(new WebViewBridge(), "xlkc");
        WebSettings webSettings = owvHomeSettting.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }


    //供 H5 页面调用的 JS 接口，方法须加 @JavascriptInterface 注解
    public final class WebViewBridge {

        @JavascriptInterface
        public void xlkcWebView(String response) {

            Logger.d("==============xlkcWebView");

            Logger.d("==============xlkcWebView:response:" + response);


            if (TextUtils.isEmpty(response)) return;

            String jumpUrl = "";

            try {
                JSONObject jsonObject = new JSONObject(response);

                // optString gives an empty string when url is absent, so a message like {} or one
                // with an empty url opens nothing, while one with a page address opens the
                // rich-text web screen with that address under canps_query.
                jumpUrl = jsonObject.optString("url");

                if (TextUtils.isEmpty(jumpUrl)) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("canps_query", jumpUrl);
                bundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", bundle);

            } catch (JSONException e) {
                // Malformed JSON is only printed; nothing is opened and the bridge call returns
                // normally.
                e.printStackTrace();
            }

        }
    }


}
