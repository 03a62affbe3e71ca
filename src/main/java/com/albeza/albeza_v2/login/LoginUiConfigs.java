/*
 * Builds the layout and privacy settings for the JVerify one-click login page.
 * createDefaultUiConfig produces a fixed page with a phone-number-login label that only logs when
 * tapped. createUiConfigWithParams takes its button text, agreement names, agreement links and
 * label text from key/value entries, and sends a tap on that label to a LoginActionListener. Both
 * methods build a new JVerifyUIConfig from a fresh builder and keep no state; the Context creates
 * the custom views and, in the second method, the hint toast.
 */
package com.albeza.albeza_v2.login;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.blankj.utilcode.util.SizeUtils;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.util.PackageFlavorChecker;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

public class LoginUiConfigs {
    /**
     * Private constructor, so the class is used only through its static factories.
     */
    private LoginUiConfigs() {
    }

    /**
     * The page uses fixed builder offsets and sizes; only the custom label's 360 dp top margin is
     * converted to pixels.
     */
    @NonNull
    public static JVerifyUIConfig createDefaultUiConfig(Context context) {
        int normalColor = Color.parseColor("#2f2f27");
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setSloganTextColor(normalColor);
        builder.setLogoOffsetY(103);
        builder.setNumFieldOffsetY(190);

        // The agreement starts unchecked, and the checkbox itself is hidden further down.
        builder.setPrivacyState(false);
        // Images are given by drawable name, not by resource id, so drawables with exactly these
        // names must exist in the app.
        builder.setLogoImgPath("ic_icon");
        builder.setNavTransparent(true);
        builder.setNavReturnImgPath("btn_back");//返回按钮

        builder.setCheckedImgPath(null);
        builder.setNumberColor(Color.parseColor("#dddcd8"));
        builder.setNumberSize(28);
        builder.setLogBtnImgPath("selector_btn_normal");
        builder.setLogBtnTextColor(Color.WHITE);
        builder.setLogBtnText("一键登录");
        builder.setLogBtnOffsetY(255);
        builder.setLogBtnWidth(300);
        builder.setLogBtnHeight(45);
        builder.setAppPrivacyColor(Color.parseColor("#44433b"), Color.parseColor("#766701"));
        builder.setPrivacyCheckboxHidden(true);
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(12);
        // The label sits 360 dp below the top of the page's RelativeLayout and is horizontally
        // centered.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, SizeUtils.dp2px(360.0F), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView textView = new TextView(context);
        textView.setText("手机号码登录");
        textView.setLayoutParams(layoutParams);
        // Passing false keeps the login page open when the label is tapped; the callback only
        // writes a debug log.
        builder.addCustomView(textView, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                Logger.d("手机号码登录注册");
            }
        });

        LinearLayout linearLayout = new LinearLayout(context);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(0, SizeUtils.dp2px(450.0F), 0, 0);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        return builder.build();
    }

    /**
     * Entries are matched by key: btnName, actionName, userAgreementName, userAgreementLink,
     * privateAgreementName and privateAgreementLink. Unknown keys are ignored, and when a key
     * repeats the last value wins. For example, two btnName entries "A" and "B" give button text
     * "B". A null value throws on toString.
     */
    @NonNull
    public static JVerifyUIConfig createUiConfigWithParams(Context context, final LoginActionListener listener, Map.Entry<String, Object>... params) {

        int normalColor = Color.parseColor("#9197A6");
        // The agreement link color comes from the unify_bg resource, read through the application
        // instance rather than the given context.
        int colorBlue = SuperApplication.getInstance().getResources().getColor(R.color.unify_bg);
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setSloganTextColor(normalColor);
        builder.setLogoOffsetY(50);
        builder.setNumFieldOffsetY(160);
        builder.setPrivacyState(false);
        builder.setLogoImgPath("icon_splash_logo");
        // The gb flavor gets a square 70x70 logo; the others get a wide 185x68 one.
        if (PackageFlavorChecker.isGbPackage()) {
            builder.setLogoHeight(70);
            builder.setLogoWidth(70);
        } else {
            builder.setLogoHeight(68);
            builder.setLogoWidth(185);
        }

        builder.setNavTransparent(true);
        builder.setCheckedImgPath(null);
        builder.setNumberColor(Color.parseColor("#333333"));
        builder.setNumberSize(28);
        builder.setNumberTextBold(true);
        builder.setLogBtnImgPath("login_onekey_btn");
        builder.setLogBtnTextColor(Color.WHITE);
        // Without a btnName entry, the button keeps the SDK's default text.
        for (Map.Entry<String, Object> entry : params) {
            if ("btnName".equals(entry.getKey())) {
                builder.setLogBtnText(entry.getValue().toString());
            }
        }
        builder.setLogBtnOffsetY(280);
        builder.setLogBtnWidth(315);
        builder.setLogBtnHeight(48);
        builder.setLogBtnTextSize(17);
        // Plain agreement text is gray, and agreement names use the unify_bg color.
        builder.setAppPrivacyColor(normalColor, colorBlue);
        builder.setPrivacyTopOffsetY(420);
        builder.setNavColor(Color.parseColor("#2f2f27"));
        // The first argument is the text shown before the agreement names; the empty second one
        // adds nothing after them.
        builder.setPrivacyText("我已阅读并同意", "");
        // Each agreement name is wrapped in book title marks, as in 《name》.
        builder.setPrivacyWithBookTitleMark(true);
        builder.setPrivacyCheckboxHidden(false);
        builder.setCheckedImgPath("icon_circle_xuanze_sel");
        builder.setUncheckedImgPath("icon_circle_xuanze_nor");
        //设置复选框图片大小
        builder.setPrivacyCheckboxSize(18);
        // If login is tapped while the box is unchecked, this toast is shown.
        builder.enableHintToast(true, ToastUtils.createToast(context, "请先阅读并同意协议"));

        builder.setPrivacyTextSize(13);
        List<PrivacyBean> privacyNameAndUrlBeanList = new ArrayList<>();
        // Empty strings are the defaults, so missing name or link entries still produce both
        // beans, with empty text.
        String privateAgreementName = "";
        String privateAgreementLink = "";
        String userAgreementName = "";
        String userAgreementLink = "";
        for (Map.Entry<String, Object> entry : params) {
            if ("userAgreementName".equals(entry.getKey())) {
                userAgreementName = entry.getValue().toString();
            }
            if ("userAgreementLink".equals(entry.getKey())) {
                userAgreementLink = entry.getValue().toString();
            }
            if ("privateAgreementName".equals(entry.getKey())) {
                privateAgreementName = entry.getValue().toString();
            }
            if ("privateAgreementLink".equals(entry.getKey())) {
                privateAgreementLink = entry.getValue().toString();
            }
        }
        // The third argument is each bean's separator text; the user agreement is added first,
        // then the privacy agreement.
        PrivacyBean privacyBean = new PrivacyBean(userAgreementName, userAgreementLink, "和");
        PrivacyBean privacyBean2 = new PrivacyBean(privateAgreementName, privateAgreementLink, "、");
        privacyNameAndUrlBeanList.add(privacyBean);
        privacyNameAndUrlBeanList.add(privacyBean2);

        builder.setPrivacyNameAndUrlBeanList(privacyNameAndUrlBeanList);
        builder.setPrivacyNavColor(Color.WHITE);
        builder.setPrivacyNavTitleTextColor(Color.parseColor("#333333"));
        builder.setPrivacyNavTitleTextSize(17);
        builder.setPrivacyOffsetX(30);

        // Back arrow for the agreement page's title bar: 50x50 raw pixels (not dp), 5 dp from the
        // left edge and vertically centered.
        ImageView imgReturnBtn = new ImageView(context);
        RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(50, 50);
        lps.setMargins(SizeUtils.dp2px(5.0F), 0, 0, 0);
        lps.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        imgReturnBtn.setImageResource(R.drawable.shop_login_icon_back);
        imgReturnBtn.setLayoutParams(lps);
        builder.setPrivacyNavReturnBtn(imgReturnBtn);

        // Places the action label 360 dp from the top, horizontally centered, the same spot the
        // default config uses.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(0, SizeUtils.dp2px(360.0F), 0, 0);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        TextView textView = new TextView(context);
        // The label text comes only from actionName; without that entry the label stays empty.
        for (Map.Entry<String, Object> entry : params) {
            if ("actionName".equals(entry.getKey())) {
                textView.setText(entry.getValue().toString());
            }
        }
        textView.setTextColor(context.getResources().getColor(R.color.color_333333));
        textView.setTextSize(15);
        textView.setLayoutParams(layoutParams2);
        // The page stays open when the label is tapped, and the listener receives the string
        // "login", so a null listener fails only at tap time.
        builder.addCustomView(textView, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                listener.onAction("login");
                Logger.d("手机号码登录");
            }
        });

        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.setMargins(0, SizeUtils.dp2px(400.0F), 0, 0);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams3.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams3.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        return builder.build();
    }

    /**
     * Receives taps on the custom label; createUiConfigWithParams always passes the string "login"
     * as actionValue.
     */
    @FunctionalInterface
    public interface LoginActionListener {
        void onAction(Object actionValue);
    }
}
