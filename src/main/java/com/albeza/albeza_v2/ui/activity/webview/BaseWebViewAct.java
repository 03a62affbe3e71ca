/*
 * Provides an abstract base activity for WebView screens that intercepts special URLs, shares
 * pages to WeChat and handles images the user long-presses. Subclasses supply the WebView through
 * getWebView() and route loaded URLs into interceptUrl, which tries the apk-download rule before
 * the share rule. A long press on an image opens a bottom sheet; choosing to save checks storage
 * permission under request code 40. The image is then processed right away, or after
 * onPermissionsGranted reports code 40; a denial instead shows a dialog that can open the system
 * app settings. eventOnClick reads the page URL from the launch bundle and registers the
 * long-press listener.
 */
package com.albeza.albeza_v2.ui.activity.webview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.albeza.common.lib.codec.Base64Utils2;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.dialog.LoadingDialogs;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.ui.view.ActionSheetDialog;
import com.albeza.albeza_v2.util.ApkDownloader;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.ImageSaver;
import com.albeza.albeza_v2.util.PermissionWebChromeClient;
import com.albeza.albeza_v2.util.ShareHelper;
import com.albeza.albeza_v2.util.SharePopupHelper;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * WebView 页面基类：长按保存图片、apk 链接下载、微信分享链接处理
 */
