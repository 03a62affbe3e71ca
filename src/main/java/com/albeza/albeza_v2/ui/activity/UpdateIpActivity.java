/*
 * Shows the stored environment and offers three environment buttons, each tied to an appType value
 * under the "test_key" preference. initView reads the stored value for the header line.
 * eventOnClick labels and wires the buttons. A click either closes the screen when that choice is
 * already active, or stores the new value, removes the user info and exits the app.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_ltb.R;

/**
 * 切换环境: reached by typing the password "#*apptype*#" on sign-in. It stores the server choice in
 * SP "test_key" (0 production, 1 and 4 the test servers), which App reads when it starts; the
 * session is dropped and the app closes, so the next start uses the chosen server.
 */
@Route(path = "/config/path/updateip")
public class UpdateIpActivity extends BaseMvpActivity {

    private TextView tvCurrentEnv;

    @Override
    protected int getContentView() {
        return R.layout.activity_update_ip;
    }

    @Override
    protected String setTitle() {
        return "切换环境";
    }

    @Override
    protected void initView() {
        tvCurrentEnv = (TextView) findViewById(R.id.tv_current_env);
        // A missing key reads as 0, so a fresh install shows the production label.
        tvCurrentEnv.setText("当前环境：" + envName(SpUtils.getInt("test_key", 0)));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        bindEnv((TextView) findViewById(R.id.tv_env_prod), 0);
        bindEnv((TextView) findViewById(R.id.tv_env_test1), 1);
        bindEnv((TextView) findViewById(R.id.tv_env_test4), 4);
    }

    /**
     * Text and listener come from the same appType, so the label always matches the value the
     * click stores.
     */
    private void bindEnv(TextView envView, int appType) {
        envView.setText(envName(appType));
        envView.setOnClickListener(new EnvClickListener(appType));
    }

    /**
     * Every value other than 1 or 4 falls to the default. A stored 2, for example, is labelled
     * 正式环境.
     */
    private static String envName(int appType) {
        switch (appType) {
            case 1:
                return "测试环境1";
            case 4:
                return "测试环境4";
            default:
                return "正式环境";
        }
    }

    private class EnvClickListener implements View.OnClickListener {
        private final int appType;

        EnvClickListener(int appType) {
            this.appType = appType;
        }

        @Override
        public void onClick(View v) {
            // Choosing the environment that is already stored changes nothing, and the session is
            // kept.
            if (appType == SpUtils.getInt("test_key", 0)) {
                finish();
                return;
            }
            // The value is written before the user info is removed and the app exits, so the
            // choice is saved even though the process ends.
            SpUtils.putInt("test_key", appType);
            UserData.getInstance().removeUserInfo();
            ToastUtils.showToast("已切换到" + envName(appType) + "，请重新打开APP");
            ActivityStack.getInstance().exitApp(mContext);
        }
    }
}
