/*
 * Shows either a remote page or an inline HTML string from the launch bundle in a WebView. It also
 * registers a JavaScript bridge named "xlkc" that lets the page share to WeChat, save images, copy
 * text, close the screen and open native screens by a numeric tag. Image saves pass through shared
 * state: the bridge stores the source in imageUrl or base64Image, saveWithStoragePermission checks
 * storage permission, and saveByType dispatches on the save type. The back key and the title-bar
 * back button both step through web history before closing. File-chooser requests park the WebView
 * callback in a field until onActivityResult delivers the picked URIs.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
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

import butterknife.BindView;

import com.albeza.common.lib.utils.ImageSaveUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.cardgallery.util.BitmapUtils;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.util.MediaSaver;
import com.albeza.albeza_v2.util.NativeNavigator;
import com.albeza.albeza_v2.util.RequestCallback2;
import com.albeza.albeza_v2.util.ShareHelper;
import com.albeza.albeza_v2.util.VideoDownloader;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Layout, title and WebView are supplied to the base activity through the overridden hooks, and
 * the views are bound by ButterKnife from activity_webview_rich.
 */
public class WebViewRichTxtAct22 extends BaseWebViewAct {

    @BindView(R.id.web_view)
    OriginalWebView webView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Single-URI upload callback; onActivityResult completes it only when filePathCallback is
     * null, then clears it so it fires at most once.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Set by onShowFileChooser and handed the chosen URIs (or null on cancel) by
     * handleFileChooserResult, which then clears it so the page's chooser request is answered
     * exactly once.
     */
    private ValueCallback<Uri[]> filePathCallback;

    private static final int REQUEST_CODE_128 = 128;

    /**
     * Request code that ties the image chooser started in openImageChooser to its result branch in
     * onActivityResult.
     */
    private static final int REQUEST_FILE_CHOOSER = 129;
    private static final int REQUEST_CODE_130 = 130;
    private static final int REQUEST_CODE_131 = 131;
    /**
     * Permission request codes, one per save type; saveWithStoragePermission picks the code
     * matching the save type it was given.
     */
    private static final int PERMISSION_CODE_IMAGE = 132;
    private static final int PERMISSION_CODE_BASE64 = 133;
    private static final int PERMISSION_CODE_VIDEO = 134;
    /**
     * Used when pageTag 4 opens the real-name screen; a RESULT_OK coming back under this code
     * reloads the page.
     */
    private static final int REQUEST_REAL_NAME_AUTH = 135;
    private static final String[] PERMISSIONS_CAMERA_AUDIO = {
      Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
    };

    /**
     * Save types that saveWithStoragePermission forwards to saveByType, which maps each to its
     * save routine.
     */
    private static final int SAVE_TYPE_IMAGE_URL = 1001;
    private static final int SAVE_TYPE_VIDEO = 1002;
    private static final int SAVE_TYPE_BASE64 = 1003;

    /**
     * Read from the "contentType" extra in initData; any value other than 0 or 1 loads nothing.
     */
    private int contentType2 = 1; // 1--url，0--html
    private String pageTitle = "";
    private String defaultValue = "";
    private String intentFlag = "";

    /**
     * Pending save sources, written by the bridge just before a permission-gated save so the save
     * can still read them after the permission check.
     */
    private String imageUrl = "";
    private String videoUrl = "";
    private String base64Image = "";

    // 视频下载空闲标识
    private boolean videoDownloadIdle = true;

    @Override
    protected String setTitle() {
        // The visible title comes from the "title" extra in initData or from the page title in
        // onTitle, not from this value.
        return " ";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_webview_rich;
    }


    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only a BACK key-down with web history is consumed; otherwise the event reaches the
        // default handling, so the activity closes once history is exhausted.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        // Mirrors the hardware back key: it steps back through web history and finishes only when
        // none is left, then reports the click to the analytics helper.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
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
                // Returning true stops the WebView from loading the URL itself; each handler gets
                // a chance in turn, and any other URL falls through to normal loading via false.
                if (handleApkLink(url)) {
                    return true;
                }

