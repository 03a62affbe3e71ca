/*
 * Drives the login screen: a two-tab pager that holds a login fragment and a register fragment,
 * plus an optional one-key flow through JVerificationInterface. The injected presenters report
 * back through the ConfigView, LoginView and AutoLoginView callbacks implemented here. The config
 * request sets jgLogin, and selecting the register tab starts loginAuth only when jgLogin is true.
 * The token from loginAuth goes to ExitMobileNoPresenter. A known number is logged in through
 * LoginPresenter, after which public data is fetched, saved to UserData and the main screen opens;
 * an unknown number is sent to the one-click register route.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.account.ExitMobileNoPresenter;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.ExitMobileNoRsBean;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.login.LoginUiConfigs;
import com.albeza.albeza_v2.presenter.account2.LoginPresenter;
import com.albeza.albeza_v2.presenter.account2.LoginView;
import com.albeza.albeza_v2.presenter.login.AutoLoginPresenter;
import com.albeza.albeza_v2.presenter.login.AutoLoginView;
import com.albeza.albeza_v2.presenter2.userinfo.UserInfoPresenter;
import com.albeza.albeza_v2.presenter3.ConfigPresenter;
import com.albeza.albeza_v2.presenter3.ConfigView;
import com.albeza.albeza_v2.util.AllianceUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.PackageFlavorChecker;
import com.albeza.albeza_v2.ui.fragment.LoginAppFragment;
import com.albeza.albeza_v2.ui.fragment.RegisterAppFragment;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @desc 登录
 */
@RequiresPresenter(presenter = {ConfigPresenter.class, UserInfoPresenter.class,
        LoginPresenter.class, AutoLoginPresenter.class})
@Route(path = "/login/loginapp_act")
public class LoginAppAct extends BaseMvpActivity implements ConfigView, LoginView, AutoLoginView, OnTabSelectListener {
    @InjectPresenter
    UserInfoPresenter userPresenter;
    // Despite its name this is the AutoLoginPresenter; after a successful login it fetches the
    // public data that onPubDataLoaded saves.
    @InjectPresenter
    AutoLoginPresenter loginPresenter;
    // Sends the one-key login request built in oneKeyLogin; its results arrive in showLoginSuccess
    // or showLoginError.
    @InjectPresenter
    LoginPresenter oneKeyLoginPresenter;

