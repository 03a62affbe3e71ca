/*
 * Shows a campaign H5 page full screen in a WebView and links it to native features. The page
 * calls methods on the JsBridge object registered as "xlkc" to copy text, start a share, open
 * native screens or save images. Saves and captures first check runtime permissions through
 * EasyPermissions: a granted request re-enters the method that asked through onPermissionsGranted,
 * and a denied one shows a dialog that leads to the app's settings. Results go back to the page as
 * javascript: URLs posted on the handler, such as getScanSn for scans, getLocation for positions
 * and uploadImg for uploads. Bridge calls store their input in fields so a save can finish after a
 * later permission grant.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.codec.Base64Utils2;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.permission.PermissionGroups;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.ImageSaveUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.cardgallery.util.BitmapUtils;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.presenter2.upload.UploadPresenter;
import com.albeza.albeza_v2.presenter2.upload.UploadResultView;
import com.albeza.albeza_v2.util.ImageFileUtil;
import com.albeza.albeza_v2.util.BitmapUtils2;
import com.albeza.albeza_v2.util.NativeNavigator;
import com.albeza.albeza_v2.util.MediaSaver;
import com.albeza.albeza_v2.util.LocationService;
import com.albeza.albeza_v2.util.VideoDownloader;
import com.albeza.albeza_v2.util.RequestCallback2;
import com.albeza.albeza_v2.util.ShareHelper;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.ui.activity.webview.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.GsonBuilder;
import com.rmondjone.camera.CameraActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description:    活动页活动页面 全屏h5展示
 */
@Route(path = "/config/path/WebViewCampaignPageAct")
@RequiresPresenter(presenter = UploadPresenter.class)
public class WebViewCampaignPageAct extends ABPhotoActivity implements UploadResultView {

