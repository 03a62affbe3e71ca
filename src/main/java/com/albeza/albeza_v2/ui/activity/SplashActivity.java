/*
 * Runs the startup gate. It asks for app info, which may arrive after several retries, and checks
 * the installed version against it. An update dialog may follow, and a download in that dialog
 * first needs storage permission. After that it fetches the custom config and shows the agreement
 * dialog on a first launch or a new version. It then starts the SDKs and, 500 ms later, routes to
 * the guide, login, advert or main screen based on stored preferences and the saved login. In
 * parallel, the ltb package queries the splash ad, and the result is either downloaded into the ad
 * cache or the cache is cleared.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;

import com.baidu.location.LocationClient;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.utils.CollectionUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.api.JPushData;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.api.WeiXinAuthApi;
import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.presenter2.advert.AdDownloadPresenter;
import com.albeza.albeza_v2.presenter2.advert.AdDownloadView;
import com.albeza.albeza_v2.presenter2.advert.AdQueryPresenter;
import com.albeza.albeza_v2.presenter2.advert.AdQueryView;
import com.albeza.albeza_v2.presenter2.appinfo.AppInfoView;
import com.albeza.albeza_v2.presenter2.appinfo.LoginPresenter;
import com.albeza.albeza_v2.presenter2.config.AppCustomConfigView;
import com.albeza.albeza_v2.presenter3.ConfigPresenter;
import com.albeza.albeza_v2.presenter2.userinfo.UserInfoPresenter;
import com.albeza.albeza_v2.presenter2.userinfo.UserInfoView;
import com.albeza.albeza_v2.util.AdCacheUtils;
import com.albeza.albeza_v2.util.AllianceUtils;
import com.albeza.albeza_v2.util.PermissionDialogs;
import com.albeza.albeza_v2.util.UpdateDialogHelper;
import com.albeza.albeza_v2.util.PackageFlavorChecker;
import com.albeza.albeza_v2.analytics.SensorsAnalytics;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;

import d.h.a.f.LibraryInitializer;
import com.orhanobut.logger.Logger;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.List;

/**
 * 启动页
 */