    @InjectPresenter
    private ConfigPresenter configPresenter;
    // Created in initView and placed at pager positions 0 and 1; startOneKeyLogin casts
    // loginFragment to LoginAppFragment to read the agreement names and links.
    private Fragment loginFragment, registerFragment;
    @BindView(R.id.splash_iv)
    ImageView splashIv;
    @BindView(R.id.stb_login)
    SlidingTabLayout stbLogin;
    @BindView(R.id.viewpager_login)
    NoScrollViewPager viewpagerLogin;
    @BindView(R.id.txt_warn)
    TextView txtWarn;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    /**
     * login params
     */
    private Map<String, Object> loginParams = new HashMap<>();
    // Backing list for LoginPagerAdapter; its order fixes which tab shows which fragment.
    private ArrayList<Fragment> fragments;
    // Replaced on each showWarnDialog call so that the dialog's own button can dismiss it.
    private CustomShowDialog warnDialog;
    private Handler handler = new Handler();
    private GetAppInfoRsBean.DataBean appInfo;
    public boolean testMode = false;
    // Stays false until onConfigLoaded reads the config flag, so a register-tab selection before
    // then skips the one-key flow.
    public boolean jgLogin = false;
    // Read by getPageTitle; position 1 is the tab that can trigger one-key login.
    private String[] tabTitles = {"登录", "注册"};
    private LoginPagerAdapter pagerAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_login2;
    }

    @Override
    protected String setTitle() {
        return "登录";
    }

    @Override
    protected void eventOnClick() {

    }

    private void checkTestMode() {
        // Any non-zero value stored under test_key shows the test-mode warning.
        if (SpUtils.getInt("test_key") != 0) {
            txtWarn.setVisibility(View.VISIBLE);
            txtWarn.setText("您当前处于测试模式！");
        } else {
            if (TextUtils.equals(RetrofitManager.getInstance().getBaseUrl(), "https://clientapi.example/")) {
                txtWarn.setVisibility(View.GONE);
            } else {
                txtWarn.setVisibility(View.VISIBLE);
                txtWarn.setText("您当前处于测试模式！");
            }
            txtWarn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The config result arrives in onConfigLoaded, which sets jgLogin.
        loadConfig();
    }

    @Override
    protected void initView() {
        checkTestMode();
        // Both fragments must exist before initTabs adds them to the pager list.
        loginFragment = LoginAppFragment.newInstance();
        registerFragment = RegisterAppFragment.newInstance();
        initTabs();
    }

    private void initTabs() {
        // For this package flavour a welcome line with the app name replaces the splash image.
        if (PackageFlavorChecker.isGbPackage()) {
            txtTitle.setVisibility(View.VISIBLE);
            splashIv.setVisibility(View.GONE);
            txtTitle.setText("欢迎使用" + getString(me.jessyan.autosize.R.string.app_name));
        } else {
            txtTitle.setVisibility(View.GONE);
            splashIv.setVisibility(View.VISIBLE);
        }
        stbLogin.setIndicatorColor(ColorUtils.getThemeColor(mContext));
        // The list must be filled before setAdapter, because the adapter reads it for getCount and
        // getItem.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(loginFragment);
        fragments.add(registerFragment);
        pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager());
        viewpagerLogin.setAdapter(pagerAdapter);
        // The adapter is attached before the tab strip is bound, since the strip takes its titles
        // from getPageTitle.
        stbLogin.setViewPager(viewpagerLogin);
        stbLogin.setOnTabSelectListener(this);
    }

    private void startOneKeyLogin() {
        // Labels and agreement texts handed to LoginUiConfigs for the authorization page; the
        // agreement values come from the login fragment, so that fragment must already be created.
        Map.Entry[] entrys = {
                new AbstractMap.SimpleEntry<>("btnName", "本机号码一键注册"),
                new AbstractMap.SimpleEntry<>("actionName", "其他方式注册"),
                new AbstractMap.SimpleEntry<>("userAgreementName", ((LoginAppFragment) loginFragment).getUserAgreementName()),
                new AbstractMap.SimpleEntry<>("userAgreementLink", ((LoginAppFragment) loginFragment).getUserAgreementLink()),
                new AbstractMap.SimpleEntry<>("privateAgreementName", ((LoginAppFragment) loginFragment).getPrivateAgreementName()),
                new AbstractMap.SimpleEntry<>("privateAgreementLink", ((LoginAppFragment) loginFragment).getPrivateAgreementLink())
        };
        // Only a String action equal to login finishes the activities above this one, and false
        // keeps this activity open; any other action just hides the loading indicator.
        LoginUiConfigs.LoginActionListener listener = new LoginUiConfigs.LoginActionListener() {
            @Override
            public void onAction(Object data) {
                hideLoading();
                if (data instanceof String) {
                    String value = (String) data;
                    if (TextUtils.equals("login", value)) {
                        com.blankj.utilcode.util.ActivityUtils.finishToActivity(LoginAppAct.class, false);
                    }
                }
            }
        };
        // The custom UI is set before loginAuth so that the page loginAuth opens uses it.
        JVerificationInterface.setCustomUIWithConfig(LoginUiConfigs.createUiConfigWithParams(mContext, listener, entrys),
                LoginUiConfigs.createDefaultUiConfig(mContext));
        JVerificationInterface.loginAuth(mContext, new VerifyListener() {
            @Override
            public void onResult(final int i, final String s, final String s1, final JSONObject jsonObject) {
                hideLoading();
                Logger.d("loginAuth==code::" + i + "==s::" + s + "==s1::" + s1);
                Logger.d("loginAuth==jsonObject::" + jsonObject);
                // The result may arrive off the main thread, so the follow-up request and UI work
                // are posted to the main looper.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Code 6000 is treated as success, with s as the login token. 6002 is
                        // ignored without any log, and any other code is only logged, so the user
                        // stays on this screen.
                        if (i == 6000) {
                            Logger.d("一键登录成功" + " code:" + i);
                            final String loginToken = s;
                            ExitMobileNoPresenter checkMobileNo = new ExitMobileNoPresenter(LoginAppAct.this);
                            // loginParams is shared with oneKeyLogin, so it is cleared here to
                            // send only the token.
                            loginParams.clear();
                            loginParams.put("loginToken", loginToken);
                            checkMobileNo.exitMobileNo2(loginParams, new ResultCallbacks.ResultCallback<ExitMobileNoRsBean>() {
                                @Override
                                public void onFailure(String code, String msg) {
                                    showError(msg);
                                }

                                @Override
                                public void onSuccess(String s, ExitMobileNoRsBean exitMobileNoRsBean) {
                                    // A null bean ends the flow without any message to the user.
                                    if (exitMobileNoRsBean == null) {
                                        return;
                                    }
                                    // Both the success flag and non-null data are needed;
                                    // otherwise the server message is shown.
                                    if (exitMobileNoRsBean.isSuccess() && exitMobileNoRsBean.getData() != null) {
                                        ExitMobileNoRsBean.DataBean data = exitMobileNoRsBean.getData();
                                        handleMobileCheck(data);
                                    } else {
                                        showError(exitMobileNoRsBean.getMessage());
                                    }
                                }
                            });
                        } else if (i != 6002) {
                            //一键登录失败
                            Logger.d("一键登录失败" + " code:" + i);
                        }
                    }
                });
            }
        });
    }

    private void oneKeyLogin(String mobileNo, String oneKeyToken) {
        // Clearing the shared map keeps the loginToken from the check request out of this request;
        // the login type goes both into the map and into the call.
        loginParams.clear();
        loginParams.put("loginType", "JG_ONE_KEY_LOGIN");
        loginParams.put("mobileNo", mobileNo);
        loginParams.put("oneKeyToken", oneKeyToken);
        String allianceNo = AllianceUtils.getAllianceNo();
        loginParams.put("allianceNo", allianceNo);
        oneKeyLoginPresenter.login("JG_ONE_KEY_LOGIN", loginParams);
    }

    private void loadConfig() {
        configPresenter.requestAppCustomConfig();
    }


    @Override
    public void onNetworkError(String msg) {
        // The incoming message is ignored and a fixed network-error text is shown instead.
        showError("网络异常，请稍后重试");
    }

    @Override
    public void showLoginSuccess(String msg) {
        Logger.d("=loginSuccess==================loginSuccess");
        // Login by itself does not leave this screen; navigation waits for onPubDataLoaded.
        loginPresenter.requestPubData();
    }

    @Override
    public void onConfigLoaded(AppCustomConfigRsBean.DataBean appInfo1, int type) {
        // A null config leaves jgLogin at its previous value; the type argument is not used.
        if (appInfo1 == null) {
            return;
        }
        jgLogin = appInfo1.isJgLogin();
    }

    @Override
    public void showLoginError(int code, String msg) {
        // Code 888 gets a confirm dialog the user must dismiss; any other code gets the plain
        // error display.
        if (888 == code) {
            showWarnDialog(code, msg);
        } else {
            showError(msg);
        }
    }

    private void showWarnDialog(int code, String warnInfo) {
        // A new dialog is built on each call; the null and isShowing checks guard what
        // createConfirmDialog returns.
        warnDialog = DialogUtils.createConfirmDialog(mContext, "温馨提示", warnInfo, "确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        warnDialog.dismiss();
                    }
                });
        if (warnDialog != null) {
            if (!warnDialog.isShowing()) {
                warnDialog.show();
            }
        }
    }

    private void handleMobileCheck(final ExitMobileNoRsBean.DataBean data) {
        if (data == null) {
            return;
        }
        boolean exitMobileNo = data.isExistMobileNo();
        final String oneKeyToken = data.getOneKeyToken();
        final String mobileNo = data.getMobileNo();
        // The server's flag decides whether the returned number and token are used to log in or to
        // register.
        if (exitMobileNo) {
            oneKeyLogin(mobileNo, oneKeyToken);
        } else {
            goRegister(data);
        }
    }

    private void goRegister(ExitMobileNoRsBean.DataBean data) {
        // Carries the server-returned number and oneKeyToken to the one-click register route.
        Bundle bundle = new Bundle();
        bundle.putString("mobileNo", data.getMobileNo());
        bundle.putString("oneKeyToken", data.getOneKeyToken());
        goActivity("/resterpwd/RegistOneClickActivity", bundle);
    }

    @Override
    public void onPubDataLoaded(PubDataInfo.DataBean pubDataBean) {
        // Null data leaves the user on the login screen; otherwise the data is saved into the
        // stored user before main opens, and finish drops login from the back stack.
        if (pubDataBean != null) {
            UserData user = UserData.getUserDataInSP();
            user.setPubDataBean(pubDataBean);
            user.saveUserInfo();
            goActivity("/config/path/main");
            finish();
        }
    }

    @Override
    public void onTabSelect(int position) {
        // 一键登录
        if (position == 1 && jgLogin) {
            // Position 1 is the register tab, and the one-key flow runs only when the config
            // enabled jgLogin.
            startOneKeyLogin();
        }
        // The config is requested again on every tab selection, so jgLogin can change before later
        // selections.
        loadConfig();
    }

    @Override
    public void onTabReselect(int position) {

    }

    // Serves the activity's fragment list and titles, and getItem returns the same instances every
    // time.
    private class LoginPagerAdapter extends FragmentPagerAdapter {

        public LoginPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabTitles directly, so tabTitles needs at least as many entries as
            // fragments.
            return tabTitles[position];
        }
    }

    @Override
    public void onStatusMessage(String message) {
    }
}
