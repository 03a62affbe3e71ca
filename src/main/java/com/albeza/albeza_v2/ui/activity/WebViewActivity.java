package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.codec.Base64Utils2;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.permission.PermissionGroups;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.ImageSaveUtils;
import com.albeza.common.lib.view.cardgallery.util.BitmapUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.bean.YLJsFnDataResultInfo;
import com.albeza.albeza_v2.bean.YLJsFnResultInfo;
import com.albeza.albeza_v2.presenter2.upload.UploadPresenter;
import com.albeza.albeza_v2.presenter2.upload.UploadResultView;
import com.albeza.albeza_v2.util.ImageFileUtil;
import com.albeza.albeza_v2.util.BitmapUtils2;
import com.albeza.albeza_v2.util.NativeNavigator;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.util.MediaSaver;
import com.albeza.albeza_v2.util.LocationService;
import com.albeza.albeza_v2.util.MapNavigationUtil;
import com.albeza.albeza_v2.util.RequestCallback2;
import com.albeza.albeza_v2.util.ShareHelper;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.VideoDownloader;
import com.albeza.albeza_v2.ui.activity.webview.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rmondjone.camera.CameraActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.orhanobut.logger.Logger;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@RequiresPresenter(presenter = UploadPresenter.class)
@Route(path = "/config/path/WebViewActivity")
public class WebViewActivity extends ABPhotoActivity implements UploadResultView {