                if (handleWxShareLink(url)) {
                    return true;
                }

                if (URLUtil.isNetworkUrl(url)) {
                }
                return false;
            }
        });

        // Page start and finish drive the loading indicator, and the chooser and title callbacks
        // feed the file-upload and title logic below.
        webView.setOnWebViewListener(new OriginalWebView.onAutoWebViewListener() {
            @Override
            public void onPageFinish(WebView view) {
                //页面加载完毕
                hideLoading();
            }

            @Override
            public void onPageStarted(WebView view) {
                //页面开始加载
                showLoading();
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // 权限请求回调
                Log.i("permission-tag", "onPermissionRequest");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                Logger.d("加载失败");
            }

            @Override
            public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is stored before the chooser opens because the result arrives
                // asynchronously in onActivityResult.
                WebViewRichTxtAct22.this.filePathCallback = filePathCallback;
                openImageChooser();
            }

            @Override
            public void onTitle(String title) {
                // A title passed in the bundle takes priority; the page's own title is used only
                // when no title came with the intent.
                if (TextUtils.isEmpty(pageTitle)) {
                    //使用webview标题
                    setTitle(title);
                }
            }


            @Override
            public void onProgressChange(WebView view, int newProgress) {
                //页面加载进度
            }
        });
        webView.setDownloadListener(new DownloadStarter());
    }

    @Override
    protected void initData() {
        // contentType defaults to 1, so a missing extra treats url as a web address.
        contentType2 = bundle.getInt("contentType", 1);
        intentFlag = bundle.getString("intent_flag");
        pageTitle = bundle.getString("title");
        tvTitle.setText(pageTitle);

        webView.getSettings().setSupportZoom(true);

        // With contentType 0, url carries HTML markup rather than an address and is loaded as
        // text/html in UTF-8 with no base URL, with zoom turned off for that case.
        if (!TextUtils.isEmpty(url)) {
            if (contentType2 == 1) {
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
            } else if (contentType2 == 0) {
                webView.getSettings().setSupportZoom(false);
                JSHookAop.loadDataWithBaseURL(webView, null, url, "text/html", "utf-8", null);
                webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
            }
        }


        // 允许访问文件
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
    }

    @Override
    protected void initView() {
        //js桥接器，允许html调用android
        webView.addJavascriptInterface(new JsBridge(), "xlkc");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        //使用默认缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置图片加载
        settings.setBlockNetworkImage(false);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both chooser callback styles share one request code; the array form takes priority, and
        // the single-URI result is null on cancel or when no intent comes back.
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (uploadCallback != null || filePathCallback != null) {
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                if (filePathCallback != null) {
                    handleFileChooserResult(requestCode, resultCode, intent);
                } else if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }
        } else if (requestCode == REQUEST_REAL_NAME_AUTH) {
            if (resultCode == Activity.RESULT_OK) {
                //个人认证成功 去加载页面
                Logger.d("========onActivityResult 实名认证成功 加载页面");
                webView.reload();
            }

        }
    }


    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_FILE_CHOOSER && filePathCallback != null) {
            // results stays null on cancel, which tells the WebView that nothing was picked.
            Uri[] results = null;
            if (resultCode == RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multi-select results come back as ClipData, one URI per item; for example, three
                // picked images give a three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the intent also carries a data string, it replaces any ClipData array with
                // a single-element array.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    private void openImageChooser() {
        // Restricts the picker to openable image content, whatever MIME types the page asked for.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), REQUEST_FILE_CHOOSER);
    }

    private void saveWithStoragePermission(int saveType) {
        // Below Android M, storage permissions are granted at install, so the save runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // With permission already held, the save runs at once; otherwise a request is made
            // with a rationale and the code for this save type, and this call does not save
            // anything itself.
            if (EasyPermissions.hasPermissions(mContext, mPermission)) {
                saveByType(saveType);
            } else {
                String desc = "";
                int code = -1;
                if (saveType == SAVE_TYPE_IMAGE_URL) {
                    desc = "保存图片需要存储权限";
                    code = PERMISSION_CODE_IMAGE;
                } else if (saveType == SAVE_TYPE_VIDEO) {
                    desc = "保存视频需要存储权限";
                    code = PERMISSION_CODE_VIDEO;
                } else if (saveType == SAVE_TYPE_BASE64) {
                    desc = "保存图片需要存储权限";
                    code = PERMISSION_CODE_BASE64;
                }
                EasyPermissions.requestPermissions(this, desc, code, mPermission);
            }
        } else {
            saveByType(saveType);
        }
    }

    private void saveByType(int saveType) {
        // Unknown save types do nothing.
        if (saveType == SAVE_TYPE_IMAGE_URL) {
            saveImageFromUrl();
        } else if (saveType == SAVE_TYPE_VIDEO) {
            startVideoDownload();
        } else if (saveType == SAVE_TYPE_BASE64) {
            saveBase64Image();
        }
    }

    private void saveImageFromUrl() {
        // Glide loads the URL into a Bitmap asynchronously, and the album save runs only once
        // onResourceReady delivers it; an empty URL returns without a message.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        Glide.with(this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                saveBitmapToAlbum(resource);

            }
        });

    }


    private void startVideoDownload() {
        // An empty videoUrl shows a network-error toast instead of starting a download.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.show("网络异常，请稍后重试");
            return;
        }
        if (!videoDownloadIdle) {
            ToastUtils.show("视频正在下载中");
            return;
        }
        // The flag is set before the thread starts, so a second tap during the download gets the
        // "downloading" toast instead of a second thread.
        videoDownloadIdle = false;
        // The dialog is not cancelable, so it stays up until a callback calls hideLoading.
        showLoadingDialog("视频下载中...").setCancelable(false);
        Logger.d(TAG, "视频链接-->" + videoUrl);
        new Thread(() -> {
            downloadVideoInBackground();
        }).start();

    }

    private void downloadVideoInBackground() {
        // VideoDownloader reports through RequestCallback2; on success the file at path is passed
        // to MediaSaver, and the toast depends on whether that save succeeded.
        VideoDownloader videoDownloader = new VideoDownloader(mContext, videoUrl).setCallback(new RequestCallback2() {
            @Override
            public void onPrepare() {
                Logger.d(TAG, "downloadVideo-->视频开始下载");
            }

            @Override
            public void onSuccess(String path) {
                hideLoading();
                videoDownloadIdle = true;
                Logger.d(TAG, "downloadVideo-->视频下载完成-->" + path);
                //保存到相册

                if (MediaSaver.saveVideo(mContext, path)) {
                    ToastUtils.show("视频保存成功");
                } else {
                    ToastUtils.show("视频保存失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error path clears the dialog and resets the idle flag, so the user can
                // retry.
                hideLoading();
                ToastUtils.show("视频下载失败，请重新下载！");
                Logger.d(TAG, "downloadVideo-->视频下载失败-->" + e);
                videoDownloadIdle = true;
            }
        });
        videoDownloader.start();

    }

    private void scanFileToGallery(String savePath) {
        // Asks the media scanner to index the file at savePath so it appears in gallery apps.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(savePath));
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    private void saveBase64Image() {
        if (TextUtils.isEmpty(base64Image)) {
            return;
        }
        // A string that decodes to no Bitmap is logged and skipped with no save.
        Bitmap tempBitmap = BitmapUtils.decodeBse64Image(base64Image);
        Logger.d("=====xlkcSaveImageAlbumy tempBitmap:" + tempBitmap);
        if (tempBitmap != null) {
            saveBitmapToAlbum(tempBitmap);
        }
    }

    private void saveBitmapToAlbum(Bitmap bitmap) {
        ImageSaveUtils.saveBitmap(mContext, bitmap);
    }


    /**
     * Each method takes a JSON string from the page (or no argument) and reports parse failures
     * only through printStackTrace.
     */
    public final class JsBridge {

        /**
         * 分享到微信
         */
        @JavascriptInterface
        public void xlkcShareWechat(String resultJson) {
            // Expected keys are imageBaseUrl, imageUrl, shareType, wxType, shareUrl, shareTitle
            // and shareDesc; any missing key reads as an empty string.
            Logger.d(TAG, "====xlkcShareWechat转发分享" + resultJson);
            if (TextUtils.isEmpty(resultJson)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
                String imageBase64 = jsonObject.optString("imageBaseUrl");
                String imageUrl = jsonObject.optString("imageUrl");
                String shareTypeStr = jsonObject.optString("shareType");
                String wxTypeStr = jsonObject.optString("wxType");
                int wxType = -1;
                String shareUrl = jsonObject.optString("shareUrl");
                String shareTitle = jsonObject.optString("shareTitle");
                String shareDesc = jsonObject.optString("shareDesc");


                // wxType "1" maps to 0 and "2" maps to 1; any other value stays -1 and is passed
                // to ShareHelper unchanged.
                if ("1".equals(wxTypeStr)) {
                    wxType = 0;
                } else if ("2".equals(wxTypeStr)) {
                    wxType = 1;
                }


                // A base64 image of more than 22 characters switches to an image share; the first
                // 22 characters are dropped before decoding, and a decode failure shares nothing.
                if (!TextUtils.isEmpty(imageBase64) && imageBase64.length() > 22) {
                    Bitmap bitmap = BitmapUtils.decodeBse64Image(imageBase64.substring(22));
                    if (bitmap != null) {
                        // 分享图片
                        ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
                        // Image shares pass share type 0 and an empty bean, so only the bitmap and
                        // wxType carry data.
                        ShareHelper.requestShare(WebViewRichTxtAct22.this, 0, wxType, bitmap, shareWebPageBean);
                    }
                } else {
                    // 链接类
                    ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
                    shareWebPageBean.setThumbUrl(imageUrl);
                    shareWebPageBean.setImageUrl(imageUrl);
                    shareWebPageBean.setWebpageUrl(shareUrl);
                    shareWebPageBean.setTitle(shareTitle);
                    shareWebPageBean.setContent(shareDesc);
                    // shareType defaults to 0 when absent; a non-numeric value throws
                    // NumberFormatException, which the catch below absorbs, so no share happens.
                    int shareType = 0;
                    if (!TextUtils.isEmpty(shareTypeStr)) {
                        shareType = Integer.valueOf(shareTypeStr);
                    }
                    ShareHelper.requestShare(WebViewRichTxtAct22.this, shareType, wxType, null, shareWebPageBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * 图片保存到相册
         */
        @JavascriptInterface
        public void xlkcSaveImageAlbumy(String resutJson) {
            Logger.d("=====xlkcSaveImageAlbumy resultJson:" + resutJson);
            if (!TextUtils.isEmpty(resutJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(resutJson);
                    Logger.d("=====xlkcSaveImageAlbumy jsonObject:" + jsonObject);
                    // An image URL takes priority over base64 data; base64 data is used only when
                    // it is longer than 22 characters, and its first 22 characters are stripped
                    // before it is stored.
                    String imgUrl = jsonObject.optString("imgUrl");
                    String imageBaseUrl = jsonObject.optString("imageBaseUrl");
                    if (!TextUtils.isEmpty(imgUrl)) {
                        imageUrl = imgUrl;
                        // The source is stored in the activity field first, because
                        // saveWithStoragePermission and saveByType read it from there.
                        saveWithStoragePermission(SAVE_TYPE_IMAGE_URL);
                    } else if (!TextUtils.isEmpty(imageBaseUrl) && imageBaseUrl.length() > 22) {
                        base64Image = imageBaseUrl.substring(22);
                        saveWithStoragePermission(SAVE_TYPE_BASE64);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }


        /**
         * 关闭页面
         */
        @JavascriptInterface
        public void xlkcGoBack() {
            // Both overloads close the activity; the one with an argument only logs it.
            Logger.d("=====xlkcGoBack:");
            finish();
        }

        @JavascriptInterface
        public void xlkcGoBack(String resutJson) {
            Logger.d("=====xlkcGoBack:有参数：：" + resutJson);
            finish();
        }

        /**
         * 复制方法
         * {"urlStr":"你好"}
         */
        @JavascriptInterface
        public void xlkcCopy(String resutJson) {
            Logger.d(TAG, "复制文案-->resultContent:" + resutJson);
            if (TextUtils.isEmpty(resutJson)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(resutJson);
                // Only a non-empty urlStr is copied; its text replaces the primary clip under the
                // label "Simple text", and a success toast follows.
                String urlStr = jsonObject.optString("urlStr");
                if (!TextUtils.isEmpty(urlStr)) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    ClipData clip = ClipData.newPlainText("Simple text", urlStr);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getApplicationContext(), "复制成功！", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * 通过返回参数，跳转到app相关页面
         * {"queryNo":"", "type":"", "pageTag":""} queryNo 查询条件，type  活动进度tab下标，pageTag 页面tag标识(目前支持1～9)
         */
        @JavascriptInterface
        public void xlkcEnterAppPage(String resutJson) {
            // 说明：pageTag标识：1-跳转团队成员信息，2-跳转商户详情，3-采购订单，4-去实名认证页， 5-openDefaultPage、6-分享推广、 7-订单详情、 8-暂不处理、9-活动进度（需拿到type-活动进度tab下标）
            Logger.d("=====xlkcEnterAppPage resultJson:" + resutJson);
            String queryNo, type;
            // All three values start empty, so a JSON parse failure leaves pageTag empty and no
            // branch below runs.
            queryNo = type = "";
            String pageTag = "";
            try {
                JSONObject jsonObject = new JSONObject(resutJson);
                pageTag = jsonObject.optString("pageTag");
                queryNo = jsonObject.optString("queryNo");
                type = jsonObject.optString("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // queryNo carries the member id for tag 1, the merchant number for tag 2 and the order
            // id for tag 7; tags 3, 5 and 6 ignore it.
            if ("1".equals(pageTag)) {
                Bundle bundle = new Bundle();
                bundle.putString("singleString", queryNo);
                goActivity("/teammanager/MemberInfoAct", bundle);
            } else if ("2".equals(pageTag)) {
                // 跳转商户详情
                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", queryNo);
                bundle.putString("sn", "");
                goActivity("/datasanalysis/MerchantManagerDetail", bundle);
            } else if ("3".equals(pageTag)) {
                goActivity("/home/PurchaseOrderActs");
            } else if ("4".equals(pageTag)) {
                // 实名认证，表明来自h5
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "h5_activity_pages");
                // This is the only tag started for a result; its REQUEST_REAL_NAME_AUTH result
                // reloads this page on success.
                goActivityForResult("/me/AuthBindCardAct", bundle, REQUEST_REAL_NAME_AUTH);
            } else if ("5".equals(pageTag)) {
                openDefaultPage();
            } else if ("6".equals(pageTag)) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "分享推广");
                goActivity("/home/ShowBillAct", bundle);
            } else if ("7".equals(pageTag)) {
                // 跳转至订单详情
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "query_pay");
                bundle.putString("order_id", queryNo);
                goActivity("/home/OrderDetailsAct", bundle);
            } else if (!TextUtils.isEmpty(pageTag) && "9".equals(pageTag)) {
                // 跳转至活动进度详情页
                Bundle bundle = new Bundle();
                // The tab index comes from type, for example type "2" opens the progress screen at
                // position 2; a type that is not a number throws NumberFormatException.
                bundle.putInt("position", Integer.valueOf(type));
                goActivity("/home/ActivesProgressAct", bundle);
            }
        }
    }

    private void openDefaultPage() {
        // Tag 5 delegates the destination entirely to NativeNavigator, with this activity as the
        // starting context.
        NativeNavigator.open(WebViewRichTxtAct22.this);
    }

    private class DownloadStarter implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            // The download URL goes to any app that can view it, and no file is written here; a
            // toast shows when no app can handle the URI.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show("无法打开该下载链接");
            }
        }
    }
}