@RequiresPresenter(presenter = {AdDownloadPresenter.class, AdQueryPresenter.class, UserInfoPresenter.class, LoginPresenter.class, ConfigPresenter.class})
public class SplashActivity extends BaseMvpActivity implements AdDownloadView, AdQueryView, UserInfoView, AppInfoView, AppCustomConfigView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.splash_iv)
    ImageView splashIv;
    @BindView(R.id.splash_tv)
    TextView splashName;

    @InjectPresenter
    AdDownloadPresenter adDownloadPresenter;

    // Although its type is LoginPresenter, requestAppConfig calls its getAppInfo. The answer
    // arrives in showCheckVersionInfo or showCheckVersionInfoFailed.
    @InjectPresenter
    LoginPresenter configPresenter;

    @InjectPresenter
    AdQueryPresenter adPresenter;

    // This ConfigPresenter serves proceedAfterVersionCheck through getAppCustomConfig. The answer
    // arrives in showAppCustomConfigData or showAppCustomConfigDataFailed.
    @InjectPresenter
    private ConfigPresenter userPresenter;

    @BindView(R.id.splash_iv_bg)
    ImageView splash_iv_bg;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    /**
     * appConfig 最大请求次数
     */
    private int maxRequestTimes = 6;
    // Used only after navigateNext finds a saved login token. Both of its callbacks end in
    // goAdvertOrMain.
    @InjectPresenter
    private UserInfoPresenter userInfoPresenter;

    /**
     * 当前的appConfig 剩余请求次数
     */
    private int requestTimes = 0;

    private final String defaultFlag = "1";
    private final boolean isSplashEnabled = true;

    private AppCustomConfigRsBean.DataBean appConfigData;

    // Stays "1" unless the custom config supplies a value. Without config, the guide page still
    // shows on a first launch or after a version change.
    private String leadPageShowStatus = "1";
    // Holds the flag handed to the update dialog. "2" marks a forced update, which makes
    // cancelling exit the app.
    private String downFlag = "0";

    private CommomDialog commonDialog;
    // Null until showUpdateDialog builds it. showUpdateOrProceed and finishUpdateFlow treat null
    // as "no update pending" and go on to the custom config.
    private UpdateDialogHelper updateDialogHelper = null;

    // Collection auth and location privacy consent are switched off before anything else runs;
    // initPushSdk turns collection auth back on later. The no-title request must come before the
    // content view is installed, as Android requires for requestWindowFeature.
    @Override
    protected int getContentView() {
        JCollectionAuth.setAuth(mContext, false);
        LocationClient.setAgreePrivacy(false);

        // Touches the JPushData singleton early; the returned instance is not kept.
        JPushData.getInstance();
        //取消标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //取消状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    /**
     * 请求app相关配置信息
     */
    private void requestConfigData() {
        requestAppConfig();
    }

    // Starts two chains side by side: the app-info chain (version check, custom config, agreement,
    // navigation) and the splash ad query. Clearing app_registerid_value on a first launch or
    // version change marks push registration as not done; initSdks sets it back to true.
    @Override
    protected void initData() {
        //判断是否第一次安装，或者说不是当前版本，重置registerID标记
        if (isAgreementNeeded()) {
            SpUtils.putBoolean("app_registerid_value", false);
        }
        requestConfigData();
        //拉取开屏广告数据
        loadAdvertData();
    }

    // Request code 40 links this request to onPermissionsGranted. When both storage permissions
    // are already held, the update download starts at once through showUpdateOrProceed.
    private void requestStoragePermission() {
        String[] perms = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            EasyPermissions.requestPermissions(this, "APP需要获取存储权限，否则无法正常使用", 40, perms);
        } else {
            showUpdateOrProceed();
        }
    }

    // The parameter shadows the field, so the flag is copied into this.downFlag for the cancel
    // callback to read later. Skip continues to the custom config, and download first makes sure
    // storage permission is held.
    private void showUpdateDialog(String downFlag, String downUrl, String remark) {
        this.downFlag = downFlag;
        updateDialogHelper = UpdateDialogHelper.with(mContext).setDownFlag(downFlag).
                setShowDialog(true).
                setDownloadUrl(downUrl).
                setVersionDesc(remark).
                setOnSkipListener(new UpdateDialogHelper.OnSkipListener() {
                    @Override
                    public void onSkip() {
                        proceedAfterVersionCheck();
                    }
                }).
                setOnDownloadListener(new UpdateDialogHelper.OnDownloadListener() {
                    @Override
                    public void onDownload() {
                        requestStoragePermission();
                    }
                }).setOnCancelListener(new UpdateDialogHelper.OnCancelListener() {
            @Override
            public void onCancel() {
                Logger.d("=================取消下载的回调");
                // A forced update ("2") leaves no way past the dialog except exiting the app. Any
                // other flag continues as if skipped.
                if ("2".equals(SplashActivity.this.downFlag)) {
                    ActivityStack.getInstance().exitApp(mContext);
                } else {
                    proceedAfterVersionCheck();
                }
            }
        }).build();
        updateDialogHelper.show();
    }

    // With null data, appConfigData and leadPageShowStatus keep their earlier values, and Gson
    // writes the string "null" under home_data. appConfigData is set before buildAgreementText
    // runs so the dialog can use its names and URLs. Agreeing starts the SDKs and navigation;
    // refusing closes the splash without starting them.
    @Override
    public void showAppCustomConfigData(AppCustomConfigRsBean.DataBean mDataBeans, int count) {
        if (mDataBeans != null) {
            this.appConfigData = mDataBeans;
            leadPageShowStatus = mDataBeans.getLeadPageShowStatus();
        }
        Log.d("AppConfigData", "====showAppCustomConfigData:" + new Gson().toJson(mDataBeans));
        //缓存定制数据
        SpUtils.putString("home_data", new Gson().toJson(mDataBeans));
        if (isAgreementNeeded()) {
            PermissionDialogs.showAgreementDialog(this, buildAgreementText(this), new PermissionDialogs.OnAgreementListener() {
                @Override
                public void onAgree(View view) {
                    delayThenNavigate();
                }

                @Override
                public void onDisagree(View view) {
                    finish();
                }
            });
        } else {
            delayThenNavigate();
        }
    }

    // Only shows an empty error message; nothing here retries or moves the flow forward.
    @Override
    public void showRequestFailed(String message) {
        showError("");
    }

    // Reached once the version check is passed, skipped, cancelled without a forced flag, or out
    // of retries. It begins the custom-config stage.
    private void proceedAfterVersionCheck() {
        Logger.d("========afterCheckVersion()");
        userPresenter.getAppCustomConfig();
    }

    // requestTimes starts at maxRequestTimes (6) and is refilled on each successful response, so
    // one run of failures allows the first call plus up to six retries. For example, with
    // requestTimes at 1, a failure retries and drops it to 0. The next failure gives up and
    // continues without version data.
    @Override
    public void showCheckVersionInfoFailed() {
        Logger.d("========showCheckVersionInfoFailed()");
        if (requestTimes > 0) {
            requestTimes--;
            Logger.d("========showCheckVersionInfoFailed() appRequestTimes:" + requestTimes);
            requestAppConfig();
        } else {
            Logger.d("========showCheckVersionInfoFailed() appRequestTimes<0");
            proceedAfterVersionCheck();
        }
    }

    @Override
    public void showAppCustomConfigDataFailed(String msg) {
        // The SDKs are started only when no agreement is pending, but nothing navigates, so the
        // splash stays on screen after the toast.
        if (!isAgreementNeeded()) {
            initSdks();
        }
        Logger.d("========showAppCustomConfigDataFailed");
        ToastUtils.showToast("初始化app数据失败,请重试！");
    }

    /**
     * 请求APP版本等相关信息
     */
    private void requestAppConfig() {
        configPresenter.getAppInfo();
    }

    /**
     * 检查版本是否需要更新
     */
    private void checkVersionUpdate(String update_flag, String url, String remark, String least_version, String lowestVersion) throws Exception {
        // least_version receives the server's version field, and lowestVersion its minimum. If
        // compareVersion puts version above the installed name, an update exists. If lowestVersion
        // also compares above it, the dialog is forced with "2". Otherwise update_flag decides,
        // and "0" means no dialog. getPackageInfo can throw, which the caller catches.
        String currentVersionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        if (CollectionUtils.compareVersion(least_version, currentVersionName) > 0) {
            if (CollectionUtils.compareVersion(lowestVersion, currentVersionName) > 0) {
                showUpdateDialog("2", url, remark);
            } else {
                if (!update_flag.equals("0")) {
                    showUpdateDialog(update_flag, url, remark);
                } else {
                    proceedAfterVersionCheck();
                }
            }
        } else {
            proceedAfterVersionCheck();
        }
    }

    // isfirst defaults to true and is never written in this class, so it stays true until another
    // screen stores false.
    private boolean isFirstLaunch() {
        return SpUtils.getBoolean("isfirst", true);
    }

    private boolean isVersionChanged() {
        // A missing app_version_name counts as "1.0". navigateNext stores the current name, which
        // turns this check false on later launches.
        String savedVersion = SpUtils.getString("app_version_name", "1.0");
        String currentVersion = d.h.a.f.AppUtils.getVersionName(mContext);
        return !currentVersion.equals(savedVersion);
    }

    // Gates the agreement dialog, the registerid reset in initData, and the SDK start in
    // showAppCustomConfigDataFailed.
    private boolean isAgreementNeeded() {
        return isFirstLaunch() || isVersionChanged();
    }

    private String userAgreementName = "用户协议";
    private String agreementRichTextUrl = "";
    private String allianceName = "";
    private String createTime = "";
    private String privacyPolicyName = "隐私政策";

    // These stay empty unless appConfigData is present. Without config, both link segments of the
    // agreement text are empty strings.
    private String agreementTitle = "";
    private String agreementRichUrl = "";
    private String privacyTitle = "";
    private String agreementUrl = "";

    /**
     * 构建弹窗信息(协议描述，跳转信息)
     */
    private SpannableStringBuilder buildAgreementText(Activity mActivity) {
        // The agreement title is replaced only for a non-empty name, and the rich-text URL only
        // for a non-empty value, so earlier values survive otherwise. userAgreementName and
        // agreementUrl are copied as they come, so either may be null.
        if (appConfigData != null) {
            userAgreementName = appConfigData.getDiyAgreementName();
            agreementRichTextUrl = appConfigData.getCommonRichTextUrl();
            allianceName = appConfigData.getAllianceName();
            createTime = appConfigData.getCreateTime();
            if (!TextUtils.isEmpty(userAgreementName)) {
                agreementTitle = "《" + userAgreementName + "》";
            }

            if (!TextUtils.isEmpty(agreementRichTextUrl)) {
                agreementRichUrl = agreementRichTextUrl;
            }
            privacyTitle = "《" + privacyPolicyName + "》";
            agreementUrl = appConfigData.getAgreementUrl();
        }
        String appName = mActivity.getResources().getString(R.string.lib_app_name);


        String tipMessage = String.format("亲爱的用户，感谢您对%s一直以来的信任！我们依据最新的监管要求更新了", appName);

        SpanUtils mSpanUtils = new SpanUtils()
                .append(tipMessage).setForegroundColor(mActivity.getResources().getColor(R.color.unify_txt_gravy)).setFontSize(14, true)
                .append(agreementTitle)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Logger.d("========点击了用户服务协议");
                        // Both links open the same rich-text web screen through ARouter. The page
                        // title goes under "title" and the URL under canps_query.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", userAgreementName);
                        bundle.putString("canps_query", agreementRichUrl);
                        bundle.putString("intent_flag", "canps_query");
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                    }

                    // The empty override drops ClickableSpan's default link colour and underline,
                    // leaving the colours set through SpanUtils.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {

                    }
                }).setForegroundColor(mActivity.getResources().getColor(R.color.unify_bg)).setFontSize(13, true)
                .append("和").setForegroundColor(mActivity.getResources().getColor(R.color.unify_txt_gravy))
                .setFontSize(14, true)
                .append(privacyTitle)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Logger.d("========点击了隐私政策");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", privacyPolicyName);
                        // The privacy link passes agreementUrl, while the user-agreement link
                        // above passes agreementRichUrl.
                        bundle.putString("canps_query", agreementUrl);
                        bundle.putString("intent_flag", "canps_query");
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {

                    }
                }).setForegroundColor(mActivity.getResources().getColor(R.color.unify_bg)).setFontSize(14, true)
                .append(String.format("，%s客户端所采集的信息仅用于为您提供优质的服务体验，请您在使用%s前务必仔细阅读。", appName, appName));


        return mSpanUtils.setForegroundColor(mActivity.getResources().getColor(R.color.unify_text_dialogcolor))
                .setFontSize(14, true).create();
    }

    // Analytics and SDKs start before any screen change. The 500 ms delay is posted on splashIv,
    // so if that binding is null, no navigation is scheduled.
    private void delayThenNavigate() {
        initAnalytics();
        initSdks();
        //延时跳转
        if (null != splashIv) {
            splashIv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    navigateNext();
                }
            }, 500);
        }
    }

    private void navigateNext() {
        // The guide page is chosen when lead pages are enabled ("1") and this is either a first
        // launch or a new version. For example, a returning user on the same version, with a saved
        // token and status_code 0, reaches requestUserInfo.
        if (isFirstLaunch() && "1".equals(leadPageShowStatus)) {
            goGuidePage();
        } else if (isVersionChanged() && "1".equals(leadPageShowStatus)) {
            goGuidePage();
        } else {
            // A stored 401 wins over a saved token and returns early. That skips the version store
            // below, so a changed version still counts as changed on the next launch.
            if (HttpURLConnection.HTTP_UNAUTHORIZED == SpUtils.getInt("status_code", 0)) {
                goLoginOrAdvert();
                return;
            } else {
                UserData userDataInSP = UserData.getUserDataInSP();
                if (null == userDataInSP) {
                    goLoginOrAdvert();
                } else {
                    String loginToken = userDataInSP.getLoginToken();
                    if (TextUtils.isEmpty(loginToken)) {
                        goLoginOrAdvert();
                    } else {
                        requestUserInfo();
                    }
                }
            }
        }
        // Also runs after goGuidePage, because finish() only schedules the close and does not end
        // this method.
        SpUtils.putString("app_version_name", d.h.a.f.AppUtils.getVersionName(mContext));
    }

    private void goGuidePage() {
        goTopActivity("/config/GuidePageActivity");
        finish();
    }

    // Called from delayThenNavigate and, when no agreement is pending, from
    // showAppCustomConfigDataFailed. WeChat API setup runs only when str_appid is non-empty.
    private void initSdks() {
        initPushSdk();
        if (!TextUtils.isEmpty(getString(R.string.str_appid))) {
            WeiXinAuthApi.getWXAPI();
        }

        SpUtils.putBoolean("app_registerid_value", true);
        initPushRegister();

    }

    private void initAnalytics() {
        LibraryInitializer.init(getApplicationContext());
    }

    // Re-enables collection auth, starts one-click login verification, registers for a push token
    // with the lib_jpush_key app key, and clears the launcher badge. Both callbacks only log their
    // results.
    private void initPushSdk() {
        JCollectionAuth.setAuth(mContext, true);
        JPushInterface.setDebugMode(true);
        //一键登录操作
        JVerificationInterface.init(this, new RequestCallback<String>() {
            @Override
            public void onResult(int i, String s) {
                Logger.d("JVerificationInterface.init==result== i:" + i + "====s:" + s);
            }
        });

        //极光获取token 实例
        String appKey = getResources().getString(R.string.lib_jpush_key);
        JPushUPSManager.registerToken(this, appKey, null, null, result -> {
            Logger.d("tokenresult=" + result.toString());
        });

        JPushInterface.setBadgeNumber(this, 0);
    }

    private void initPushRegister() {
        // Sensors analytics starts only for the ltb package.
        if (PackageFlavorChecker.isLtbPackage()) {
            //初始化数据统计
            SensorsAnalytics.init(SplashActivity.this);
        }
    }

    // Reached after the user-info request, whatever its result. The ad page is chosen only when
    // advert_path is stored, the package is ltb and AdCacheUtils reports a ready ad.
    // AdvertRounterKey "1" marks this token route; goLoginOrAdvert sends "0".
    private void goAdvertOrMain() {
        String path = SpUtils.getString("advert_path");
        Logger.d("===============path:"+path);
        if (!TextUtils.isEmpty(path) && PackageFlavorChecker.isLtbPackage() && AdCacheUtils.isAdReady()) {
            Bundle bundle = new Bundle();
            bundle.putString("AdvertRounterKey", "1");
            goTopActivity("/advert/AdvertPageAct", bundle);
            finish();
        } else {
            goTopActivity("/config/path/main");
            finish();
        }
    }

    // Uses the same ad test as goAdvertOrMain but is reached without a usable login, so the
    // fallback is the login screen and the key is "0".
    private void goLoginOrAdvert() {
        String path = SpUtils.getString("advert_path");
        Logger.d("===============path:"+path);
        if (!TextUtils.isEmpty(path) && PackageFlavorChecker.isLtbPackage() && AdCacheUtils.isAdReady()) {
            Bundle bundle = new Bundle();
            bundle.putString("AdvertRounterKey", "0");
            goTopActivity("/advert/AdvertPageAct", bundle);
            finish();
        } else {
            goTopActivity("/login/loginapp_act");
            finish();
        }
    }

    private boolean isReady() {
        return true;
    }

    /**
     * 请求当前用户信息（已登录）
     */
    public void requestUserInfo() {
        Logger.d("========autoRequestUserInfo");
        userInfoPresenter.getUserInfo();
    }

    // A failed user-info request still goes on to main or the ad; this method does not clear the
    // saved token.
    @Override
    public void showUserInfoFailed(String msg) {
        Logger.d("========showUserInfoFailed");
        goAdvertOrMain();
    }

    @Override
    public void showUserInfoData(LoginInfo.DataBean dataBean) {
        Logger.d("========showUserInfoData");
        // Identifies the user to analytics by user number before routing.
        SensorsAnalytics.loginUser(dataBean.getUserNo());
        goAdvertOrMain();
    }

    /**
     * 请求广告
     */
    private void loadAdvertData() {

        // The result arrives in showAdData independently of the config chain. An ad cached after
        // navigation has already chosen a page does not change that choice.
        if (PackageFlavorChecker.isLtbPackage()) {
            String allianceNo = AllianceUtils.getAllianceNo();
            adPresenter.queryAd(allianceNo);
        }

    }

    // Code 102 is the return from the settings screen opened in onPermissionsDenied. Checking
    // again starts the download if storage is now granted, or asks again.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            requestStoragePermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the helper sends later showUpdateOrProceed or finishUpdateFlow calls down their
        // null branch.
        updateDialogHelper = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 成功的返回数据
     */
    @Override
    public void showAdData(AdQueryRsBean mAdQueryRsBean) {
        // A null response leaves the ad cache as it is.
        if (mAdQueryRsBean == null) {
            return;
        }
        Logger.d("===========showAdData:" + new Gson().toJson(mAdQueryRsBean));
        //splashActivity界面去缓存下载的资源
        if (mAdQueryRsBean.isStatus()) {
            // A gif or pic ad is downloaded unless it is not new and a valid ad is already cached;
            // any other type, or a false status, clears the ad data directory. For example, the
            // same pic ad returned again while a valid copy is cached only logs and skips the
            // download.
            AdQueryRsBean.Data data = mAdQueryRsBean.getData();
            if (isImageAdType(data.getType())) {
                if (!AdCacheUtils.isNewAd(data) && AdCacheUtils.hasValidAd()) {
                    Logger.d("+==================开屏广告 不满足下载条件");
                } else {
                    Logger.d("+==================开屏广告 满足下载条件");
                    downloadAdData(data);
                }
            } else {
                cacheAdPath(adDataPath);
            }
        } else {
            cacheAdPath(adDataPath);
        }

    }

    private boolean isImageAdType(String adType) {
        // Only "gif" and "pic" match; TextUtils.equals treats a null type as neither.
        return TextUtils.equals(adType, "gif") || TextUtils.equals(adType, "pic");
    }

    private void downloadAdData(AdQueryRsBean.Data mAdQueryRsBean) {
        // showAdData passes only gif or pic ads here, so the img URL is used. Files go under adDir
        // with the addata name.
        String nadUrl = ("video".equals(mAdQueryRsBean.getType())) ? mAdQueryRsBean.getVideo() : mAdQueryRsBean.getImg();
        String downAdFileDir = adDir;
        Logger.d("================toDownAdData:downAdFileDir:" + downAdFileDir);

        adDownloadPresenter.downloadAd(nadUrl, mAdQueryRsBean, downAdFileDir, AD_DATA_DIR_NAME);

    }

    // adDir is built once when the class loads, from App.getAppContext(). adDataPath joins the
    // same adDir and AD_DATA_DIR_NAME passed to downloadAd, and that path is what cacheAdPath
    // clears.
    private static final String AD_DATA_DIR_NAME = "addata";
    public static final String adDir = AdCacheUtils.getAdDir(App.getAppContext()) + File.separator + "Ad";
    private static final String adDataPath = adDir + File.separator + AD_DATA_DIR_NAME;

    /**
     * 清理广告缓存
     */
    public void cacheAdPath(String downAbPath) {
        AdCacheUtils.clearAdCache(downAbPath);
    }

    private void showUpdateDialogIfNeeded() {
        // Starts the download through the existing helper; without a helper, it continues to the
        // custom config.
        if (updateDialogHelper != null) {
            updateDialogHelper.startDownload(this);
        } else {
            proceedAfterVersionCheck();
        }
    }

    // Entry point once storage permission is held, whether it was already granted or granted under
    // code 40.
    private void showUpdateOrProceed() {
        if (updateDialogHelper != null) {
            showUpdateDialogIfNeeded();
        } else {
            proceedAfterVersionCheck();
        }
    }

    // Runs when the user declines to open settings. A forced flag "2" on the helper exits the app;
    // any other flag, or no helper, continues to the custom config.
    private void finishUpdateFlow() {
        if (updateDialogHelper != null) {
            if (!TextUtils.isEmpty(updateDialogHelper.getDownFlag())
                    && "2".equals(updateDialogHelper.getDownFlag())) {
                ActivityStack.getInstance().exitApp(mContext);
            } else {
                proceedAfterVersionCheck();
            }
        } else {
            proceedAfterVersionCheck();
        }
    }

    // Refilling requestTimes gives the next run of failures its full retry budget. The host map
    // and certificate are stored before NetUtil.setHostNameArray is called. Any exception,
    // including a missing package in checkVersionUpdate, shows an error and stops the chain here.
    @Override
    public void showCheckVersionInfo(GetAppInfoRsBean.DataBean mDataBean) {
        Logger.d("========showCheckVersionInfo");
        requestTimes = maxRequestTimes;
        if (mDataBean == null) {
            proceedAfterVersionCheck();
            return;
        }
        try {

            String update_flag = String.valueOf(mDataBean.getUpdateFlag());
            String url = mDataBean.getAppUrl();
            String remark = mDataBean.getUpdateRemark();
            String version = mDataBean.getVersion();
            String lowestVersion = mDataBean.getLowestVersion();
            String hostMap = mDataBean.getHostMap();
            String allianceNo = AllianceUtils.getCurrentAllianceNo();
            Logger.d("===========获对应环境的联盟编号 allianceNo---> " + allianceNo);
            String hostcert = mDataBean.getHostCert();

            //进行缓存
            SpUtils.putString("key_hostmap", hostMap);
            SpUtils.putString("key_hostCert", hostcert);
            NetUtil.setHostNameArray();

            checkVersionUpdate(update_flag, url, remark, version, lowestVersion);

        } catch (Exception e) {
            Logger.d("===========showCheckVersionInfo e" + e.toString());
            showError("数据异常，请重试");
            e.printStackTrace();
        }

    }

    //无操作
    @Override
    protected void eventOnClick() {

    }

    // requestTimes is filled here, so the very first getAppInfo failure can already retry. The thb
    // package shows the full background and hides the bottom bar; the other packages do the
    // reverse. The gb package also sets splashIv to 58×58 dp, centres it, gives it the app icon
    // and shows the name text.
    @Override
    protected void initView() {
        requestTimes = maxRequestTimes;

        //适配局部换包 - thb版
        if (PackageFlavorChecker.isThbPackage()) {
            splash_iv_bg.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(this).load(R.mipmap.icon_splash_bg).into(splash_iv_bg);
            layoutBottom.setVisibility(View.GONE);
        } else {
            splash_iv_bg.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.VISIBLE);
        }

        if (PackageFlavorChecker.isGbPackage()) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(f.a.a.a.DensityUtil.dpToPx(mContext, 58.0F),
                    f.a.a.a.DensityUtil.dpToPx(mContext, 58.0F));
            params.gravity = Gravity.CENTER_HORIZONTAL;
            splashIv.setLayoutParams(params);
            splashIv.setBackgroundResource(R.mipmap.appicon);
            splashName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String setTitle() {
        return null;
    }

    // Only code 40, from requestStoragePermission, continues the update download.
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 40) {
            showUpdateOrProceed();
        }
    }

    // Does nothing while the activity is finishing. Any earlier dialog is dismissed first, so
    // repeated denials do not stack dialogs. The negative button calls finishUpdateFlow. The
    // positive button opens the application details settings for the fixed package string, and the
    // return comes back through onActivityResult with code 102.
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (!isFinishing()) {
            if (commonDialog != null && commonDialog.isShowing()) {
                commonDialog.dismiss();
                commonDialog = null;
            }
            commonDialog = CommomDialog.with(mContext)
                    .setTitle(getString(R.string.permission_title))
                    .setMessage("APP需要获取存储权限，否则无法正常使用，是否打开设置?")
                    .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                        @Override
                        public void onNegativeClick(View v) {
                            if (commonDialog != null && commonDialog.isShowing()) {
                                commonDialog.dismiss();
                            }
                            finishUpdateFlow();
                        }

                        @Override
                        public void onPositiveClick(View v) {
                            if (commonDialog != null && commonDialog.isShowing()) {
                                commonDialog.dismiss();
                            }
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_ltb", null);
                            intent.setData(uri);
                            startActivityForResult(intent, 102);

                        }
                    });
            commonDialog.show();
        }
    }
}