    /**
     * ivBack is a TextView despite its name; eventOnClick gives it the back behaviour.
     */
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.web_view)
    OriginalWebView webView;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Only the value "canps_query" changes the branch in initView; every other value, null
     * included, takes the else branch.
     */
    private String intentFlag;
    /**
     * Both branches in initView read this from the "canps_query" extra and load it.
     */
    private String pageUrl;

    /**
     * Set again in every onStart so the camera directory exists before a capture.
     */
    private File cacheDir;
    private String title = "";
    /**
     * Created while the activity is constructed, so posted runnables run on the main thread, where
     * WebView calls must be made.
     */
    private Handler handler = new Handler();
    /**
     * Holds exactly one path per upload; uploadImage clears it first and onUploadResult deletes
     * the files it lists.
     */
    private List<String> uploadFilePaths = new ArrayList<>();

    /**
     * Request codes keep permission and activity results apart; onPermissionsDenied,
     * onPermissionsGranted and onActivityResult each branch on these values.
     */
    private static final int REQUEST_CAMERA_UPLOAD = 0x80;
    private static final int REQUEST_STORAGE_UPLOAD = 0x81;
    private static final int REQUEST_CAMERA_SCAN = 0x82;
    private static final int REQUEST_LOCATION = 0x83;
    private static final int REQUEST_SAVE_IMAGE = 0x84;
    private static final int REQUEST_SAVE_ALBUM = 0x85;
    private static final int REQUEST_SAVE_VIDEO = 0x86;
    private static final int REQUEST_REAL_NAME = 0x87;//实名认证

    /**
     * Save types pick the action in saveMediaByType and are mapped to request codes in
     * checkStoragePermissionAndSave, so a grant can resume the same save.
     */
    private static final int SAVE_TYPE_NETWORK_IMAGE = 0x3E9;
    private static final int SAVE_TYPE_VIDEO = 0x3EA;
    private static final int SAVE_TYPE_BASE64_IMAGE = 0x3EB;

    /**
     * Sent with every upload request, and used by openCameraForUpload to pick the camera mode.
     */
    private String certType = "";
    /**
     * Set by the bridge before the permission check, so saveNetworkImage can still read it after a
     * delayed grant.
     */
    private String imageUrl = "";
    private String videoUrl = "";
    /**
     * Holds the Base64 part only, already trimmed by xlkcSaveImageAlbumy.
     */
    private String base64Image = "";
    @InjectPresenter
    UploadPresenter presenter;
    /**
     * Guards against parallel video downloads; cleared in startVideoDownload and set back in both
     * download callbacks and in onDestroy.
     */
    private boolean canDownloadVideo = true;

    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Registered before any loadUrl call, so the page's scripts can reach the xlkc methods
        // from the first load.
        webView.addJavascriptInterface(new JsBridge(), "xlkc");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        // Cached copies are used even when stale; going back through ivBack switches the mode to
        // LOAD_NO_CACHE for the rest of the session.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);//设置可以使用localStorage
        settings.setBlockNetworkImage(false);//解决图片不显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // All loading and client setup sits inside this check, so without extras no URL is loaded
        // and the default clients stay in place.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            // Defaults to "1", so the toolbar shows unless the caller passes "0". With "0" the
            // toolbar is hidden and the root gets 25dp of top padding instead.
            String closeJFWin = extras.getString("closeJFWin", "1");
            //0隐藏1显示显示工具栏，隐藏app状态栏
            if (TextUtils.equals(closeJFWin, "0")) {
                ll_root.setPadding(0, DensityUtils.dip2px(25), 0, 0);
            }
            isShowToolbar(!TextUtils.equals(closeJFWin, "0"));

            // The title extra is read again in onReceivedTitle to choose between the passed title
            // and the page's own.
            title = extras.getString("title");
            setTitle(extras.getString("title"));
            intentFlag = extras.getString("intent_flag");
            if ("canps_query".equals(intentFlag)) {
                webView.getSettings().setSupportZoom(true);
                pageUrl = extras.getString("canps_query");
                Logger.d("content = " + pageUrl);
                webView.loadUrl(pageUrl);
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {

                        if (!interceptUrl(url)) {
                            if (url.startsWith("tel")) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                startActivity(intent);
                            } else {
                                view.loadUrl(url);
                            }
                        }
                        return true;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap facicon) {

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {

                    }
                });
            } else {
                webView.getSettings().setSupportZoom(true);
                pageUrl = extras.getString("canps_query");
                Logger.d("content = " + pageUrl);
                webView.loadUrl(pageUrl);
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (!interceptUrl(url)) {
                            if (url.startsWith("tel")) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                startActivity(intent);
                            } else {
                                view.loadUrl(url);
                            }
                        }
                        return true;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap facicon) {

                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        ToastUtils.showToast("onReceivedSslError");
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        hideLoading();
                    }
                });
            }

            // One chrome client is shared by both branches.
            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    // The answer is passed with retain set to false, so the page is asked again on
                    // its next location request.
                    new AlertDialog.Builder(WebViewCampaignPageAct.this)
                            .setMessage(origin + " 请求获取您的位置信息")
                            .setPositiveButton("允许", (d, w) -> callback.invoke(origin, true, false))
                            .setNegativeButton("拒绝", (d, w) -> callback.invoke(origin, false, false))
                            .setCancelable(false)
                            .show();
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);

                    // Both branches set a title from the page: view.getTitle() when no title extra
                    // was passed, otherwise the title argument, which shadows the title field.
                    if (TextUtils.isEmpty(extras.getString("title"))) {
                        setTitle(view.getTitle());
                    } else {
                        setTitle(title);
                    }

                    hideLoading();
                }

                @Override
                public void onReceivedIcon(WebView view, Bitmap icon) {
                    super.onReceivedIcon(view, icon);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The indicator is hidden at 80% progress, before the page has fully loaded.
                    // hideLoading is also called from onReceivedTitle and onPageFinished, so
                    // repeated calls are expected.
                    if (newProgress >= 80) {
                        hideLoading();
                    }
                }
            });
        }
    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        // Steps back through web history while there is any, and only finishes the activity at the
        // first page.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * The page calls these methods with a JSON string. Android runs them on a WebView worker
     * thread, not the main thread. Each method catches parse errors and prints them, so bad input
     * does nothing.
     */
    public final class JsBridge {

        @android.webkit.JavascriptInterface
        public void xlkcCopy(String resultContent) {

            Logger.d(TAG, "复制文案-->resultContent:" + resultContent);
            if (TextUtils.isEmpty(resultContent))
                return;
            try {
                // For example {"urlStr":"abc"} puts "abc" on the clipboard; a missing or empty
                // urlStr copies nothing and shows no toast.
                JSONObject jsonObject2 = new JSONObject(resultContent);
                String urlStr = jsonObject2.optString("urlStr");
                if (!TextUtils.isEmpty(urlStr)) {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Simple text", urlStr));
                    Toast.makeText(getApplicationContext(), "复制成功！", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @android.webkit.JavascriptInterface
        public void xlkcShareWechat(String shareDesc) {
            Logger.d(TAG, "====xlkcShareWechat转发分享" + shareDesc);
            if (TextUtils.isEmpty(shareDesc))
                return;
            try {
                JSONObject jsonObject = new JSONObject(shareDesc);
                String imageUrl = jsonObject.optString("imageUrl");
                String shareType = jsonObject.optString("shareType");
                String wxType = jsonObject.optString("wxType");
                // wxType "1" maps to 0 and "2" maps to 1; any other value passes -1 on to
                // ShareHelper.
                int shareTypeInt = -1;
                if ("1".equals(wxType)) {
                    shareTypeInt = 0;
                } else if ("2".equals(wxType)) {
                    shareTypeInt = 1;
                }
                // The local imageUrl shadows the field, so this call leaves the value stored for
                // saving untouched; the same URL serves as both thumbnail and image.
                ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
                shareWebPageBean.setThumbUrl(imageUrl);
                shareWebPageBean.setImageUrl(imageUrl);
                ShareHelper.requestShare(WebViewCampaignPageAct.this, 1, shareTypeInt, null, shareWebPageBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //（1：我的团队页面;2:商户管理页面;3:新增商机页面;4:实名认证页面;5:转发推广页面;6:app商品分享页面;7:业绩详情订单页面;）
        @android.webkit.JavascriptInterface
        public void xlkcEnterAppPage(String resultJson) {
            // If parsing fails, pageTag stays empty and no branch runs. For example
            // {"pageTag":"2","queryNo":"M1"} opens the merchant detail with merchantNo "M1" and an
            // empty sn.
            Logger.d("=====xlkcEnterAppPage resultJson:" + resultJson);
            String pageTag = "";
            String queryNo = "";
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
                pageTag = jsonObject.optString("pageTag");
                queryNo = jsonObject.optString("queryNo");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if ("1".equals(pageTag)) {
                Bundle bundle = new Bundle();
                bundle.putString("singleString", queryNo);
                goActivity("/teammanager/MemberInfoAct", bundle);
            } else if ("2".equals(pageTag)) {
                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", queryNo);
                bundle.putString("sn", "");
                goActivity("/datasanalysis/MerchantManagerDetail", bundle);
            } else if ("3".equals(pageTag)) {
                goActivity("/home/PurchaseOrderActs");
            } else if ("4".equals(pageTag)) {
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "h5_activity_pages");
                // Only this page is started for a result; RESULT_OK for REQUEST_REAL_NAME reloads
                // the web page in onActivityResult.
                goActivityForResult("/me/AuthBindCardAct", bundle, REQUEST_REAL_NAME);
            } else if ("5".equals(pageTag)) {
                shareWebPage();
            } else if ("6".equals(pageTag)) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "分享推广");
                goActivity("/home/ShowBillAct", bundle);
            } else if ("7".equals(pageTag)) {
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "query_pay");// 我的业绩
                bundle.putString("order_id", queryNo);// 订单id
                goActivity("/home/OrderDetailsAct", bundle);
            }
        }

        @android.webkit.JavascriptInterface
        public void xlkcSaveImageAlbumy(String resultJson) {
            Logger.d("=====xlkcSaveImageAlbumy resultJson:" + resultJson);
            if (TextUtils.isEmpty(resultJson)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
                Logger.d("=====xlkcSaveImageAlbumy jsonObject:" + jsonObject);
                String imgUrl = jsonObject.optString("imgUrl");//图片链接（图片链接与图片base64格式字段只能传一个）
                String imageBaseUrl = jsonObject.optString("imageBaseUrl");//base64格式图片（图片链接与图片base64格式字段只能传一个）
                // When both fields are present, imgUrl wins and imageBaseUrl is ignored.
                if (!TextUtils.isEmpty(imgUrl)) {
                    imageUrl = imgUrl;
                    checkStoragePermissionAndSave(SAVE_TYPE_NETWORK_IMAGE);
                } else if (!TextUtils.isEmpty(imageBaseUrl) && imageBaseUrl.length() > 22) {
                    base64Image = imageBaseUrl.substring(22);
                    checkStoragePermissionAndSave(SAVE_TYPE_BASE64_IMAGE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every picked or captured image goes straight to upload; the bitmap and item id are not used.
     */
    @Override
    protected void onImagePicked(File imgFile, Bitmap bitmap, int itemid) {
        uploadImage(imgFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CAMERA_SCAN == requestCode) {
            if (RESULT_OK == resultCode) {
                // JSONObject.quote wraps and escapes the scan text, so quotes or backslashes in it
                // cannot end the JS argument early.
                final String codedContent = data.getStringExtra("codedContent");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 扫码内容作为 JS 字符串字面量传入，避免破坏脚本
                        webView.loadUrl("javascript:getScanSn(" + JSONObject.quote(codedContent) + ")");
                    }
                });
            }
        } else if (requestCode == REQUEST_REAL_NAME && resultCode == RESULT_OK) {
            Logger.d("========onActivityResult 实名认证成功 加载页面");
            // Reloading lets the page pick up the new verification state returned from
            // AuthBindCardAct.
            webView.reload();
        }
    }

    /**
     * Runs on the thread started by startVideoDownload. Both the error and success callbacks hide
     * the dialog and reset canDownloadVideo, so a new download can start after either outcome.
     */
    private void downloadVideo() {
        VideoDownloader videoDownloader = new VideoDownloader(mContext, videoUrl);
        videoDownloader.setDownloadCallback(new RequestCallback2() {
            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                ToastUtils.showToast("视频下载失败，请重新下载！");
                Logger.d(TAG, "downloadVideo-->视频下载失败-->" + throwable);
                canDownloadVideo = true;
            }

            @Override
            public void onPrepare() {
                Logger.d(TAG, "downloadVideo-->视频开始下载");
            }

            @Override
            public void onSuccess(final String path) {
                hideLoading();
                canDownloadVideo = true;
                Logger.d(TAG, "downloadVideo-->视频下载完成-->" + path);

                // The downloaded file at path is handed to MediaSaver; its boolean result chooses
                // which toast appears.
                if (MediaSaver.saveVideoToAlbum(mContext, path)) {
                    ToastUtils.showToast("视频保存成功");
                } else {
                    ToastUtils.showToast("视频保存失败");
                }
            }
        }).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN of the back key with web history is consumed here, to go back a page.
        // Other keys and events fall through to the default handling, so back with no history
        // closes the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else {
                    return super.dispatchKeyEvent(event);
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        canDownloadVideo = true;

        // Clears caches, history and child views first and calls destroy last, because the WebView
        // can't be used after destroy.
        webView.freeMemory();
        webView.clearSslPreferences();
        webView.clearView();
        webView.clearFormData();
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearMatches();
        webView.removeAllViews();
        webView.destroy();

        // LocationService is a shared instance that outlives this activity, so location updates
        // are stopped here.
        LocationService.getInstance().stopLocation();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so a directory removed while the activity was stopped is recreated
        // before the next capture.
        cacheDir = ImageFileUtil.getCameraDir(this);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    void sendLocationToWeb() {
        // Without permission this only requests it; a grant comes back through
        // onPermissionsGranted and calls this method again.
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions(Manifest.permission_group.LOCATION))) {
            EasyPermissions.requestPermissions(this, "是否允许获取定位权限！", REQUEST_LOCATION, PermissionGroups.getPermissions(Manifest.permission_group.LOCATION));
        } else {
            LocationService locationService = LocationService.getInstance();
            locationService.setCallback(new LocationService.LocationCallback() {
                @Override
                public void onLocation(String lat, String lng) {
                    // Longitude comes first: lat "30.1" and lng "120.2" produce
                    // getLocation('120.2,30.1').
                    final String location = lng + "," + lat;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:getLocation('" + location + "')");
                        }
                    });
                }

            });
            locationService.startLocation();
            locationService.getClient().start();
        }
    }

    void openScanCode() {
        // Same request-then-reenter pattern as sendLocationToWeb, with REQUEST_CAMERA_SCAN; the
        // scan result comes back in onActivityResult.
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions(Manifest.permission_group.CAMERA))) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现扫码权限等功能，否则无法正常使用", REQUEST_CAMERA_SCAN, PermissionGroups.getPermissions(Manifest.permission_group.CAMERA));
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", false);
            goActivityForResult("/me/CaptureActivity", bundle, REQUEST_CAMERA_SCAN);
        }
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CAMERA_UPLOAD) {
            String content = String.format(getString(R.string.permission_camera_check_hint), getString(me.jessyan.autosize.R.string.app_name));
            showPermissionDialog(content);
        } else if (requestCode == REQUEST_STORAGE_UPLOAD) {
            String content = String.format(getString(R.string.permission_phone_check_hint), getString(me.jessyan.autosize.R.string.app_name));
            showPermissionDialog(content);
        } else if (requestCode == REQUEST_CAMERA_SCAN) {
            String content = String.format(getString(R.string.permission_camera_check_hint), getString(me.jessyan.autosize.R.string.app_name));
            showPermissionDialog(content);
        } else if (requestCode == REQUEST_LOCATION) {
            String content = String.format(getString(R.string.permission_location_check_hint), getString(me.jessyan.autosize.R.string.app_name));
            showPermissionDialog(content);
        } else if (requestCode == REQUEST_SAVE_IMAGE) {
            String content = String.format(getString(R.string.permission_code_save_img), getString(me.jessyan.autosize.R.string.app_name));
            showPermissionDialog(content);
        } else if (requestCode == REQUEST_SAVE_VIDEO) {
            String content = String.format(getString(R.string.permission_code_save_video), getString(me.jessyan.autosize.R.string.app_name));
            showPermissionDialog(content);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_CAMERA_UPLOAD) {
            openCameraForUpload();
        } else if (requestCode == REQUEST_STORAGE_UPLOAD) {
            openAlbumForUpload();
        } else if (requestCode == REQUEST_CAMERA_SCAN) {
            openScanCode();
        } else if (requestCode == REQUEST_LOCATION) {
            sendLocationToWeb();
        } else if (requestCode == REQUEST_SAVE_IMAGE) {
            saveNetworkImage();
        } else if (requestCode == REQUEST_SAVE_ALBUM) {
            saveBase64ImageToAlbum();
        }
    }

    @Override
    protected String setTitle() {
        return " ";
    }

    @Override
    protected String getAppTag() {
        return "albeza";
    }

    /**
     * Hands any download URL to whichever activity handles ACTION_VIEW for it.
     */
    private class DownloadStartListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    private void scanMediaFile(String path) {
        // Asks the media scanner to index the file at path so it shows up in gallery apps.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(path));
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    private void uploadImage(File newUpFile) {
        final String filePath = newUpFile.getAbsolutePath();
        uploadFilePaths.clear();
        uploadFilePaths.add(filePath);
        // The presenter replies through onUploadResult.
        presenter.reqCommonUploadFile(certType, uploadFilePaths);
    }

    @Override
    public void onUploadResult(CommonUploadFileInfo.Data data) {
        // A null result is ignored; the page gets no uploadImg call and the files are left in
        // place.
        if (data == null)
            return;
        try {
            //禁止将字符转义
            String jsonString2 = new GsonBuilder().disableHtmlEscaping().create().toJson(data);

            Logger.d("--->jsonString2-->" + jsonString2);
            // getBytes uses the platform default charset. The encoded text is wrapped in single
            // quotes in the JS call below.
            final String encoded = new String(Base64Utils2.encode(jsonString2.getBytes()));

            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:uploadImg('" + encoded + "')");
                }
            });
            // The files are deleted at once, while the JS call runs later on the handler; the page
            // receives only the result data, not the files.
            if (uploadFilePaths.size() > 0) {
                BitmapUtils2.deleteFiles(uploadFilePaths);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(e.getMessage());
        }
    }

    private void shareWebPage() {
        NativeNavigator.navigate(this);
    }

    private void openAlbumForUpload() {
        // Asks for storage permission with REQUEST_STORAGE_UPLOAD; the grant calls this method
        // again, which then opens the album.
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions(Manifest.permission_group.STORAGE))) {
            EasyPermissions.requestPermissions(this, "允许APP访问相册权限,实现图片的上传权限等功能，否则无法正常使用", REQUEST_STORAGE_UPLOAD, PermissionGroups.getPermissions(Manifest.permission_group.STORAGE));
        } else {
            this.openAlbum(true);
        }
    }

    private void goDevMine(int selectTab) {
        // The selectTab argument is passed to DevMineAllAct as the "selectTab" extra.
        Bundle bundle = new Bundle();
        bundle.putInt("selectTab", selectTab);
        goActivity("/dev/DevMineAllAct", bundle);
    }

    /**
     * 保存图片到相册
     */
    private void saveBase64ImageToAlbum() {
        if (TextUtils.isEmpty(base64Image)) {
            return;
        }
        // A null bitmap from the decoder means nothing is saved and no message is shown.
        Bitmap tempBitmap = BitmapUtils.decodeBse64Image(base64Image);
        Logger.d("=====xlkcSaveImageAlbumy tempBitmap:" + tempBitmap);
        if (null != tempBitmap) {
            saveBitmapToAlbum(tempBitmap);
        }
    }

    /**
     * 保存图片到相册
     */
    private void saveNetworkImage() {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // Glide loads the image asynchronously and the save happens only in onResourceReady; no
        // failure callback is overridden, so nothing is saved if the load fails.
        Glide.with(this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                saveBitmapToAlbum(resource);
            }
        });
    }

    private void startVideoDownload() {
        // An empty videoUrl stops here with a network toast, before the guard flag is touched.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showToast("网络异常，请稍后重试");
            return;
        }
        if (!canDownloadVideo) {
            ToastUtils.showToast("视频正在下载中");
            return;
        }
        // The flag is cleared before the thread starts, so a second tap during the download only
        // shows the "downloading" toast.
        canDownloadVideo = false;
        // The dialog can't be cancelled by the user; the download callbacks close it through
        // hideLoading.
        showLoadingDialog("视频下载中...").setCancelable(false);
        Logger.d(TAG, "视频链接-->" + videoUrl);
        new Thread(() -> downloadVideo()).start();
    }

    /**
     * 打开摄像头
     */
    public void openCameraForUpload() {
        // Without camera permission this requests it with REQUEST_CAMERA_UPLOAD and returns.
        // Otherwise certType picks the camera mode, and any unmatched value opens the plain
        // camera.
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions(Manifest.permission_group.CAMERA))) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现图片的上传权限等功能，否则无法正常使用", REQUEST_CAMERA_UPLOAD, PermissionGroups.getPermissions(Manifest.permission_group.CAMERA));
        } else {
            if (TextUtils.equals("A001", certType)) {//营业执照
                this.openCameraWithType(true, 0, CameraActivity.c_2.BUSINESS_LICENSE);
            } else if (TextUtils.equals("A002", certType) || TextUtils.equals("A013", certType)) {//身份证正面
                this.openCameraWithType(true, 0, CameraActivity.c_2.IDCARD_POSITIVE);
            } else if (TextUtils.equals("A003", certType) || TextUtils.equals("A014", certType)) {//身份证反面
                this.openCameraWithType(true, 0, CameraActivity.c_2.IDCARD_NEGATIVE);
            } else if (TextUtils.equals("A004", certType)) {//银行卡
                this.openCameraWithType(true, 0, CameraActivity.c_2.BANK_CARD);
            } else if (TextUtils.equals("16", certType)) {//人脸比对
                this.openCameraWithExtra(true, 0, CameraActivity.c_2.LIVENESS, ABPhotoActivity.LIVENESS_EXTRA);
            } else {
                this.openCamera(true, 0);
            }
        }
    }

    private void showPermissionDialog(String content) {
        Dialog dialog = DialogUtils.createDialog(mContext, "温馨提示", content,
                "取消", "去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The positive button opens the system app-details screen, where the user
                        // can grant the permission by hand.
                        intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_ltb", null));
                        startActivity(intent);
                    }
                });
        // The dialog is shown only while the activity is not finishing and the dialog is not
        // already visible.
        if (dialog != null && !isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    private void saveBitmapToAlbum(Bitmap tempBitmap) {
        ImageSaveUtils.saveBitmap(mContext, tempBitmap);
    }

    private void saveMediaByType(int type) {
        // Any unknown type does nothing.
        if (type == SAVE_TYPE_NETWORK_IMAGE) {
            saveNetworkImage();
        } else if (type == SAVE_TYPE_VIDEO) {
            startVideoDownload();
        } else if (type == SAVE_TYPE_BASE64_IMAGE) {//base64图片
            saveBase64ImageToAlbum();
        }
    }

    private void checkStoragePermissionAndSave(int type) {
        // Below Android M, storage permissions are granted at install, so the save runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            };
            if (!EasyPermissions.hasPermissions(mContext, perms)) {

                int requestCode = -1;
                String tips = "";
                // The type picks the request code that onPermissionsGranted uses to resume: a
                // network image maps to REQUEST_SAVE_IMAGE and saveNetworkImage, and a Base64
                // image maps to REQUEST_SAVE_ALBUM and saveBase64ImageToAlbum.
                if (type == SAVE_TYPE_NETWORK_IMAGE) {
                    requestCode = REQUEST_SAVE_IMAGE;
                    tips = "保存图片需要存储权限";
                } else if (type == SAVE_TYPE_VIDEO) {
                    requestCode = REQUEST_SAVE_VIDEO;
                    tips = "保存视频需要存储权限";
                } else if (type == SAVE_TYPE_BASE64_IMAGE) {
                    requestCode = REQUEST_SAVE_ALBUM;
                    tips = "保存图片需要存储权限";
                }

                EasyPermissions.requestPermissions(this, tips, requestCode, perms);
            } else {
                saveMediaByType(type);
            }
        } else {
            saveMediaByType(type);
        }
    }
}
