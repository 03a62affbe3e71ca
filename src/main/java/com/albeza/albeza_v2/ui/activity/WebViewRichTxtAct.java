/*
 * Hosts a WebView that shows either a web address or a raw HTML string passed in the launch
 * bundle, and links the page to native features. Page script reaches the app through JsBridge,
 * registered as "xlkc", to copy text, open app screens, share, save images and close the screen.
 * When the page asks for files, its ValueCallback is kept in FILE_CALLBACK_MULTI and a camera or
 * gallery picker is started. onActivityResult later hands the chosen URIs back and clears the
 * field. Image and video saves first store their source in a field, then pass a storage permission
 * check, then run through saveByType.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.albeza.common.lib.permission.PermissionGroups;
import com.albeza.common.lib.utils.ImageSaveUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.cardgallery.util.BitmapUtils;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.util.MediaSaver;
import com.albeza.albeza_v2.util.PermissionDialogs;
import com.albeza.albeza_v2.util.PermissionWebChromeClient;
import com.albeza.albeza_v2.util.RequestCallback2;
import com.albeza.albeza_v2.util.ShareHelper;
import com.albeza.albeza_v2.util.ShareLauncher;
import com.albeza.albeza_v2.util.VideoDownloader;
import com.albeza.albeza_v2.util.WebViewInitializer;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2.ui.view.CommomButtomDialog;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 文件描述：H5
 * <p/>
 */
@Route(path = "/config/path/WebViewRichTxtAct")
public class WebViewRichTxtAct extends BaseWebViewAct {


    /**
     * Set from the first argument of requestCameraAndAudioPermissions.
     */
    private boolean BELOW_API_21;
    private final int DEFAULT_TEN = 10;
    private final int DEFAULT_TWENTY = 20;
    /**
     * Read from bundle key "contentType" in initData: 1, the default, loads url as an address, 0
     * loads url as HTML markup, and any other value loads nothing.
     */
    private int CONTENT_TYPE = 1;
    /**
     * Filled from bundle key "title"; while it is empty or null, onTitle lets page titles replace
     * the header text.
     */
    private String PAGE_TITLE = "";
    private String DEFAULT_TITLE = "";
    private String INTENT_FLAG = "";
    /**
     * Set by xlkcSaveImageAlbumy before the storage check, so saveImageFromUrl can read it whether
     * the save runs at once or after a permission grant.
     */
    private String IMAGE_URL = "";
    private String VIDEO_URL = "";
    /**
     * Holds the base64 text after its first 22 characters are dropped; saveBase64ImageToAlbum
     * decodes it.
     */
    private String BASE64_IMAGE = "";
    /**
     * False while a video download runs; downloadVideo refuses a second start until onError or
     * onSuccess sets it back to true.
     */
    private boolean VIDEO_DOWNLOAD_IDLE = true;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread, so posted dialogs and grants run on the UI thread.
     */
    private Handler MAIN_HANDLER = new Handler();

