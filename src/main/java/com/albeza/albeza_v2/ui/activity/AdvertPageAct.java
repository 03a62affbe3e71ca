/*
 * Runs a three-second countdown over the stored ad image. The screen leaves through goNext when
 * the timer ends, when skip is tapped or when the ad is tapped. goNext runs at most once and picks
 * the next screen from the launch bundle. An ad tap then opens the stored link in the web screen
 * above that next screen. The countdown is cancelled on leaving and again in onDestroy.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.util.AdCacheUtils;
import com.albeza.albeza_v2_ltb.R;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 开屏广告: shows the ad the splash screen downloaded (SP "advert_path") for a few seconds, then
 * opens the main screen when AdvertRounterKey is "1" and sign-in otherwise. Tapping the ad opens
 * its link over that next screen.
 */
@Route(path = "/advert/AdvertPageAct")
public class AdvertPageAct extends BaseMvpActivity {

    private static final int SHOW_SECONDS = 3;

    private ImageView ivAdvert;
    private TextView tvSkip;
    private CountDownTimer countDownTimer;
    private boolean leaving = false;

    @Override
    protected int getContentView() {
        // requestWindowFeature only takes effect if it is called before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_advert_page;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void initView() {
        ivAdvert = (ImageView) findViewById(R.id.iv_advert);
        tvSkip = (TextView) findViewById(R.id.tv_skip);
        String path = SpUtils.getString("advert_path", "");
        // With no stored path the image stays empty, but the countdown and the shown-record still
        // run.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(new File(path)).into(ivAdvert);
        }
        AdCacheUtils.recordAdShown();
    }

    @Override
    protected void initData() {
        // 3000 ms in total, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(SHOW_SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division plus one rounds up: 2999 ms left reads 3s, 1999 reads 2s and
                // 999 reads 1s.
                tvSkip.setText("跳过 " + (millisUntilFinished / 1000 + 1) + "s");
            }

            @Override
            public void onFinish() {
                goNext();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void eventOnClick() {
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNext();
            }
        });
        ivAdvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = SpUtils.getString("link_value", "");
                // Without a stored link the tap does nothing and the countdown goes on.
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                // The next screen opens and this one finishes first; the web screen then opens
                // above the next screen.
                goNext();
                Bundle webBundle = new Bundle();
                webBundle.putString("title", SpUtils.getString("advert_title", ""));
                webBundle.putString("canps_query", link);
                webBundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", webBundle);
            }
        });
    }

    private void goNext() {
        // This flag makes goNext run once, so a tap that races the timer's onFinish cannot open
        // the next screen twice.
        if (leaving) {
            return;
        }
        leaving = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Any value other than "1", including a missing key, leads to sign-in.
        if ("1".equals(bundle.getString("AdvertRounterKey"))) {
            goTopActivity("/config/path/main");
        } else {
            goTopActivity("/login/loginapp_act");
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onFinish from navigating after the screen has already gone, for
        // example after a back press.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
