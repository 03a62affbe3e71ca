// Stand-in for JVerification's one-key-login page settings (JVerifyUIConfig); not served by any registry.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The look of the authorisation page that loginAuth would show. The stand-in shows no page, so
 * the settings are only kept.
 */
public class JVerifyUIConfig {

    private final Map<String, Object> values;
    private final List<CustomView> customViews;

    private JVerifyUIConfig(Builder builder) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(builder.values));
        this.customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    /** A view the app adds to the page, with its click callback. */
    public static final class CustomView {
        public final View view;
        public final boolean finishFlag;
        public final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.callback = callback;
        }
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        public Builder setAppPrivacyColor(int baseColor, int clauseColor) {
            values.put("appPrivacyColor", new Object[]{baseColor, clauseColor});
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            values.put("checkedImgPath", path);
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            values.put("logBtnHeight", height);
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            values.put("logBtnImgPath", path);
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            values.put("logBtnOffsetY", offsetY);
            return this;
        }

        public Builder setLogBtnText(String text) {
            values.put("logBtnText", text);
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            values.put("logBtnTextColor", color);
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            values.put("logBtnTextSize", size);
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            values.put("logBtnWidth", width);
            return this;
        }

        public Builder setLogoHeight(int height) {
            values.put("logoHeight", height);
            return this;
        }

        public Builder setLogoImgPath(String path) {
            values.put("logoImgPath", path);
            return this;
        }

        public Builder setLogoOffsetY(int offsetY) {
            values.put("logoOffsetY", offsetY);
            return this;
        }

        public Builder setLogoWidth(int width) {
            values.put("logoWidth", width);
            return this;
        }

        public Builder setNavColor(int color) {
            values.put("navColor", color);
            return this;
        }

        public Builder setNavReturnImgPath(String path) {
            values.put("navReturnImgPath", path);
            return this;
        }

        public Builder setNavTransparent(boolean transparent) {
            values.put("navTransparent", transparent);
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            values.put("numFieldOffsetY", offsetY);
            return this;
        }

        public Builder setNumberColor(int color) {
            values.put("numberColor", color);
            return this;
        }

        public Builder setNumberSize(int size) {
            values.put("numberSize", size);
            return this;
        }

        public Builder setNumberTextBold(boolean bold) {
            values.put("numberTextBold", bold);
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            values.put("privacyCheckboxHidden", hidden);
            return this;
        }

        public Builder setPrivacyCheckboxSize(int size) {
            values.put("privacyCheckboxSize", size);
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) {
            values.put("privacyNameAndUrlBeanList", list);
            return this;
        }

        public Builder setPrivacyNavColor(int color) {
            values.put("privacyNavColor", color);
            return this;
        }

        public Builder setPrivacyNavReturnBtn(View button) {
            values.put("privacyNavReturnBtn", button);
            return this;
        }

        public Builder setPrivacyNavTitleTextColor(int color) {
            values.put("privacyNavTitleTextColor", color);
            return this;
        }

        public Builder setPrivacyNavTitleTextSize(int size) {
            values.put("privacyNavTitleTextSize", size);
            return this;
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            values.put("privacyOffsetX", offsetX);
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            values.put("privacyState", checked);
            return this;
        }

        public Builder setPrivacyText(String begin, String end) {
            values.put("privacyText", new Object[]{begin, end});
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean center) {
            values.put("privacyTextCenterGravity", center);
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            values.put("privacyTextSize", size);
            return this;
        }

        public Builder setPrivacyTopOffsetY(int offsetY) {
            values.put("privacyTopOffsetY", offsetY);
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean mark) {
            values.put("privacyWithBookTitleMark", mark);
            return this;
        }

        public Builder setSloganTextColor(int color) {
            values.put("sloganTextColor", color);
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            values.put("uncheckedImgPath", path);
            return this;
        }

        /**
         * This stub only stores the toast and never shows it, whereas the SDK shows it when login
         * is tapped while the privacy box is unchecked.
         */
        public Builder enableHintToast(boolean enable, Toast toast) {
            values.put("enableHintToast", new Object[]{enable, toast});
            return this;
        }

        /**
         * This stub only keeps the view. The SDK places it on the authorisation page, calls the
         * callback when the view is clicked, and closes the page on that click when finishFlag is
         * true.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(new CustomView(view, finishFlag, callback));
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