    // H5 文件选择回调
    private ValueCallback<Uri[]> filePathCallback;
    private Uri cameraImageUri;
    /**
     * 加载页面传递进来的链接
     */
    private String pageUrl;
    /**
     * 意图标记
     */
    private String intentFlag = "";
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightTitle)
    TextView tv_rightTitle;
    /**
     * 带web页面
     */
    @BindView(R.id.web_view)
    OriginalWebView webView;
    private String title = "";
    @InjectPresenter
    UploadPresenter presenter;
    private File cacheDir;
    private Handler mainHandler=new Handler();
    private List<String> uploadPaths=new ArrayList<>();
    private String imageType="";
    private String imageUrl="";
    private String videoUrl="";
    private String base64Image="";
    private boolean isVideoIdle =true;
    private String bridgeType="";
    private String callbackId="";
    private static final int REQUEST_LOCATION_PERMISSION = 131;
    private static final int REQUEST_SAVE_IMAGE_PERMISSION = 132;
    private static final int REQUEST_SAVE_BASE64_PERMISSION = 133;
    private static final int REQUEST_SAVE_VIDEO_PERMISSION = 134;
    private static final int REQUEST_AUTH_BIND_CARD = 135;
    private static final int SAVE_NETWORK_IMAGE = 1001;
    private static final int SAVE_VIDEO = 1002;
    private static final int SAVE_BASE64_IMAGE = 1003;
    private static final int REQUEST_CAMERA_AUDIO_PERMISSION = 10000;
    private static final int REQUEST_FILE_CHOOSER = 20000;

    WebViewClient defaultWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            JSHookAop.loadUrl(view, url);
            view.loadUrl(url);
            return true;
        }
    };

    private WebChromeClient defaultChromeClient = new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Log.d("console-tag", consoleMessage.message());
            return true;
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            Log.i("permission-tag", "onPermissionRequest");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    request.grant(request.getResources());
                }
            });
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            Log.i("permission-tag", "onPermissionRequestCanceled");
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            WebViewActivity.this.filePathCallback = filePathCallback;
            WebViewActivity.this.openFileChooser(fileChooserParams.getAcceptTypes());
            return true;
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        cacheDir = ImageFileUtil.getCameraDir(this);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }


    @Override
    protected void initView() {
        webView.addJavascriptInterface(new XlkcBridge(), "xlkc");
        webView.addJavascriptInterface(new YLJsBridgeInterface(), "YLJsBridge");
        WebSettings webSettings = webView.getSettings();
        // 设置可以使用JS
        webSettings.setJavaScriptEnabled(true);
        // 关闭webview中缩放按钮
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // 设置load方式，这里是优先加载缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        String userAgent = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgent+ ";"+ "YLV3_MER_APP"+ ";"+"YLJSBRIDGE" + ";"+"YLJSEXPAND_1.0.0");
        // 设置加载出来的页面的编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置窗口加载的时候自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        //使用localStorage则必须打开
        webSettings.setDomStorageEnabled(true);
        //图片不加载 false为加载
        webSettings.setBlockNetworkImage(false);
        // 设置允许https和http混合加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title");
            setTitle(extras.getString("title"));
            intentFlag = extras.getString("intent_flag");

            // 隐藏本界面的标题栏
            if (TextUtils.equals(intentFlag, "PB")) {
                isShowToolbar(false);
                ll_root.setPadding(0, DensityUtils.dp2px(25.0F), 0, 0);
                if (webView != null) {
                    webView.clearCache(true);
                    webView.clearHistory();
                    webView.clearFormData();
                }
            }else{
                String closeJFWin = extras.getString("closeJFWin", "1");//1 默认显示   0 不显示title
                if (TextUtils.equals(closeJFWin, "0")) {
                    ll_root.setPadding(0, DensityUtils.dp2px(25.0F), 0, 0);
                }
                isShowToolbar(!TextUtils.equals(closeJFWin, "0"));
            }
            webView.getSettings().setSupportZoom(true);

            pageUrl = extras.getString("canps_query");
            Logger.d("content = " + pageUrl);
            JSHookAop.loadUrl(webView,pageUrl);
            webView.loadUrl(pageUrl);
            // 使用自定义的WebViewClient加载页面
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (!interceptUrl(url)) {
                        if (url.startsWith("tel")) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                            startActivity(intent);
                        } else {
                            JSHookAop.loadUrl(view,url);
                            view.loadUrl(url);
                        }
                    }
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    hideLoading();
                }

                @Override
                public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
                    if (!"canps_query".equals(intentFlag)) {
                        ToastUtils.show("onReceivedSslError");
                    }
                }
            });
            // 使用自定义的WebChromeClient加载页面
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // 进度到80时隐藏加载框
                    if (newProgress >= 80) {
                        hideLoading();
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    if (TextUtils.isEmpty(extras.getString("title"))) { //页面title
                        WebViewActivity.this.setTitle(view.getTitle());
                    } else {
                        WebViewActivity.this.setTitle(title);
                    }
                    hideLoading();
                }

                @Override
                public void onReceivedIcon(WebView view, Bitmap icon) {
                    super.onReceivedIcon(view, icon);
                }

                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    Log.d("console-tag", consoleMessage.message());
                    return true;
                }

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    new AlertDialog.Builder(WebViewActivity.this)
                            .setMessage(origin + " 请求获取您的位置信息")
                            .setPositiveButton("允许", (d, w) -> callback.invoke(origin, true, false))
                            .setNegativeButton("拒绝", (d, w) -> callback.invoke(origin, false, false))
                            .setCancelable(false)
                            .show();
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }

                @Override
                public void onPermissionRequest(final PermissionRequest request) {
                    Log.i("permission-tag","onPermissionRequest");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            new AlertDialog.Builder(WebViewActivity.this)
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
                    Log.i("permission-tag","onPermissionRequestCanceled");
                }

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    WebViewActivity.this.filePathCallback = filePathCallback;
                    WebViewActivity.this.openFileChooser(fileChooserParams.getAcceptTypes());
                    return true;
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(REQUEST_CAMERA_SCAN == requestCode && RESULT_OK == resultCode){
            final String codedContent = data.getStringExtra("codedContent");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (bridgeType.equals("xlkc")) {
                        // 转义扫码内容，避免破坏 JS 字符串
                        String contentLiteral = toJsStringLiteral(String.valueOf(codedContent));
                        JSHookAop.loadUrl(webView,"javascript:getScanSn("+contentLiteral+")");
                        webView.loadUrl("javascript:getScanSn("+contentLiteral+")");
                    }else {
                        YLJsFnResultInfo ylJsFnResultInfo = new YLJsFnResultInfo();
                        ylJsFnResultInfo.setCallbackId(callbackId);
                        ylJsFnResultInfo.setResult(codedContent);
                        Gson gson = new Gson();
                        String gsonResult = gson.toJson(ylJsFnResultInfo);
                        Logger.d(TAG, "gsonResult=" + gsonResult);
                        String resultLiteral = toJsStringLiteral(gsonResult);
                        JSHookAop.loadUrl(webView,"javascript:_handleNativeCallback("+resultLiteral+")");
                        webView.loadUrl("javascript:_handleNativeCallback("+resultLiteral+")");
                    }
                }
            });
        }
        if (isFaceAuthIntent() || requestCode == REQUEST_FILE_CHOOSER){
            //人脸认证及文件选择相关
            handleFileChooserResult(requestCode, resultCode, data);
        }
    }

    private static String toJsStringLiteral(String value) {
        return JSONObject.quote(value)
                .replace("%", "\\u0025")
                .replace("'", "\\u0027")
                .replace(String.valueOf((char) 0x2028), "\\u2028")
                .replace(String.valueOf((char) 0x2029), "\\u2029");
    }

    private boolean isFaceAuthIntent(){
        String mIntentActivity = bundle.getString("intent_activity","");
        if ("tx_face_auth_type".equals(mIntentActivity)) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        LocationService.getInstance().stopLocation();
        isVideoIdle = true;
        if (webView != null) {

            webView.freeMemory();
            webView.clearSslPreferences();
            webView.clearView();
            webView.clearFormData();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearMatches();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        ivBack.setOnClickListener(v -> {
            if(webView.canGoBack()){
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.goBack();// 返回前一个页面
            }else {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.goBack();// 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if (event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()){
                webView.goBack();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_webview;
    }


    @Override
    protected String getAppTag() {
        return "albeza";
    }


    @Override
    protected String setTitle() {
        return " ";
    }

    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    public void onUploadSuccess(CommonUploadFileInfo.Data data) {
        if (null == data) {
            return;
        }
        try {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            String jsonString2 = gson.toJson(data);
            Logger.d("--->jsonString2-->" + jsonString2);

            String encoded = new String(Base64Utils2.encode(jsonString2.getBytes()));
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    JSHookAop.loadUrl(webView,"javascript:uploadImg('" + encoded + "')");
                    webView.loadUrl("javascript:uploadImg('" + encoded + "')");
                }
            });
            if (uploadPaths.size() > 0) {
                BitmapUtils2.deleteFiles(uploadPaths);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg = e.getMessage();
            Logger.d(errorMsg);
        }

    }


    /**
     * 供js调用的方法，切换到主线程执行
     */
    public class JsNativeBridge {

        @JavascriptInterface
        public void js2Native(final String name, final String value) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    js2Native(name, value);
                }
            });
        }

    }


    private class DownloadStarter implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @Override
    protected void onPhotoCaptured(File imgFile, Bitmap bitmap,int itemid) {

        if (bridgeType.equals("YLJsBridge")) {
            try {
                String imgFileUrl= CommonUtils.encodeFileToBase64(imgFile.getPath());
                imgFileUrl = "data:image/jpg;base64,"+imgFileUrl;
                Logger.d("tempFileStrBase64","tempFileStrBase64="+imgFileUrl);

                YLJsFnResultInfo ylJsFnResultInfo=new YLJsFnResultInfo();
                ylJsFnResultInfo.setCallbackId(callbackId);
                ylJsFnResultInfo.setResult(imgFileUrl);

                Gson gson= new GsonBuilder().disableHtmlEscaping().create();
                String gsonResult=gson.toJson(ylJsFnResultInfo);
                Logger.e("gsonResults=","javascript:_handleNativeCallback('"+gsonResult+"')");
                JSHookAop.loadUrl(webView,"javascript:_handleNativeCallback('"+gsonResult+"')");
                webView.loadUrl("javascript:_handleNativeCallback('"+gsonResult+"')");
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            uploadFile(imgFile);
        }

    }

    private void openFileChooser(String[] acceptTypes) {
        StringBuilder acceptTypeBuilder = new StringBuilder();
        if (acceptTypes.length > 0) {
            for (String type : acceptTypes) {
                acceptTypeBuilder.append(type).append(';');
            }
        }
        String acceptType = acceptTypeBuilder.length() > 0
                ? acceptTypeBuilder.toString().substring(0, acceptTypeBuilder.length() - 1)
                : "*/*";

        if (acceptType.contains("image")) {
            //config camera OUTPUT uri
            Intent intentPhotos = new Intent(Intent.ACTION_PICK);
            intentPhotos.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            File pictureFile = new File(mContext.getCacheDir().getPath() + "/"
                    + SystemClock.currentThreadTimeMillis() + ".jpg");
            cameraImageUri = Uri.fromFile(pictureFile);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraImageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", pictureFile);
            }
            //config camera intent
            Intent cameraCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 授予目录临时共享权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            cameraCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

            //config chooser intent
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Photo Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INTENT, intentPhotos);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    new Intent[] {cameraCaptureIntent});

            ((Activity) mContext).startActivityForResult(chooserIntent, REQUEST_FILE_CHOOSER);
        }

        if (acceptType.contains("video")) {
            //config camera intent
            Intent intentVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // Specify the filename to save the video to
            intentVideo.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            ((Activity) mContext).startActivityForResult(intentVideo, REQUEST_FILE_CHOOSER);
        }

        if (!acceptType.contains("image") && !acceptType.contains("video")) {
            Intent intentFile = new Intent(Intent.ACTION_GET_CONTENT);
            intentFile.addCategory(Intent.CATEGORY_OPENABLE);
            intentFile.setType("*/*");
            ((Activity) mContext).startActivityForResult(intentFile, REQUEST_FILE_CHOOSER);
        }
    }

    public void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_FILE_CHOOSER) {
                Uri[] results = null;

                if (data == null) {
                    // If there is not data, then we may have taken a photo
                    results = new Uri[] {cameraImageUri};
                } else {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i=0; i<clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }

                    if (dataString != null) {
                        results = new Uri[] {Uri.parse(dataString)};
                    }
                }

                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                }
            }
        } else {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }


    private static final int REQUEST_CAMERA_PERMISSION = 128;
    private static final int REQUEST_STORAGE_PERMISSION = 129;
    private static final int REQUEST_CAMERA_SCAN = 130;

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            takePhoto();
        } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
            requestStoragePermission();
        } else if (requestCode == REQUEST_CAMERA_SCAN) {
            startScanner();
        } else if (requestCode == REQUEST_LOCATION_PERMISSION) {
            fetchLocationToWeb();
        } else if (requestCode == REQUEST_SAVE_IMAGE_PERMISSION) { // 存储权限
            saveNetworkImage();
        } else if (requestCode == REQUEST_SAVE_BASE64_PERMISSION) {
            saveBase64Image();
        }
    }



    public void takePhoto() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions(Manifest.permission_group.CAMERA))){
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现图片的上传权限等功能，否则无法正常使用", REQUEST_CAMERA_PERMISSION,PermissionGroups.getPermissions(Manifest.permission_group.CAMERA));
        }else {
            if (TextUtils.equals("A001", imageType)) {
                takeTypedPicture(true, 0, CameraActivity.CameraType.BUSINESS_LICENSE);//营业执照
            }else if (TextUtils.equals("A002", imageType) || TextUtils.equals("A013", imageType)) {
                takeTypedPicture(true, 0, CameraActivity.CameraType.IDCARD_POSITIVE);//身份证正面
            }else if (TextUtils.equals("A003", imageType) || TextUtils.equals("A014", imageType)) {
                takeTypedPicture(true, 0, CameraActivity.CameraType.IDCARD_NEGATIVE);//身份证反面
            }else if (TextUtils.equals("A004", imageType)) {
                takeTypedPicture(true, 0, CameraActivity.CameraType.BANK_CARD);//银行卡
            }else if(TextUtils.equals("16", imageType)){
                takeTypedPictureWithMode(true, 0, CameraActivity.CameraType.LIVENESS, ABPhotoActivity.LIVENESS_MODE);//活体动作检测
            } else{
                takePicture(true, 0);
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            showPermissionDialog(String.format(getString(R.string.permission_camera_check_hint), getString(R.string.app_name)));
        }else if (requestCode == REQUEST_STORAGE_PERMISSION){
            showPermissionDialog(String.format(getString(R.string.permission_phone_check_hint), getString(R.string.app_name)));
        }else if (requestCode == REQUEST_CAMERA_SCAN) {
            showPermissionDialog(String.format(getString(R.string.permission_camera_check_hint), getString(R.string.app_name)));
        } else if (requestCode == REQUEST_LOCATION_PERMISSION) {
            showPermissionDialog(String.format(getString(R.string.permission_location_check_hint), getString(R.string.app_name)));
        } else if (requestCode == REQUEST_SAVE_IMAGE_PERMISSION) {
            showPermissionDialog(String.format(getString(R.string.permission_code_save_img), getString(R.string.app_name)));
        } else if (requestCode == REQUEST_SAVE_VIDEO_PERMISSION) {
            showPermissionDialog(String.format(getString(R.string.permission_code_save_video), getString(R.string.app_name)));
        }
    }

    private void showPermissionDialog(String tips) {
        Dialog dialog = DialogUtils.createTipDialog(mContext, "温馨提示",
                tips,
                "取消", "去设置", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_ltb", null));
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        if (dialog != null && !isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }


    public final class XlkcBridge {

        /**
         * 扫码
         */
        @android.webkit.JavascriptInterface
        public void xlkcScan(String resultJson) {
            bridgeType="xlkc";
            startScanner();
        }

        /**
         * 返回
         */
        @android.webkit.JavascriptInterface
        public void xlkcGoBack(String resutJson) {
            bridgeType="xlkc";
            Logger.d("=====xlkcGoBack:有参数：："+resutJson);
            finish();
        }



        /**
         * 设备总数
         */
        @android.webkit.JavascriptInterface
        public void xlkcMachineTotal() {
            bridgeType="xlkc";
            openMineActivity(0);
        }


        /**
         * 已激活数量
         */
        @android.webkit.JavascriptInterface
        public void xlkcMachineBeActive() {
            bridgeType="xlkc";
            openMineActivity(1);
        }

        /**
         * 获取本地经纬度
         */
        @android.webkit.JavascriptInterface
        public void xlkcLocation() {
            bridgeType="xlkc";
            fetchLocationToWeb();
        }

        /**
         * 分享微信
         */
        @android.webkit.JavascriptInterface
        public void xlkcShareWechat(String resultJson) {
            Logger.d(TAG, "转发分享" + resultJson);
            Logger.d("=====xlkcShareWechat resultJson:" + resultJson);
            if (TextUtils.isEmpty(resultJson)) return;

            try {
                bridgeType = "xlkc";
                JSONObject jsonObject = new JSONObject(resultJson);
                String imageBaseUrl = jsonObject.optString("imageBaseUrl");
                String shareType = jsonObject.optString("shareType");
                String wxType = jsonObject.optString("wxType");
                String imageUrl = jsonObject.optString("imageUrl");
                String shareUrl = jsonObject.optString("shareUrl");// 分享链接
                String shareTitle = jsonObject.optString("shareTitle");// 标题
                String shareDesc = jsonObject.optString("shareDesc");// 描述
                int position;
                if ("1".equals(wxType)) {
                    position = 0;
                } else if ("2".equals(wxType)) {
                    position = 1;
                } else {
                    position = -1;
                }
                if (!TextUtils.isEmpty(imageBaseUrl)&&imageBaseUrl.length()>22) {
                    Bitmap imgBitmap = BitmapUtils.decodeBse64Image(imageBaseUrl.substring(22));
                    if (imgBitmap!=null) {
                        ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
                        ShareHelper.requestShare(WebViewActivity.this, 0, position, imgBitmap, shareWebPageBean);
                    }
                } else {
                    ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
                    shareWebPageBean.setThumbUrl(imageUrl);
                    shareWebPageBean.setImageUrl(imageUrl);
                    shareWebPageBean.setWebpageUrl(shareUrl);
                    shareWebPageBean.setTitle(shareTitle);
                    shareWebPageBean.setContent(shareDesc);
                    int shareTypeId = TextUtils.isEmpty(shareType) ? 0 : Integer.valueOf(shareType);
                    ShareHelper.requestShare(WebViewActivity.this, shareTypeId, position, null, shareWebPageBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        /**
         * 复制
         */
        @android.webkit.JavascriptInterface
        public void xlkcCopy(String resultContent) {
            Logger.d(TAG, "复制文案-->resultContent:"+resultContent);
            Logger.d(TAG, "xlkcCopy-->resultContent:" + resultContent);
            if (TextUtils.isEmpty(resultContent)) return;

            try {
                bridgeType="xlkc";
                JSONObject jsonObject = new JSONObject(resultContent);
                String urlStr = jsonObject.optString("urlStr");
                if (!TextUtils.isEmpty(urlStr)) {
                    ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Simple text", urlStr);
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(getApplicationContext(), "复制成功！", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 注销成功
         */
        @android.webkit.JavascriptInterface
        public void xlkcUnsubscribeSuccess(String resultContent) {
            bridgeType = "xlkc";
            Logger.d("注销成功-->resultContent:" + resultContent);

            SpUtils.remove("bankInfoList");
            SpUtils.putBoolean("data_opt_olume_total", true);
            UserData.getInstance().removeUserInfo();
            goTopActivity("/login/loginapp_act");
            ActivityStack.getInstance().finishAllExcept(LoginAppAct.class);
            finish();
        }

        /**
         * 注销失败
         */
        @android.webkit.JavascriptInterface
        public void xlkcUnsubscribeFail(String resultContent) {
            bridgeType = "xlkc";
            Logger.d("注销失败-->resultContent:" + resultContent);
            finish();
        }


        /**
         * 相册
         */
        @android.webkit.JavascriptInterface
        public void xlkcPhotoAlbum(String resultJson) {
            if (!TextUtils.isEmpty(resultJson)) {
                imageType = resultJson;
            }

            bridgeType = "xlkc";
            requestStoragePermission();

        }

        /**
         * 拍照
         */
        @android.webkit.JavascriptInterface
        public void xlkcPhoto(String resultJson) {
            if (!TextUtils.isEmpty(resultJson)) {
                imageType = resultJson;
            }
            bridgeType = "xlkc";
            takePhoto();
        }


        /**
         * 进入APP某一页面
         */
        @android.webkit.JavascriptInterface
        public void xlkcEnterAppPage(String resultJson) {
            Logger.d("=====xlkcEnterAppPage resultJson:" + resultJson);
            if (TextUtils.isEmpty(resultJson)) return;
            bridgeType="xlkc";
            Logger.d("=====xlkcEnterAppPage resultJson:" + resultJson);
            String pageTag = "";
            String queryNo = "";
            String queryValue = "";
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
                pageTag = jsonObject.optString("pageTag");
                queryNo = jsonObject.optString("queryNo");
                queryValue = jsonObject.optString("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if ("1".equals(pageTag)) { //1:成员详情页面
                Bundle mBundle = new Bundle();
                mBundle.putString("singleString", queryNo);
                goActivity("/teammanager/MemberInfoAct", mBundle);
            } else if ("2".equals(pageTag)) { //2:商户详情页面
                Bundle mBundle = new Bundle();
                mBundle.putString("merchantNo", queryNo);
                mBundle.putString("sn", "");
                goActivity("/datasanalysis/MerchantManagerDetail", mBundle);
            } else if ("3".equals(pageTag)) { // 3:进货记录
                goActivity("/home/PurchaseOrderActs");
            } else if ("4".equals(pageTag)) {//4:设置结算卡
                Bundle mBundle = new Bundle();
                mBundle.putString("intent_flag", "h5_activity_pages");
                goActivityForResult("/me/AuthBindCardAct", mBundle, REQUEST_AUTH_BIND_CARD);
            } else if ("5".equals(pageTag)) {
                openNativeFeature();
            } else if ("6".equals(pageTag)) { // 6:分享推广
                Bundle mBundle = new Bundle();
                mBundle.putString("title", "分享推广");
                goActivity("/home/ShowBillAct", mBundle);
            } else if ("7".equals(pageTag)) {// 7:订单详情(根据订单号跳转)
                Bundle mBundle = new Bundle();
                mBundle.putString("intent_flag", "query_pay");
                mBundle.putString("order_id", queryNo);
                goActivity("/home/OrderDetailsAct", mBundle);
            } else if (!TextUtils.isEmpty(pageTag) && "9".equals(pageTag)) { // 9:激活达成，type 为选中的列表位置
                Bundle mBundle = new Bundle();
                int position = Integer.valueOf(queryValue);
                mBundle.putInt("position", position);
                goActivity("/home/ActivesProgressAct", mBundle);
            }
        }


        /**
         * 保存视频
         */
        @android.webkit.JavascriptInterface
        public void xlkcSaveVideo(String resultJson) {
            Logger.d("保存视频" + resultJson);
            try {
                bridgeType = "xlkc";
                JSONObject jsonObject = new JSONObject(resultJson);
                String videoUrl = jsonObject.optString("videoUrl");
                if (!TextUtils.isEmpty(videoUrl)) {
                    WebViewActivity.this.videoUrl = videoUrl;
                    checkSavePermissionAndSave(SAVE_VIDEO);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        /**
         * 保存图片
         */
        @android.webkit.JavascriptInterface
        public void xlkcSaveImageAlbumy(String resultJson) {
            Logger.d("=====xlkcSaveImageAlbumy resultJson:" + resultJson);
            if (TextUtils.isEmpty(resultJson)) return;

            try {
                bridgeType = "xlkc";
                JSONObject jsonObject = new JSONObject(resultJson);

                Logger.d("=====xlkcSaveImageAlbumy jsonObject:" + jsonObject);
                //imgUrl 优先，否则使用 imageBaseUrl
                String imgUrl = jsonObject.optString("imgUrl");//图片url
                String imageBaseUrl = jsonObject.optString("imageBaseUrl");//base64图片
                if (!TextUtils.isEmpty(imgUrl)) {
                    imageUrl = imgUrl;
                    checkSavePermissionAndSave(SAVE_NETWORK_IMAGE);
                } else if (!TextUtils.isEmpty(imageBaseUrl)&&imageBaseUrl.length()>22) {
                    imageBaseUrl = imageBaseUrl.substring(22);
                    base64Image = imageBaseUrl;
                    checkSavePermissionAndSave(SAVE_BASE64_IMAGE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        /**
         * 打开语音播报设置
         */
        @JavascriptInterface
        public void xlkcRouterVoice(String resultJson) {
            Logger.d("=====xlkcRouterVoice resultJson:" + resultJson);

            try {
                bridgeType = "xlkc";
                goActivity("/setting/VoicePlaySwitchSettingActivity");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void openNativeFeature() {
        NativeNavigator.open(this);
    }

    /**
     * 上传文件
     * @param upFile
     */
    private void uploadFile(File upFile) {
        String path = upFile.getAbsolutePath();
        uploadPaths.clear();
        uploadPaths.add(path);
        presenter.reqCommonUploadFile(imageType, uploadPaths);
    }

    private void loadLocalHtml() {
        try {
            Map<String, String> headers = new HashMap<>();
            headers.put("User-Agent", "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) YLJSBRIDGE Version/4.0 Chrome/118.0.5993.117 Mobile Safari/537.36");
            headers.put("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
            headers.put("Accept-Language", "zh-CN,zh;q=0.5");
            headers.put("Accept-Charset", "utf-8");
            JSHookAop.loadUrl(webView,"file:///android_asset/html/index.html",headers);
            webView.loadUrl("file:///android_asset/html/index.html",headers);
        } catch (Exception e) {
            Logger.e("加载本地HTML文件失败: " + e.getMessage());
            // 出错时加载默认页面
            JSHookAop.loadDataWithBaseURL(webView,null, "<html><body><h1>页面加载失败</h1></body></html>", "text/html", "utf-8", null);
            webView.loadDataWithBaseURL(null, "<html><body><h1>页面加载失败</h1></body></html>", "text/html", "utf-8", null);
        }
    }

    private void startScanner() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions(Manifest.permission_group.CAMERA))){
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现扫码权限等功能，否则无法正常使用", REQUEST_CAMERA_SCAN,PermissionGroups.getPermissions(Manifest.permission_group.CAMERA));
        }else {
            Bundle mBundle = new Bundle();
            mBundle.putBoolean("isReqScanCode",false);
            goActivityForResult("/me/CaptureActivity",mBundle, REQUEST_CAMERA_SCAN);
        }
    }

    private void checkSavePermissionAndSave(int saveType) {
        String tips = "";
        int permissionCode = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!EasyPermissions.hasPermissions(mContext, perms)) {
                if (saveType == SAVE_NETWORK_IMAGE) {
                    permissionCode = REQUEST_SAVE_IMAGE_PERMISSION;
                    tips = "保存图片需要存储权限";
                } else if (saveType == SAVE_VIDEO) {
                    permissionCode = REQUEST_SAVE_VIDEO_PERMISSION;
                    tips = "保存视频需要存储权限";
                } else if (saveType == SAVE_BASE64_IMAGE) {
                    permissionCode = REQUEST_SAVE_BASE64_PERMISSION;
                    tips = "保存图片需要存储权限";
                } else {
                    tips = "";
                }
                EasyPermissions.requestPermissions(this, tips, permissionCode, perms);
            } else {
                dispatchSave(saveType);
            }
        } else {
            dispatchSave(saveType);
        }
    }

    private void dispatchSave(int saveType) {
        if (saveType == SAVE_NETWORK_IMAGE) { // 处理网络图片保存
            saveNetworkImage();
        } else if (saveType == SAVE_VIDEO) {
            downloadVideo();
        } else if (saveType == SAVE_BASE64_IMAGE) { // 处理Base64图片保存
            saveBase64Image();
        }
    }

    private void requestStoragePermission() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions(Manifest.permission_group.STORAGE))){
            EasyPermissions.requestPermissions(this, "允许APP访问相册权限,实现图片的上传权限等功能，否则无法正常使用",  REQUEST_STORAGE_PERMISSION,PermissionGroups.getPermissions(Manifest.permission_group.STORAGE));
        }else {
            selectFromAlbum(true);
        }
    }

    private void dialPhone(String telephone){
        try{
            Intent phoneIntent = new Intent(  "android.intent.action.DIAL",  Uri.parse("tel:" + telephone));
            //启动
            startActivity(phoneIntent);
        } catch (Exception e){
            e.printStackTrace();
            ToastUtils.show("无法拨打电话");
        }
    }

    private void scanMediaFile(String imagePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(imagePath));
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    public static boolean checkCameraAndAudioPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionNeeds = new ArrayList<>();
            int camera = activity.checkSelfPermission(Manifest.permission.CAMERA);
            if (camera != PackageManager.PERMISSION_GRANTED) {
                permissionNeeds.add(Manifest.permission.CAMERA);
            }
            int audio = activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            if (audio != PackageManager.PERMISSION_GRANTED) {
                permissionNeeds.add(Manifest.permission.RECORD_AUDIO);
            }
            if (!permissionNeeds.isEmpty()) {
                String[] array = permissionNeeds.toArray(new String[]{});
                activity.requestPermissions(array, REQUEST_CAMERA_AUDIO_PERMISSION);
                return false;
            }
        }
        return true;
    }

    private void fetchLocationToWeb() {
        if (EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions(Manifest.permission_group.LOCATION))){
            LocationService locationService = LocationService.getInstance();
            locationService.setCallback((latitude, longitude) -> {
                String coordinates = longitude + "," + latitude;
                // 通过 Web 向 H5 传递数据
                String jsCode = "javascript:getLocation('" + coordinates + "')" ;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        JSHookAop.loadUrl(webView,jsCode);
                        webView.loadUrl(jsCode);
                    }
                });
            });
            //开始定位
            locationService.startLocation();
            locationService.getClient().start();
        }else {
            //弹对话框像用户说明情况
            EasyPermissions.requestPermissions(this, "是否允许获取定位权限！",  REQUEST_LOCATION_PERMISSION,PermissionGroups.getPermissions(Manifest.permission_group.LOCATION));
        }
    }

    private void fetchLocationResult() {
        if (EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions(Manifest.permission_group.LOCATION))){
            LocationService locationService = LocationService.getInstance();
            locationService.setCallback((latitude, longitude) -> {
                String coordinates = longitude + "," + latitude;

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.e("定位成功："+coordinates);
                        YLJsFnDataResultInfo.DataResult dataResult;
                        if (("" + latitude).contains("E") || ("" + longitude).contains("E")) {
                            dataResult = new YLJsFnDataResultInfo.DataResult("failure",
                                    "",
                                    "",
                                    "获取失败，请稍候重试",
                                    "");
                        } else {
                            dataResult = new YLJsFnDataResultInfo.DataResult("success",
                                    String.valueOf(longitude),
                                    String.valueOf(latitude),
                                    "获取成功",
                                    "");
                        }
                        sendCallbackResult(callbackId, dataResult);
                    }
                });
            });
            //开始定位
            locationService.startLocation();
            locationService.getClient().start();
        }else {
            //弹对话框像用户说明情况
            EasyPermissions.requestPermissions(this, "是否允许获取定位权限！",  REQUEST_LOCATION_PERMISSION,PermissionGroups.getPermissions(Manifest.permission_group.LOCATION));
        }
    }


    /**
     * 保存网络图片到相册
     */
    private void saveNetworkImage() {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        com.bumptech.glide.Glide.with(this).asBitmap().load(imageUrl).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                saveBitmapToAlbum(resource);
            }
        });
    }

    /**
     * 保存Base64图片到相册
     */
    private void saveBase64Image() {
        if (TextUtils.isEmpty(base64Image)) {
            return;
        }

        final Bitmap tempBitmap = BitmapUtils.decodeBse64Image(base64Image);
        Logger.d("=====xlkcSaveImageAlbumy tempBitmap:" + tempBitmap);
        if (tempBitmap!=null) {
            saveBitmapToAlbum(tempBitmap);
        }
    }

    private void saveBitmapToAlbum(Bitmap image) {
        if (bridgeType.equals("YLJsBridge")) {
            boolean isSusse=ImageSaveUtils.saveBitmapWithResult(mContext,image);
            YLJsFnResultInfo ylJsFnResultInfo=new YLJsFnResultInfo();
            ylJsFnResultInfo.setCallbackId(callbackId);
            if (isSusse) {
                ylJsFnResultInfo.setResult("success");
            }else {
                ylJsFnResultInfo.setResult("failure");
            }
            Gson gson = new Gson();
            String gsonResult = gson.toJson(ylJsFnResultInfo);
            Logger.d(TAG, "gsonResult=" + gsonResult);
            JSHookAop.loadUrl(webView,"javascript:_handleNativeCallback('" + gsonResult + "')");
            webView.loadUrl("javascript:_handleNativeCallback('" + gsonResult + "')");
        }else {
            ImageSaveUtils.saveBitmap(mContext,image);
        }
    }

    private void downloadVideo() {
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.show("网络异常，请稍后重试");
            return;
        }

        if (!isVideoIdle) {
            ToastUtils.show("视频正在下载中");
            return;
        }
        isVideoIdle = false;
        showLoadingDialog("视频下载中...").setCancelable(false);
        Logger.d(TAG, "视频链接-->" + videoUrl);

        new Thread(() -> startVideoDownload()).start();
    }

    private void startVideoDownload() {
        VideoDownloader downloader = new VideoDownloader(mContext, videoUrl);
        downloader.setDownloadCallback(new RequestCallback2() {//下载回调
            @Override
            public void onPrepare() {
                Logger.d(TAG, "downloadVideo-->" + "视频开始下载");
            }

            @Override
            public void onSuccess(String filePath) {
                hideLoading();
                isVideoIdle = true;
                Logger.d(TAG, "downloadVideo-->" + "视频下载完成-->" + filePath);
                if (MediaSaver.saveVideoToGallery(mContext, filePath)) {
                    ToastUtils.show("视频保存成功");
                } else {
                    ToastUtils.show("视频保存失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastUtils.show("视频下载失败，请重新下载！");
                Logger.d(TAG, "downloadVideo-->" + "视频下载失败-->" + e);
                isVideoIdle = true;
            }

        }).startDownload();
    }

    private void sendCallbackResult(final String callbackId, YLJsFnDataResultInfo.DataResult dataResult) {
        Handler webViewHandler = new Handler(getMainLooper());
        // 在主线程执行 UI 操作
        webViewHandler.post(new Runnable() {
            @Override
            public void run() {
                // 构造数据结构
                YLJsFnDataResultInfo yLJsFnDataResultInfo = new YLJsFnDataResultInfo();
                yLJsFnDataResultInfo.setCallbackId(callbackId);
                yLJsFnDataResultInfo.setResult(dataResult);

                // 序列化数据
                Gson gson = new Gson();
                String gsonResult = gson.toJson(yLJsFnDataResultInfo);
                Logger.d(TAG, "gsonResult=" + gsonResult);

                // 通过 Web 向 H5 传递数据
                String jsCode = "javascript:_handleNativeCallback('" + gsonResult + "')";
                JSHookAop.loadUrl(webView,jsCode);
                webView.loadUrl(jsCode);
            }
        });
    }


    private void openMineActivity(int position){
        Bundle mBundle = new Bundle();
        mBundle.putInt("selectTab",position);
        goActivity("/dev/DevMineAllAct", mBundle);
    }

    // 回到首页的方法
    private void goHome() {
        try {
            // 清理 MainAutoActivity
            ActivityStack.getInstance().finishActivity(MainAutoActivity.class);
            // 发送广播切换到首页
            Intent intent = new Intent();
            intent.setAction("activity.MainAutoActivity_tab_home");
            mContext.sendBroadcast(intent);
            // 启动首页
            goTopActivity("/config/path/main");
            ActivityStack.getInstance().finishAllExcept(MainAutoActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 跳转地图导航
     *
     * @param mapType 跳转地图类型 高德：gaodeMap，百度：baiduMap,腾讯：tencentMap
     * @param openUrl 跳转url
     */
    public void openMapNavigation(String mapType, String openUrl) {
        List<String> availableMapApps = MapNavigationUtil.getAvailableMapApps(this);
        Logger.d("可用地图应用: " + TextUtils.join(", ", availableMapApps));
        if (availableMapApps.isEmpty()) {
            ToastUtils.show("设备上未安装任何地图应用");
            return;
        }else {
            if (!availableMapApps.contains(mapType)){
                String uninstalledMessage = MapNavigationUtil.getUninstalledMessage(mapType);
                ToastUtils.show(uninstalledMessage);
                YLJsFnDataResultInfo.DataResult dataResult = new YLJsFnDataResultInfo.DataResult("failure","","", uninstalledMessage,"");
                sendCallbackResult(callbackId, dataResult);
                return;
            }
        }

        // 调用导航工具类，尝试启动导航
        boolean success = MapNavigationUtil.openMapByType(this, mapType, openUrl);
        if (!success) {
            // 启动失败时回调失败结果
            YLJsFnDataResultInfo.DataResult dataResult = new YLJsFnDataResultInfo.DataResult();
            if ("baiduMap".equals(mapType)){
                dataResult = new YLJsFnDataResultInfo.DataResult("failure","","","百度地图未安装","");
            }else if("gaodeMap".equals(mapType)) {
                dataResult = new YLJsFnDataResultInfo.DataResult("failure","","","高德地图未安装","");
            }else if("tencentMap".equals(mapType)) {
                dataResult = new YLJsFnDataResultInfo.DataResult("failure","","","腾讯地图未安装","");
            }
            sendCallbackResult(callbackId, dataResult);
        }
    }

    public class YLJsBridgeInterface {
        @JavascriptInterface
        public void YLJsFn(final String jsonString) {
            Logger.d("===========WebviewActivity YLJsBridgeManage resultJson:" + jsonString);
            bridgeType="YLJsBridge";
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    Logger.d(TAG, "=====YLJsBridgeManage jsonObject:" + jsonObject);
                    String commonJsonParams = jsonObject.optString("callbackId");
                    String data = jsonObject.optString("data");
                    String type = jsonObject.optString("type");
                    callbackId=commonJsonParams;
                    JSONObject jsonObjectData = null;
                    if ("scan".equals(type)) {
                        new Handler(Looper.getMainLooper()).post(() ->openScanner());
                    } else if ("camera".equals(type)) {
                        Logger.d("拍照");
                        new Handler(Looper.getMainLooper()).post(() -> openCamera());
                    } else if ("album".equals(type)) {
                        Logger.d("相册");
                        new Handler(Looper.getMainLooper()).post(() -> openAlbum());
                    } else if ("closeWindow".equals(type)) {
                        Logger.d("关闭webview");
                        finish();
                    }else if ("home".equals(type)) {
                        goHome();
                    }else if ("savePhoto".equals(type)) {//保存图片
                        new Handler(Looper.getMainLooper()).post(() -> savePhoto(data));
                    }else if ("telephone".equals(type)) {//电话
                        try {
                            jsonObjectData = new JSONObject(data);
                            String telephone = jsonObjectData.optString("telephone");
                            if (!TextUtils.isEmpty(telephone)) {
                                dialPhone(telephone);
                            }else {
                                ToastUtils.show("无法拨打电话");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else if ("location".equals(type)) {//定位
                        new Handler(Looper.getMainLooper()).post(() -> requestLocation());
                    }else if ("navigation".equals(type)) {//导航
                        try {
                            jsonObjectData = new JSONObject(data);
                            String mapType = jsonObjectData.optString("mapType");
                            String openUrl = jsonObjectData.optString("openUrl");
                            if (!TextUtils.isEmpty(openUrl)) {
                                new Handler(Looper.getMainLooper()).post(() -> openNavigation(mapType, openUrl));
                            }else {
                                ToastUtils.show("无法导航");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        private void openScanner() {//扫一扫
            startScanner();
        }

        private void openCamera() {//相机
            takePhoto();
        }

        private void openAlbum() {//相册
            requestStoragePermission();
        }

        private void savePhoto(String data) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String base64 = jsonObject.optString("data");
                if (!TextUtils.isEmpty(base64) && base64.length() > 22) {
                    base64 = base64.substring(22);
                    base64Image = base64;
                    checkSavePermissionAndSave(1003);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        private void requestLocation() {//请求定位信息
            fetchLocationResult();
        }

        /**
         * 跳转导航
         *
         * @param mapType 地图类型，可选值：gaodeMap（高德地图）、baiduMap（百度地图）、tencentMap（腾讯地图）
         * @param openUrl 导航URL
         */
        private void openNavigation(String mapType, String openUrl) {
            openMapNavigation(mapType, openUrl);
        }
    }
}