public abstract class BaseWebViewAct extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * 存储权限
     */
    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Assigned inside the same expression that builds the dialog, so that both button callbacks
     * can reach and dismiss the dialog they belong to.
     */
    private CommomDialog permissionDialog = null;

    private static final int FILE_CHOOSER_REQUEST_CODE = 11;
    private ValueCallback<Uri[]> fileChooserCallback;
    private Uri imageUri;

    private PermissionWebChromeClient webViewHelper;

    /**
     * 内容类型：1-url
     */
    private int contentType = 1;

    /**
     * Holds the page address that eventOnClick reads from the bundle; it stays empty if the bundle
     * read throws before assignment.
     */
    public String url = "";

    /**
     * getClass() runs on the concrete subclass, so each screen logs under its own simple class
     * name rather than BaseWebViewAct.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * 标题栏返回按钮（布局中的 iv_back）
     */
    protected View mBack;

    /**
     * Created lazily by the first showLoadingDialog call and then reused; later calls with a
     * different message still show the dialog built with the first one.
     */
    private Dialog loadingDialog;

    protected abstract WebView getWebView();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Looked up after every setContentView, so mBack is null when the layout has no iv_back
        // view.
        mBack = findViewById(R.id.iv_back);
    }

    /**
     * 标题栏文字同时显示在 tv_title 上
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // mTitle comes from the base activity and may be absent in some layouts, hence the null
        // check before copying the text.
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    /**
     * 显示或隐藏标题栏
     */
    protected void isShowToolbar(boolean show) {
        // Does nothing if the layout has no toolbar view, so callers need not check first.
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 基类处理的链接：apk 下载、微信分享
     *
     * @return true 表示已处理，WebView 不再加载
     */
    protected boolean interceptUrl(String url) {
        // An empty or null URL is never intercepted, which also protects the @NonNull handlers
        // below.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Short-circuits, so a URL that is both an apk link and a share link is only downloaded
        // and the share rule is never tried.
        return handleApkLink(url) || handleWxShareLink(url);
    }

    /**
     * 显示加载框，返回该加载框
     */
    public Dialog showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogs.createLoadingDialog(this, msg);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Skips showing while the activity is finishing or the dialog is already visible, so
        // repeated calls neither stack dialogs nor touch a closing window.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        return loadingDialog;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Dismisses only a visible dialog of a live activity; calling this when nothing was shown
        // does nothing.
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    //---------------------------------------------------------- 功能：弹出'保存图片'到相册的底部弹出确认窗口 start --
    private void showSaveImageSheet() {
        try {
            // The single sheet item leads only to the permission check; the actual image handling
            // runs from checkStoragePermission or onPermissionsGranted.
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("保存到相册", new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    checkStoragePermission();
                }
            })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 权限被拒绝
     * 
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only code 40 is requested in this class (by checkStoragePermission); codes 41 to 43 only
        // show a hint dialog and give no path to settings.
        if (requestCode == 40) {
            // 没有获取读写 存储权限
            (permissionDialog = CommomDialog.with(mContext).setTitle(getString(R.string.permission_title)).setMessage(mContext.getString(R.string.permission_storage_setting_hint)).setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {

                @Override
                public void onNegativeClick(View negativeView) {
                    if (permissionDialog != null && permissionDialog.isShowing()) {
                        permissionDialog.dismiss();
                    }
                }

                @Override
                public void onPositiveClick(View positiveView) {
                    if (permissionDialog != null && permissionDialog.isShowing()) {
                        permissionDialog.dismiss();
                    }
                    Intent localIntent = new Intent();
                    // Opens the system app-details screen for the package com.albeza.albeza_v2_ltb
                    // so the user can grant storage there; nothing retries the image action when
                    // the user comes back.
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_ltb", null));
                    startActivityForResult(localIntent, 102);
                }
            })).show();
        } else if (requestCode == 41) {
            // 没有获取录音权限
            DialogUtils.showHintDialog(mContext, getString(R.string.permission_record_camera_title), String.format(getString(R.string.permission_record_camera_check_before), getString(me.jessyan.autosize.R.string.app_name)));
        } else if (requestCode == 42) {
            // 没有获取相机、存储权限
            DialogUtils.showHintDialog(mContext, getString(R.string.permission_camera_storage_denied_title), String.format(getString(R.string.permission_camera_check_before2), getString(me.jessyan.autosize.R.string.app_name)));
        } else if (requestCode == 43) {
            // 没有获取读写 存储权限
            DialogUtils.showHintDialog(mContext, getString(R.string.permission_storage_title), String.format(getString(R.string.permission_storage_check_before2), getString(me.jessyan.autosize.R.string.app_name)));
        }

    }

    /**
     * 是否处理 apk 链接
     * 
     * @param url 链接
     * @return true 表示处理了该链接
     */
    protected boolean handleApkLink(@NonNull String url) {
        if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url) && url.endsWith(".apk")) {
            ApkDownloader.download(mContext, url);
            return true;
        }
        return false;
    }

    /**
     * 是否处理微信分享链接
     * 
     * @param url 链接
     * @return true 表示处理了该链接
     */
    protected boolean handleWxShareLink(@NonNull String url) {
        // The marker may appear anywhere in the URL; everything after it is treated as a
        // Base64-encoded JSON payload.
        if (url.contains("albezaWxFenXiang?")) {
            // The offset 17 is the length of "albezaWxFenXiang?", so the substring starts right
            // after the question mark.
            String result = url.substring(url.indexOf("albezaWxFenXiang?") + 17);
            try {
                // A failure to decode or a malformed JSON payload throws into the catch below, so
                // the method returns false and the link is not treated as handled.
                String content = new String(Base64Utils2.decode(result));
                JSONObject object = new JSONObject(content);
                String shareType = object.optString("shareType");
                String imageUrl = object.optString("imageUrl");
                String shareUrl = object.optString("shareUrl");
                String shareTitle = object.optString("shareTitle");
                String shareDesc = object.optString("shareDesc");

                // Only share types "1" and "2" open the popup; any other value, including a
                // missing key (optString gives ""), falls through to return false.
                if (TextUtils.equals(shareType, "1") || TextUtils.equals(shareType, "2")) {
                    HashMap<String, Object> extMap = new HashMap<>();
                    SharePopupHelper.showSharePopup(mContext, getWebView(), new View.OnClickListener() {

                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()) {
                                case R.id.share_wx:
                                    ShareWebPageBean wxBean = new ShareWebPageBean();
                                    // For type "1", imageUrl is used as the page URL; for type
                                    // "2", shareUrl is used. The thumbnail is imageUrl in both
                                    // cases.
                                    if (TextUtils.equals(shareType, "1")) {
                                        wxBean.setWebpageUrl(imageUrl);
                                    } else if (TextUtils.equals(shareType, "2")) {
                                        wxBean.setWebpageUrl(shareUrl);
                                    }
                                    wxBean.setThumbUrl(imageUrl);
                                    wxBean.setTitle(shareTitle);
                                    wxBean.setContent(shareDesc);
                                    // shareType is already known to be "1" or "2", so parseInt
                                    // cannot fail here. The third argument is 0 for the share_wx
                                    // button and 1 for share_pyq below.
                                    ShareHelper.requestShare((Activity) mContext, Integer.parseInt(shareType), 0, null, wxBean);
                                    break;
                                case R.id.share_pyq:
                                    ShareWebPageBean pyqBean = new ShareWebPageBean();
                                    if (TextUtils.equals(shareType, "1")) {
                                        pyqBean.setWebpageUrl(imageUrl);
                                    } else if (TextUtils.equals(shareType, "2")) {
                                        pyqBean.setWebpageUrl(shareUrl);
                                    }
                                    pyqBean.setThumbUrl(imageUrl);
                                    pyqBean.setTitle(shareTitle);
                                    pyqBean.setContent(shareDesc);
                                    ShareHelper.requestShare((Activity) mContext, Integer.parseInt(shareType), 1, null, pyqBean);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    // Returns true as soon as the popup is shown; the share itself happens later,
                    // when a button in the popup is clicked.
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
   

    /**
     * 根据 url 识别图片
     * @param url url
     */
    public void recognizeImageUrl(String url) {
        // Whatever string the ImageSaver callback gets, on success or failure, is passed to
        // showError for display.
        ImageSaver.createBuilder(mContext).setUrl(url).setCallback(new ImageSaver.SaveCallback() {
            @Override
            public void onSuccess(String qrResult) {
                showError(qrResult);
            }

            @Override
            public void onFailure(String e) {
                showError(e);
            }
        }).build().start();
    }

    /**
     * 识别 webView 点击的长按点图片
     */
    public void recognizeHitImage() {
        // Reads the WebView's current hit result when called, so after the permission dialog it
        // acts on the most recent touch point, not a saved URL.
        WebView.HitTestResult hitTestResult = getWebView().getHitTestResult();
        if (hitTestResult == null) {
            return;
        }
        int type = hitTestResult.getType();
        // Only plain images and images inside links are processed; getExtra then holds the image
        // source URL.
        if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            String extra = hitTestResult.getExtra();

            ImageSaver.createBuilder(mContext).setUrl(extra).setCallback(new ImageSaver.SaveCallback() {
                @Override
                public void onSuccess(String qrResult) {
                    showError(qrResult);
                }

                @Override
                public void onFailure(String e) {
                    showError(e);
                }
            }).build().start();
        }
    }

    /**
     * 检查存储权限
     */
    protected void checkStoragePermission() {
        try {
            // Both storage permissions must be held; if either is missing, both are requested
            // again with code 40 and the result arrives in onPermissionsGranted or
            // onPermissionsDenied.
            if (!EasyPermissions.hasPermissions(mContext, STORAGE_PERMISSIONS)) {

                // 没有获取读写 存储权限
                EasyPermissions.requestPermissions(this, mContext.getString(R.string.permission_storage_hint), 40, STORAGE_PERMISSIONS);
            } else {
                // 有读写存储权限
                recognizeHitImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //---------------------------------------------------------- 功能：弹出'保存图片'到相册的底部弹出确认窗口 end --

    /**
     * 为 webView 中添加可以长按保存图片的功能
     */
    protected void registerImageLongClick() {
        if (getWebView() == null) {
            return;
        }
        // Does nothing and registers no listener if the subclass has no WebView yet, so it must be
        // called after getWebView() can return the view.
        getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns false for non-image targets so the WebView's default long-press
                // behaviour, such as text selection, still runs.
                WebView.HitTestResult hitTestResult = ((WebView)v).getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }
                int type = hitTestResult.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    showSaveImageSheet();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void eventOnClick() {
        try {
            // contentType defaults to 1 (URL). The replacement below runs only for that type with
            // a non-empty URL.
            contentType = bundle.getInt("contentType", 1);//默认url
            // If the bundle is null, the exception is caught and url keeps its empty default, but
            // the long-press listener is still registered.
            url = bundle.getString("canps_query");

            if (contentType == 1 && !TextUtils.isEmpty(url)) {
                Logger.d("=========== WebViewRichTxtAct url 替换之前---> " + url);
                url = NetUtil.getReplaceUrl(url);
                Logger.d("=========== WebViewRichTxtAct content 替换之后---> " + url);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Kept outside the try block so image long-press works even when reading the bundle fails.
        registerImageLongClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 权限被允许
     * 
     * @param requestCode 权限请求码
     * @param perms 权限
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Code 40 matches the request in checkStoragePermission; the grant retries the image
        // action the user picked in the sheet.
        if (requestCode == 40) {
            // 有读写存储权限
            recognizeHitImage();
        }
    }
}