    @BindView(R.id.web_view)
    OriginalWebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_webview_rich;
    }

    @Override
    protected String setTitle() {
        return " ";
    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();


        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The header back button walks page history first and closes the activity only
                // when no history is left; the click is then reported to the analytics helper.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        webView.setOnOverrideUrlListener(new OriginalWebView.onOverrideUrlListener() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("shouldOverrideUrlLoading=" + url);
                // Returning true stops the WebView from loading url itself. handleApkLink and
                // handleWxShareLink get the first chance, and every other URL, network or not,
                // returns false so the WebView loads it.
                if (handleApkLink(url)) return true;
                if (handleWxShareLink(url)) return true;
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                return false;
            }
        });

        // WebView holds a single WebChromeClient, so this one and the PermissionWebChromeClient
        // installed by setupWebChromeClient replace each other; whichever is set later receives
        // these callbacks.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Either branch shows a page title: view.getTitle() when the launching bundle has
                // no "title", otherwise the title passed to this callback. Loading is hidden once
                // any title arrives.
                if (TextUtils.isEmpty(bundle.getString("title"))) {
                    setTitle(view.getTitle());
                } else {
                    setTitle(title);
                }
                hideLoading();
            }
            
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Hiding at 80 rather than 100 drops the loading view before the last resources
                // finish; values below 80 leave it showing.
                if (progress >= 80) {
                    //进度达到80%后隐藏加载框
                    hideLoading();
                }
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            //页面请求的权限(语音等录制)经用户同意后授予
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                Log.i("permission-tag", "onPermissionRequest");
                // The dialog is posted through MAIN_HANDLER so it is shown on the UI thread. It
                // cannot be cancelled, so the page always gets an answer: either every resource it
                // asked for is granted, or the request is denied.
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialog.Builder(WebViewRichTxtAct.this)
                                .setMessage(request.getOrigin() + " 请求使用摄像头或麦克风")
                                .setPositiveButton("允许", (d, w) -> request.grant(request.getResources()))
                                .setNegativeButton("拒绝", (d, w) -> request.deny())
                                .setCancelable(false)
                                .show();
                    }
                });
            }

            @Override
            public void onPermissionRequestCanceled(PermissionRequest request) {
                Log.i("permission-tag", "onPermissionRequestCanceled");
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) { // 支持console
                Log.d("console-tag", consoleMessage.message());
                // Returning true marks the message as handled, so WebView skips its own default
                // logging and the text goes only to the "console-tag" log.
                return true;
            }


            // android 5.0 及以上
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Logger.d("========setWebChromeClient onShowFileChooser");
                // The callback is kept until onActivityResult or clearFileCallbacks answers it.
                FILE_CALLBACK_MULTI = filePathCallback;
                if (isFaceAuthIntent()) {
                    // 刷脸认证上传图片
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        openFileChooserByAcceptTypes(fileChooserParams.getAcceptTypes());
                    } else {
                        showFileChooserDialog();
                    }
                } else {
                    //开启文件选择器上传
                    showFileChooserDialog();
                }
                // Returning true tells WebView that the app has taken the request and will call
                // filePathCallback itself.
                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // callback.invoke(origin, allowed, false) answers only this prompt; the false
                // retain flag means the choice is not remembered for later prompts from the same
                // origin.
                new AlertDialog.Builder(WebViewRichTxtAct.this)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setPositiveButton("允许", (d, w) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (d, w) -> callback.invoke(origin, false, false))
                        .setCancelable(false)
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        // OriginalWebView forwards page events here. Its file chooser path answers any earlier
        // pending callback with null before storing the new one, so the earlier request is closed
        // first.
        webView.setOnWebViewListener(new OriginalWebView.onAutoWebViewListener() {

            @Override
            public void onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                Logger.d("========setOnWebViewListener onShowFileChooser");
                clearFileCallbacks();
                Logger.d("========onShowFileChooser");
                FILE_CALLBACK_MULTI = filePathCallback;
                if (isFaceAuthIntent()) {
                    // 刷脸认证上传图片
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        openFileChooserByAcceptTypes(fileChooserParams.getAcceptTypes());
                    } else {
                        showFileChooserDialog();
                    }
                } else {
                    //开启文件选择器上传
                    showFileChooserDialog();
                }
            }

            @Override
            public void onTitle(String title) {
                // Page titles fill the header only when no "title" came in the launch bundle;
                // TextUtils.isEmpty treats a null PAGE_TITLE as empty too.
                if (TextUtils.isEmpty(PAGE_TITLE)) setTitle(title);
            }

            @Override
            public void onPageStarted(WebView mWebView) {
                showLoading();
            }

            @Override
            public void onPageFinish(WebView mWebView) {
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Logger.d("加载失败");
            }

            @Override
            public void onProgressChange(WebView webView, int progress) {

            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                Log.i("permission-tag", "onPermissionRequest");
                // Unlike the WebChromeClient version above, this listener grants every requested
                // resource without a dialog, posted to the main thread.
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        request.grant(request.getResources());
                    }
                });
            }
        });

        // 下载
        webView.setDownloadListener(new DownloadStartListener());
    }

    /**
     * 返回键时网页可后退则后退
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Because back presses are consumed here while the page has history, onKeyDown only sees a
        // back press when the WebView cannot go back. Only ACTION_DOWN is acted on, so one press
        // moves back a single page.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 下载监听
     */
    private class DownloadStartListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            // The download is not fetched in the app: the URL goes to whichever app handles
            // ACTION_VIEW, and when none exists the ActivityNotFoundException is caught and a
            // toast shown. User agent, MIME type and length are ignored.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show("无法打开该下载链接");
            }
        }
    }

    @Override
    protected void initData() {
        // getString returns null for a missing key, so INTENT_FLAG and PAGE_TITLE can be null
        // here; setText with null shows an empty header.
        CONTENT_TYPE = bundle.getInt("contentType", 1);
        INTENT_FLAG = bundle.getString("intent_flag");
        PAGE_TITLE = bundle.getString("title");

        tvTitle.setText(PAGE_TITLE);

        this.webView.getSettings().setSupportZoom(true);

        // When url is empty or null nothing is loaded at all.
        if (!TextUtils.isEmpty(url)) {
            if (CONTENT_TYPE == 1) {
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
            } else if (CONTENT_TYPE == 0) {
                this.webView.getSettings().setSupportZoom(false);
                // For content type 0 the url string itself is the page's HTML. With a null base
                // URL, relative links resolve against about:blank, and zoom is switched off only
                // in this mode.
                JSHookAop.loadDataWithBaseURL(webView, null, url, "text/html", "utf-8", null);
                webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
            }
        }
    }

    @Override
    protected void initView() {

        // Page script reaches JsBridge as the global object "xlkc"; only methods marked
        // @JavascriptInterface are callable, and they run on a WebView background thread, not the
        // UI thread.
        webView.addJavascriptInterface(new JsBridge(), "xlkc");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        // LOAD_DEFAULT uses cached responses when cache headers allow and the network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setBlockNetworkImage(false);
        // Installs PERMISSION_CLIENT, which requestCameraAndAudioPermissions and
        // onPermissionsGranted call, so initView has to run before either of them.
        setupWebChromeClient();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The single callback is read into a local before the checks; if neither callback is
        // pending, the picker result is dropped.
        if (requestCode == REQUEST_FILE_CHOOSER) {
            ValueCallback<Uri> singleCallback = FILE_CALLBACK_SINGLE;
            if (singleCallback == null && FILE_CALLBACK_MULTI == null) {
                return;
            }
            Uri photoUri;
            // A camera capture written to EXTRA_OUTPUT returns RESULT_OK with no intent, so the
            // URI made in openCameraOrGalleryChooser is the result. For example, taking a photo
            // hands the page new Uri[]{CAMERA_PHOTO_URI}, and then every file field is reset.
            if (resultCode == RESULT_OK && intent == null && (photoUri = CAMERA_PHOTO_URI) != null) {
                // 拍照返回时没有intent，使用拍照时生成的uri
                if (FILE_CALLBACK_MULTI != null) {
                    FILE_CALLBACK_MULTI.onReceiveValue(new Uri[]{photoUri});
                } else if (singleCallback != null) {
                    singleCallback.onReceiveValue(photoUri);
                }
                CAMERA_PHOTO_URI = null;
                FILE_CALLBACK_MULTI = null;
                FILE_CALLBACK_SINGLE = null;
            } else {
                // Gallery picks and cancels land here: result is null unless the picker returned
                // RESULT_OK with data.
                Uri result = intent != null && resultCode == RESULT_OK ? intent.getData() : null;
                if (FILE_CALLBACK_MULTI != null) {
                    handleFileChooserResult(requestCode, resultCode, intent);
                } else if (FILE_CALLBACK_SINGLE != null) {
                    FILE_CALLBACK_SINGLE.onReceiveValue(result);
                    FILE_CALLBACK_SINGLE = null;
                }
            }
            // Each branch above answers and nulls the callbacks first. Dismissing the dialog runs
            // onChooserDismissed, whose clearFileCallbacks would otherwise answer the page with
            // null.
            dismissChooserDialog();
        } else if (requestCode == REQUEST_REAL_NAME_AUTH) {
            // The bind-card page opened for pageTag "4" returns here, and only RESULT_OK reloads
            // the page.
            if (resultCode == RESULT_OK) {
                Logger.d("========onActivityResult 实名认证成功 加载页面");
                // 实名认证成功去加载页面
                webView.reload();
            }
        }
        //从权限设置返回时重新请求相机和录音权限
        else if (requestCode == REQUEST_CAMERA_AUDIO) {
            Log.d(TAG, "onActivityResult cameraAndSome");
            // Returning from the system permission settings repeats the camera and microphone
            // request, with needRecheck set to true.
            requestCameraAndAudioPermissions(false, true);
        }
        // In face-auth mode this runs after the branches above for every request code, so a non-OK
        // result of any request answers a pending multi callback with null.
        if (isFaceAuthIntent()) {
            handleCameraChooserResult(requestCode, resultCode, intent);
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back presses reach here only when dispatchKeyEvent did not consume them, so the page
            // has no history left; any pending file request is answered with null before the key
            // goes to super.
            clearFileCallbacks();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected WebView getWebView() {
        return webView;
    }

    public final class JsBridge {

        @JavascriptInterface  //复制功能
        public void xlkcCopy(String resultContent) {
            Logger.d(TAG, "复制文案-->resultContent:" + resultContent);
            // Expects JSON such as {"urlStr":"..."}. Empty input, malformed JSON (caught below) or
            // an empty urlStr copy nothing.
            if(TextUtils.isEmpty(resultContent)) return;
            try {
                JSONObject jsonObject = new JSONObject(resultContent);
                String urlStr = jsonObject.optString("urlStr");

                if(TextUtils.isEmpty(urlStr)) return;
                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Simple text", urlStr);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

                Toast.makeText(getApplicationContext(), "复制成功！", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * h5页面跳转
         * @param resultJson
         */
        @JavascriptInterface
        public void xlkcEnterAppPage(String resultJson) {
            // Missing keys read as "" through optString, and a JSON error leaves every field
            // empty, so no branch below matches and nothing opens.
            Logger.d("=====xlkcEnterAppPage resultJson:" + resultJson);
            String pageTag = "";
            String queryNo = "";
            String type = "";
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
                pageTag = jsonObject.optString("pageTag");
                queryNo = jsonObject.optString("queryNo");
                type = jsonObject.optString("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Tags "1" to "7" and "9" each open one route, while "8" and any other value do
            // nothing. queryNo carries the id for tags "1", "2" and "7".
            if ("1".equals(pageTag)) { //成员详情
                Bundle bundle = new Bundle();
                bundle.putString("singleString",queryNo);
                goActivity("/teammanager/MemberInfoAct", bundle);
            } else if ("2".equals(pageTag)) { //商戶详情
                Bundle bundle = new Bundle();
                bundle.putString("merchantNo",queryNo);
                bundle.putString("sn", "");
                goActivity("/datasanalysis/MerchantManagerDetail", bundle);
            } else if ("3".equals(pageTag)) {
                goActivity("/home/PurchaseOrderActs");
            } else if ("4".equals(pageTag)) { //跳转绑卡页面
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag","h5_activity_pages");
                // Opened for result with REQUEST_REAL_NAME_AUTH, so a successful return reloads
                // this page in onActivityResult.
                goActivityForResult("/me/AuthBindCardAct",bundle,REQUEST_REAL_NAME_AUTH);
            } else if ("5".equals(pageTag)) {
                startSharing();
            } else if ("6".equals(pageTag)) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "分享推广");
                goActivity("/home/ShowBillAct", bundle);
            } else if ("7".equals(pageTag)) {
                //交易详情
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "query_pay");
                bundle.putString("order_id",queryNo);
                goActivity("/home/OrderDetailsAct", bundle);
            } else if (!TextUtils.isEmpty(pageTag) && "9".equals(pageTag)) {
                // 活动进度查询
                Bundle bundle = new Bundle();
                // type must hold a decimal integer here, since Integer.valueOf throws
                // NumberFormatException for "" or other text.
                bundle.putInt("position",Integer.valueOf(type));
                goActivity("/home/ActivesProgressAct", bundle);
            }

        }

        @JavascriptInterface  //1.关闭H5页面功能
        public void xlkcGoBack(String resutJson) {
            // Page script may call xlkcGoBack with or without an argument. Both overloads only
            // finish the activity, and the argument is just logged.
            Logger.d("=====xlkcGoBack:有参数：：" + resutJson);
            finish();
        }

        //H5调用分享
        @JavascriptInterface
        public void xlkcShareWechat(String resultJson) {
            Logger.d(TAG, "====xlkcShareWechat转发分享" + resultJson);
            if(TextUtils.isEmpty(resultJson)) return;
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
                String imageBaseUrl = jsonObject.optString("imageBaseUrl");
                String imageUrl = jsonObject.optString("imageUrl");

                String shareType = jsonObject.optString("shareType");
                String wxType = jsonObject.optString("wxType");
                String shareUrl = jsonObject.optString("shareUrl");
                String shareTitle = jsonObject.optString("shareTitle");
                String shareDesc = jsonObject.optString("shareDesc");
                // wxType 1：好友，2：朋友圈
                int share_type_action = -1;
                // wxType "1" maps to action 0 and "2" to action 1; any other value leaves -1,
                // which is passed on unchanged.
                if("1".equals(wxType)) share_type_action = 0;
                else if("2".equals(wxType)) share_type_action = 1;
                int share_type = 0;
                // A base64 image wins over a URL, but only when imageBaseUrl is longer than 22
                // characters; the first 22 characters are dropped before decoding. A value of 22
                // characters or fewer falls through to the web page branch.
                if(!TextUtils.isEmpty(imageBaseUrl) && imageBaseUrl.length() > 22){
                    //  分享本地图片
                    String resultBase64 = imageBaseUrl.substring(22);
                    Bitmap bitmap = BitmapUtils.decodeBse64Image(resultBase64);
                    if(bitmap != null){
                        ShareWebPageBean shareBeanPage = new ShareWebPageBean();
                        // Shares the decoded bitmap with share type 0 and an empty page bean; if
                        // decoding returns null, nothing is shared.
                        ShareHelper.requestShare(WebViewRichTxtAct.this, 0, share_type_action, bitmap, shareBeanPage);
                    }

                }else{
                    ShareWebPageBean shareBeanPage = new ShareWebPageBean();
                    shareBeanPage.setThumbUrl(imageUrl);  // 图片地址
                    shareBeanPage.setImageUrl(imageUrl);  // 图片地址
                    shareBeanPage.setWebpageUrl(shareUrl);
                    shareBeanPage.setTitle(shareTitle);
                    shareBeanPage.setContent(shareDesc);
                    // imageUrl serves as both thumbnail and image. shareType defaults to 0 when
                    // empty, while non-numeric text throws NumberFormatException, which is caught
                    // below, so that share is skipped.
                    if(!TextUtils.isEmpty(shareType))
                        share_type = Integer.valueOf(shareType);
                    ShareHelper.requestShare(WebViewRichTxtAct.this, share_type, share_type_action, null, shareBeanPage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //H5调用APP保存图片
        @JavascriptInterface
        public void xlkcSaveImageAlbumy(String resultJson) {
            Logger.d("=====xlkcSaveImageAlbumy resultJson:" + resultJson);
            if(TextUtils.isEmpty(resultJson)) return;
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
                Logger.d("=====xlkcSaveImageAlbumy jsonObject:" + jsonObject);
                String imgUrl = jsonObject.optString("imgUrl"); //网络图片
                String imageBaseUrl = jsonObject.optString("imageBaseUrl"); //本地base64图片

                //需要判断图片地址存在时再权限检测回调
                if(!TextUtils.isEmpty(imgUrl)){
                    // imgUrl takes priority over imageBaseUrl. The value goes into a field because
                    // the save may run later, after the permission check.
                    IMAGE_URL = imgUrl;
                    checkStoragePermissionAndSave(SAVE_TYPE_IMAGE_URL);
                } else if(!TextUtils.isEmpty(imageBaseUrl) && imageBaseUrl.length() > 22){
                    //储存本地base64图片
                    BASE64_IMAGE = imageBaseUrl.substring(22);
                    //检查保存的权限检测回调
                    checkStoragePermissionAndSave(SAVE_TYPE_BASE64_IMAGE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 关闭页面
         */
        @JavascriptInterface
        public void xlkcGoBack() {
            Logger.d("=====xlkcGoBack:");
            finish();
        }

    }

    /*********************start:H5拍照和文件上传功能******************************/
    private ValueCallback<Uri> FILE_CALLBACK_SINGLE;
    /**
     * Pending multi-file callback from the page. Each path that answers it sets it back to null,
     * so the same callback is not answered twice.
     */
    private ValueCallback<Uri[]> FILE_CALLBACK_MULTI;
    private static final int REQUEST_CAMERA_PERMISSION_ALT = 0x0080;
    /**
     * Result code for pickers launched from the bottom dialog; face-auth pickers use
     * REQUEST_CAPTURE_CHOOSER instead, and onActivityResult routes the two separately.
     */
    private static final int REQUEST_FILE_CHOOSER = 0x0081;
    /**
     * Bottom dialog offering camera, album or cancel; it is set to null only when
     * dismissChooserDialog closes it while it is showing.
     */
    CommomButtomDialog CHOOSER_DIALOG;
    /**
     * Content URI of the file the camera writes to, used when the camera returns no intent;
     * cleared after delivery and by clearFileCallbacks.
     */
    private Uri CAMERA_PHOTO_URI;

    /**
     * Below API 23 permissions are granted at install time, so it returns true. Otherwise it
     * requests only the missing camera and record-audio permissions under
     * REQUEST_CAMERA_AUDIO_PERMS and returns false, and the answer arrives later through the
     * activity's permission result callback. Example: with the camera granted but not the
     * microphone, only RECORD_AUDIO is requested.
     */
    public static boolean checkCameraAndAudioPermissions(Activity paramActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> localArrayList = new ArrayList();
            if (paramActivity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                localArrayList.add(Manifest.permission.CAMERA);
            if (paramActivity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                localArrayList.add(Manifest.permission.RECORD_AUDIO);
            if (!localArrayList.isEmpty()) {
                paramActivity.requestPermissions(localArrayList.toArray(new String[0]), REQUEST_CAMERA_AUDIO_PERMS);
                return false;
            }
            return true;
        }
        return true;
    }

    private File createCameraImageFile() {
        try {
            
            // The name is CAMERA_ plus the current time as yyyyMMdd_HHmmss, so two calls within
            // the same second give the same file name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            String imageFileName = "CAMERA_" + timeStamp + ".jpg";
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // getExternalFilesDir can return null when shared storage is unavailable; the
            // resulting exception is caught and the method returns null.
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            return new File(storageDir, imageFileName);
        } catch (Exception e) {
            Log.e("WebViewRichTxtAct", "创建拍照临时文件失败：" + e.getMessage());
            return null;
        }
    }

    /**
     * 添加图片到相册
     *
     * @param imagePath
     */
    private void scanImageFile(String imagePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(imagePath);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    private void pickImageFromGallery() {
        Intent intent;
        // Below API 19 it uses ACTION_GET_CONTENT filtered to images; from API 19 on it opens the
        // image collection with ACTION_PICK. Either way the result returns under
        // REQUEST_FILE_CHOOSER.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, REQUEST_FILE_CHOOSER);
    }

    /**
     * Created in setupWebChromeClient; requestCameraAndAudioPermissions and onPermissionsGranted
     * call onPermissionGranted on it.
     */
    private PermissionWebChromeClient PERMISSION_CLIENT;

    private void setupWebChromeClient() {
        PERMISSION_CLIENT = new PermissionWebChromeClient(this);
        getWebView().setWebChromeClient(PERMISSION_CLIENT);
        WebViewInitializer.getInstance().init(getWebView(), getApplicationContext());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (FILE_CALLBACK_MULTI != null) {
                Uri[] result = null;
                // Collects every URI from ClipData for multi-select results, but when the intent
                // also carries a data string, that single URI replaces the list. A cancel or
                // missing data answers the page with null.
                if (FILE_CALLBACK_MULTI != null && resultCode == RESULT_OK && data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        result = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            result[i] = clipData.getItemAt(i).getUri();
                        }
                    }
                    if (dataString != null) {
                        result = new Uri[]{Uri.parse(dataString)};
                    }
                }
                FILE_CALLBACK_MULTI.onReceiveValue(result);
                FILE_CALLBACK_MULTI = null;
            }
        }
    }

    /**
     * Same flow as the listener's file chooser path without the face-auth branch: close any
     * earlier request, store the new callback, show the dialog.
     */
    public void onFileChooserRequested(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                       WebChromeClient.FileChooserParams fileChooserParams) {
        Logger.d("========onShowFileChooser");
        clearFileCallbacks();
        Logger.d("========onShowFileChooser");
        FILE_CALLBACK_MULTI = filePathCallback;
        showFileChooserDialog();
    }

    public void requestCameraAndAudioPermissions(boolean belowApi21, boolean needRecheck) {
        Log.d(TAG, "requestCameraAndSomePermissionsNew");
        // Both flags are stored before the dialog opens; the title and message come from string
        // resources, with the app name formatted into the message.
        BELOW_API_21 = belowApi21;
        NEED_PERMISSION_RECHECK = needRecheck;

        String title = getString(R.string.permission_dialog_title_check_before);
        String message = String.format(getString(R.string.permission_record_camera_check_before), getString(R.string.app_name));
        // mContext must be this Activity for the cast to hold. The dialog asks for camera and
        // record audio under REQUEST_CAMERA_AUDIO_DIALOG. Only onGranted does anything, which is
        // to tell PERMISSION_CLIENT, while denial and cancel are ignored.
        PermissionDialogs.show((Activity) mContext, title, message, new PermissionDialogs.PermissionCallback() {
            @Override
            public void onDenied() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onGranted() {
                PERMISSION_CLIENT.onPermissionGranted();
            }
        }, REQUEST_CAMERA_AUDIO_DIALOG, CAMERA_AUDIO_PERMISSIONS);

    }

    private boolean isFaceAuthIntent() {
        // Face-auth mode is on only when bundle key "intent_activity" equals "tx_face_auth_type";
        // a missing key reads as "" and leaves it off.
        return "tx_face_auth_type".equals(bundle.getString("intent_activity", ""));
    }

    //弹出选择框
    private void showFileChooserDialog() {
        // The dialog stays open while the camera or gallery runs, and is closed from
        // onActivityResult or by cancel.
        CHOOSER_DIALOG = CommomButtomDialog.with(mContext)
                .setView(R.layout.commom_choose_file_view)
                .setViewListener(new CommomButtomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        TextView btPZ = view.findViewById(R.id.tv_pz);
                        TextView btXC = view.findViewById(R.id.tv_xc);
                        TextView btCANCEL = view.findViewById(R.id.tv_cancle);
                        btPZ.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                takePhotoWithPermission();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        btXC.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                pickImageFromAlbum();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        btCANCEL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Cancel answers the page with null before closing, so the page
                                // can open a picker again.
                                clearFileCallbacks();
                                dismissChooserDialog();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                });
        // Outside taps cannot close it, but back still cancels it, and both cancel and dismiss
        // clear any pending callbacks.
        CHOOSER_DIALOG.setCanceledOnTouchOutside(false);
        CHOOSER_DIALOG.setOnCancelListener(dialogInterface -> onChooserCancelled(dialogInterface));
        CHOOSER_DIALOG.setOnDismissListener(dialogInterface -> onChooserDismissed(dialogInterface));
        CHOOSER_DIALOG.show();
    }


    /**
     * Any close of the dialog answers pending callbacks with null. After a normal pick they are
     * already answered and nulled, so only CAMERA_PHOTO_URI is cleared.
     */
    private void onChooserDismissed(DialogInterface dialogInterface) {
        clearFileCallbacks();
    }

    private void onChooserCancelled(DialogInterface dialogInterface) {
        clearFileCallbacks();
    }

    private void dismissChooserDialog() {
        // Does nothing when the dialog is already closed or was never built.
        if (CHOOSER_DIALOG != null && CHOOSER_DIALOG.isShowing()) {
            CHOOSER_DIALOG.dismiss();
            CHOOSER_DIALOG = null;
        }
    }

    private static final int REQUEST_CAMERA_PERMISSION = 0x0082;

    //拍照
    private void takePhotoWithPermission() {
        // With the camera permission group already granted, it opens the combined chooser at once.
        // Otherwise it only asks, with request code 42, and this call does not open the chooser.
        if (!EasyPermissions.hasPermissions(mContext,
                PermissionGroups.getPermissions("android.permission-group.CAMERA"))) {
            EasyPermissions.requestPermissions(this,
                    "允许APP访问相机权限,实现拍照上传等功能，否则无法正常使用",
                    42, PermissionGroups.getPermissions("android.permission-group.CAMERA"));
        } else {
            openCameraOrGalleryChooser(); // 开始调用拍照或相册选择
        }
    }

    private static final int REQUEST_GALLERY_PERMISSION = 0x0083;

    //访问相册
    private void pickImageFromAlbum() {
        // Same pattern for storage with request code 43: if granted it opens the gallery picker,
        // and if missing it only asks.
        if (!EasyPermissions.hasPermissions(mContext,
                PermissionGroups.getPermissions("android.permission-group.STORAGE"))) {
            EasyPermissions.requestPermissions(this,
                    "允许APP访问相册权限,实现图片的上传权限等功能，否则无法正常使用",
                    43, PermissionGroups.getPermissions("android.permission-group.STORAGE"));
        } else {
            pickImageFromGallery();
        }
    }

    //打开相机或相册选择器
    private void openCameraOrGalleryChooser() {
        try {
            // 创建选择相册的Intent
            Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            galleryIntent.setType("image/*");
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);

            // 创建拍照的Intent
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photoFile = createCameraImageFile();
            // When the file cannot be created, the camera intent gets no EXTRA_OUTPUT and
            // CAMERA_PHOTO_URI keeps its old value. FileProvider throws IllegalArgumentException
            // if no provider is declared for this authority, and the catch below absorbs it.
            if (photoFile != null) {
                CAMERA_PHOTO_URI = FileProvider.getUriForFile(this,
                        getPackageName() + ".FileProvider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, CAMERA_PHOTO_URI);
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // 创建选择器
            Intent chooserIntent = Intent.createChooser(galleryIntent, "选择图片来源");
            // The chooser lists gallery apps and adds the camera intent as an extra entry;
            // whichever the user picks answers under REQUEST_FILE_CHOOSER.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});

            startActivityForResult(chooserIntent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    //拉起图片选择器
    private void openImageChooser() {
        // A plain image picker with no camera option, also answering under REQUEST_FILE_CHOOSER.
        Intent choose = new Intent(Intent.ACTION_GET_CONTENT);
        choose.addCategory(Intent.CATEGORY_OPENABLE);
        choose.setType("image/*");
        startActivityForResult(Intent.createChooser(choose, "Image Chooser"), REQUEST_FILE_CHOOSER);
    }

    public void handleCameraChooserResult(int requestCode, int resultCode, Intent intent) {
        // On RESULT_OK only REQUEST_CAPTURE_CHOOSER results are delivered; other request codes
        // with RESULT_OK change nothing.
        Uri[] result = null;
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAPTURE_CHOOSER) {
                if (intent == null) {
                    // No intent means the camera wrote to CAMERA_IMAGE_URI, so that URI is the
                    // result.
                    result = new Uri[]{CAMERA_IMAGE_URI};
                } else {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    Uri[] results = null;
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            results[i] = clipData.getItemAt(i).getUri();
                        }
                    }

                    // When both ClipData and a data string are present, the single data URI
                    // replaces the list.
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                    result = results; // 把上传过的图片展示在列表中
                }
                if (FILE_CALLBACK_MULTI != null) {
                    FILE_CALLBACK_MULTI.onReceiveValue(result);
                    FILE_CALLBACK_MULTI = null;
                }
            }

        } else {
            //0为取消按钮
            if (FILE_CALLBACK_MULTI != null) {
                // Any non-OK result code answers a pending multi callback with null, whichever
                // request it belongs to.
                FILE_CALLBACK_MULTI.onReceiveValue(null);
                FILE_CALLBACK_MULTI = null;
            }
        }
    }

    /**
     * Answering with null tells WebView the pick was cancelled, which lets the page open another
     * picker later. Both callback forms are reset and the camera URI dropped, so a later result
     * cannot reuse them.
     */
    private void clearFileCallbacks() {
        if (FILE_CALLBACK_MULTI != null) {
            FILE_CALLBACK_MULTI.onReceiveValue(null);
            FILE_CALLBACK_MULTI = null;
        }
        if (FILE_CALLBACK_SINGLE != null) {
            FILE_CALLBACK_SINGLE.onReceiveValue(null);
            FILE_CALLBACK_SINGLE = null;
        }
        CAMERA_PHOTO_URI = null;

    }

    private static final int REQUEST_CAMERA_AUDIO = 11;
    private static final int REQUEST_CAMERA_AUDIO_DIALOG = 41;
    private static final int REQUEST_CAMERA_AUDIO_PERMS = 0x2710;
    /**
     * Camera output URI for face-auth pickers, set in openFileChooserByAcceptTypes and read in
     * handleCameraChooserResult.
     */
    private Uri CAMERA_IMAGE_URI;

    /*********************end:H5拍照和文件上传功能******************************/
    private static final int REQUEST_CAPTURE_CHOOSER = 20000;
    /**
     * Second argument of requestCameraAndAudioPermissions; onActivityResult passes true when
     * returning from settings.
     */
    private boolean NEED_PERMISSION_RECHECK;
    private static final String[] CAMERA_AUDIO_PERMISSIONS_BACKUP = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * Passed to PermissionDialogs; it holds two entries, which is why onPermissionsGranted checks
     * for exactly two granted permissions.
     */
    private static final String[] CAMERA_AUDIO_PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    //请求刷脸相机语音权限回调
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);

        // Only a grant of both camera and record audio under REQUEST_CAMERA_AUDIO_DIALOG reaches
        // PERMISSION_CLIENT; a partial grant of one permission does nothing here.
        if (requestCode == REQUEST_CAMERA_AUDIO_DIALOG && perms.size() == 2) {
            PERMISSION_CLIENT.onPermissionGranted();
        }

    }


    // 根据acceptTypes拉起拍照/相册、录像或文件选择
    private void openFileChooserByAcceptTypes(String[] acceptTypes) {
        //进行acceptType过滤
        StringBuilder acceptType = new StringBuilder();
        if (acceptTypes.length > 0) {

            for (String type : acceptTypes) {
                acceptType.append(type).append("" + ';');
            }
        }
        if (acceptType.length() > 0) {
            String type = acceptType.toString();
            type = type.substring(0, type.length() - 1);
            acceptType = new StringBuilder(type);
        } else {
            acceptType = new StringBuilder("*/*");
        }
        // Matching is by substring, so any type containing "image", such as "image/png", takes
        // this path.
        if (acceptType.toString().contains("image")) {

            Intent intentToPickPic = new Intent(Intent.ACTION_PICK);
            intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

            //照相获取图片
            File pictureFileDirectory = new File(mContext.getCacheDir().getPath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");

            // 7.0以上版本需要使用FileProvider将文件转换成uri
            CAMERA_IMAGE_URI = Uri.fromFile(pictureFileDirectory);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                CAMERA_IMAGE_URI = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", pictureFileDirectory); //使用file_path中配置的
            }
            Intent intentTakePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intentTakePhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            intentTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, CAMERA_IMAGE_URI);

            // camera app is responsible for saving the result image
            Intent intentChooserPic = new Intent(Intent.ACTION_CHOOSER);
            // The chooser lists gallery pick apps with camera capture as an extra entry; results
            // answer under REQUEST_CAPTURE_CHOOSER and go to handleCameraChooserResult.
            intentChooserPic.putExtra(Intent.EXTRA_TITLE, "Photo Chooser");
            intentChooserPic.putExtra(Intent.EXTRA_INTENT, intentToPickPic);
            intentChooserPic.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{intentTakePhoto});
            ((Activity) mContext).startActivityForResult(intentChooserPic, REQUEST_CAPTURE_CHOOSER);
        }

        // Video capture also answers under REQUEST_CAPTURE_CHOOSER and can start right after the
        // image chooser when both types were accepted.
        if (acceptType.toString().contains("video")) {
            Intent intenttakevideo = new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE);
            intenttakevideo.putExtra(MediaStore.EXTRA_OUTPUT, CAMERA_IMAGE_URI);
            ((Activity) mContext).startActivityForResult(intenttakevideo, REQUEST_CAPTURE_CHOOSER);
        }

        if (!acceptType.toString().contains("image") && !acceptType.toString().contains("video")) {
            Intent intentFile = new Intent(Intent.ACTION_GET_CONTENT);
            intentFile.addCategory(Intent.CATEGORY_OPENABLE);
            intentFile.setType("*/*");
            ((Activity) mContext).startActivityForResult(intentFile, REQUEST_CAPTURE_CHOOSER);
        }
    }


    /*********************start:图片视频保存功能******************************/


    //文件保存类型
    private static final int SAVE_TYPE_IMAGE_URL = 1001;
    /**
     * Save types select the routine in saveByType and the permission request code in
     * checkStoragePermissionAndSave.
     */
    private static final int SAVE_TYPE_VIDEO = 1002;
    private static final int SAVE_TYPE_BASE64_IMAGE = 1003;

    //文件保存权限
    private static final int REQUEST_SAVE_IMAGE_PERMISSION = 0x0084;
    private static final int REQUEST_SAVE_BASE64_PERMISSION = 0x0085;
    private static final int REQUEST_SAVE_VIDEO_PERMISSION = 0x0086;
    /**
     * Shared with xlkcEnterAppPage so that the bind-card result returns to onActivityResult.
     */
    private static final int REQUEST_REAL_NAME_AUTH = 0x0087;


    //插入图片到相册
    private void saveBitmapToAlbum(Bitmap bitmap) {
        ImageSaveUtils.saveImage(mContext, bitmap);
    }

    //根据保存类型动态保存
    private void saveByType(int saveType) {
        // An unknown save type does nothing.
        if (saveType == SAVE_TYPE_IMAGE_URL) {
            saveImageFromUrl();
        } else if (saveType == SAVE_TYPE_VIDEO) {
            downloadVideo();
        } else if (saveType == SAVE_TYPE_BASE64_IMAGE) {
            saveBase64ImageToAlbum();
        }
    }

    //权限检测回调
    private void checkStoragePermissionAndSave(int saveType) {
        // Runtime storage permissions exist from API 23, so earlier versions save at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] storagePermissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            if (EasyPermissions.hasPermissions(mContext, storagePermissions)) {
                //如果有权限直接保存
                saveByType(saveType);
            } else {
                // Each save type gets its own request code and rationale, while an unknown type
                // keeps -1 and an empty title. When permission is missing, this call does not run
                // the save.
                int requestCode = -1;
                String title = "";
                if (saveType == SAVE_TYPE_IMAGE_URL) {
                    requestCode = REQUEST_SAVE_IMAGE_PERMISSION;
                    title = "保存图片需要存储权限";
                } else if (saveType == SAVE_TYPE_VIDEO) {
                    requestCode = REQUEST_SAVE_VIDEO_PERMISSION;
                    title = "保存视频需要存储权限";
                } else if (saveType == SAVE_TYPE_BASE64_IMAGE) {
                    requestCode = REQUEST_SAVE_BASE64_PERMISSION;
                    title = "保存图片需要存储权限";
                }
                EasyPermissions.requestPermissions(this, title, requestCode, storagePermissions);

            }
        } else {
            //小于安卓6.0直接保存
            saveByType(saveType);
        }

    }

    //base64插入图片到相册
    private void saveBase64ImageToAlbum() {
        // Missing or undecodable base64 saves nothing.
        if (TextUtils.isEmpty(BASE64_IMAGE)) return;
        Bitmap tempBitmap = BitmapUtils.decodeBse64Image(BASE64_IMAGE);

        Logger.d("=====xlkcSaveImageAlbumy tempBitmap:" + tempBitmap);
        if (tempBitmap != null) {
            saveBitmapToAlbum(tempBitmap);
        }
    }

    //url地址插入图片到相册
    private void saveImageFromUrl() {
        if (TextUtils.isEmpty(IMAGE_URL)) return;

        // Glide loads asynchronously and calls onResourceReady on the main thread. The request is
        // tied to this activity's lifecycle, so a load still running when the activity is
        // destroyed is cleared, and a failed load saves nothing.
        Glide.with(this)
                .asBitmap()
                .load(IMAGE_URL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveBitmapToAlbum(resource);
                    }
                });
    }

    private void downloadVideo() {
        // An empty VIDEO_URL shows a network-error toast instead of starting.
        if (TextUtils.isEmpty(VIDEO_URL)) {
            ToastUtils.show("网络异常，请稍后重试");
            return;
        }

        if (!VIDEO_DOWNLOAD_IDLE) {
            ToastUtils.show("视频正在下载中");
            return;
        }

        // The flag is set before the worker thread starts, so a second call arriving in between
        // sees false.
        VIDEO_DOWNLOAD_IDLE = false;
        showLoadingDialog("视频下载中...").setCancelable(false);

        Logger.d(TAG, "视频链接-->" + VIDEO_URL);
        // The download runs on a new thread, and its callbacks reset VIDEO_DOWNLOAD_IDLE on both
        // success and failure.
        new Thread(() -> downloadVideoFile()).start();
    }

    private void downloadVideoFile() {
        new VideoDownloader(mContext, VIDEO_URL).setCallback(new RequestCallback2() {
            @Override
            public void onPrepare() {
                Logger.d(TAG, "downloadVideo-->视频开始下载");
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                ToastUtils.show("视频下载失败，请重新下载！");
                Logger.d(TAG, "downloadVideo-->视频下载失败-->" + throwable);
                VIDEO_DOWNLOAD_IDLE = true;
            }

            @Override
            public void onSuccess(String filePath) {
                hideLoading();
                VIDEO_DOWNLOAD_IDLE = true;

                Logger.d(TAG, "downloadVideo-->视频下载完成-->" + filePath);

                // MediaSaver.saveVideo reports success as a boolean, which picks the toast.
                if (MediaSaver.saveVideo(mContext, filePath)) {
                    ToastUtils.show("视频保存成功");
                } else {
                    ToastUtils.show("视频保存失败");
                }
            }
        }).start();
    }

    private void startSharing() {
        // Opens the share flow requested by pageTag "5".
        ShareLauncher.start(this);
    }


    /*********************end:图片视频保存功能******************************/

}
