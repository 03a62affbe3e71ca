/*
 * Shows either native poster cards or an embedded web page, and picks between them in
 * setupMediaTabs from platform flags kept in stored user data. Presenters feed it: poster data
 * arrives in showPosterData and fills a horizontal card carousel whose centred index is tracked in
 * currentPos, while level data arrives in showViplevel and opens a level dialog whose helper
 * classes call back into showLevelSelector and levelPresenter. The WebView is built on first web
 * display and reloaded afterwards, and its page reaches native code through the xlkc bridge only
 * while the current page's host matches the catalog URL's host. Every save first passes a storage
 * permission check, and the request codes plus posterSavePending tell the permission callbacks
 * which save to resume.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.utils.ImageSaveUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.ViewSaveUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view.cardgallery.CardScaleHelper;
import com.albeza.common.lib.view.cardgallery.util.BitmapUtils;
import com.albeza.albeza_v2.adapter.ShareCardAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.presenter3.SetLevelPresenter;
import com.albeza.albeza_v2.presenter3.TextPairView;
import com.albeza.albeza_v2.presenter3.ViplevelPresenter;
import com.albeza.albeza_v2.presenter3.ViplevelView;
import com.albeza.albeza_v2.presenter.poster.PosterPresenter;
import com.albeza.albeza_v2.presenter.poster.PosterView;
import com.albeza.albeza_v2.ui.activity.webview.BaseImagePickerFragment;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.MediaSaver;
import com.albeza.albeza_v2.util.QrCodeUtils;
import com.albeza.albeza_v2.util.RequestCallback2;
import com.albeza.albeza_v2.util.ShareHelper;
import com.albeza.albeza_v2.util.SharePopupHelper;
import com.albeza.albeza_v2.util.VideoDownloader;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 既有活动分享，又有H5页面：
 * 1- 使用一个布局，在两个View上切换展示
 * 2- 统一管理所有页面展示的切换、加载状态
 * 3- WebView懒加载
 */
@CreatePresenter(presenter = {
        SetLevelPresenter.class,
        ViplevelPresenter.class,
        PosterPresenter.class })
@Route(path = "/home/ExpandTeamFragment")
public class ExpandTeamFragment extends BaseImagePickerFragment implements TextPairView,
        ViplevelView, PosterView, View.OnClickListener {

    // Compared exactly with the WebView error description; only this description switches to the
    // retry panel, and other load errors leave the page showing.
    private static final String NET_ERROR_DISCONNECTED = "net::ERR_INTERNET_DISCONNECTED";
    OriginalWebView webView;
    // Set by setWebErrorState and cleared just before a retry reload, so reaching 100% progress
    // restores the WebView only when no disconnect was recorded during that load.
    private boolean webLoadFailed = false;
    // Written on the UI thread in onPageStarted and read by the bridge methods, which the WebView
    // calls on another thread; volatile makes the latest value visible there. Each bridge method
    // returns at once while it is false.
    private volatile boolean pageOnCatalogHost = false;

    private boolean authMediaCatalog = false; //平台控制 H5 或 原生样式动态切换
    // Rebuilt from stored data by setupMediaTabs, extended with h5Color by appendThemeColor, and
    // used by isMediaCatalogHost as the reference host.
    private String mediaCatalogUrl = "";
    private Handler handler = new Handler();

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.layout_webview)
    LinearLayoutCompat layout_webview;
    @BindView(R.id.rl_refresh_web)
    RelativeLayout rl_refresh_web;
    @BindView(R.id.btn_save_img)
    Button btn_save_img;
    @BindView(R.id.btn_share)
    Button btn_share;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_now_leval)
    TextView tvNowLeval;
    @BindView(R.id.tv_tomodify)
    TextView tvTomodify;
    @BindView(R.id.rl_tosetting_leval)
    RelativeLayout rlTosettingLeval;
    @BindView(R.id.ll_leval_container)
    LinearLayout llLevalContainer;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tab_layout;

    @BindView(R.id.btn_bill_wx_share)
    Button btnBillWxShare;
    @BindView(R.id.btn_bill_save_img)
    Button btnBillSaveImg;
    @BindView(R.id.layout_bill_save_codeimg)
    LinearLayout layoutBillSaveCodeimg;
    @BindView(R.id.btn_bill_save_codeimage)
    Button btnBillSaveCodeimage;

    @BindView(R.id.civ_bill_codeimg_headimg)
    CircleImageView civBillCodeimgHeadimg;
    @BindView(R.id.tv_bill_codeimg_name)
    TextView tvBillCodeimgName;
    @BindView(R.id.tv_bill_codeimg_invitecode)
    TextView tvBillCodeimgInvitecode;
    @BindView(R.id.iv_code_img)
    ImageView ivCodeImg;

    @BindView(R.id.web_view_pgbar)
    ProgressBar web_view_pgbar;
    @BindView(R.id.ll_expand_web)
    LinearLayout ll_expand_web;
    @BindView(R.id.ll_expand_act)
    LinearLayout ll_expand_act;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @InjectPresenter
    PosterPresenter posterPresenter;
    private List<String> menuTitles = new ArrayList<>();

    private String imageUrl = "";
    private String videoUrl = "";
    private String imageBase64 = "";
    /**
     * 是否可以下载视频
     */
    private boolean canDownloadVideo = true;
    // Created in showPosterData; updateCurrentCardPos dereferences it, so scroll handling only
    // works once poster data has arrived.
    private CardScaleHelper cardScaleHelper = null;
    // Index of the centred poster card, or -1 before any card is known; the save paths return
    // early while it is -1.
    private int currentPos = -1;
    // Last poster payload from showPosterData; null until then, which saveCodeImage reports with a
    // toast.
    private ShowBill.DataBean billData; //Showbill

    /**
     * 海报需要参数
     */
    private Map<String, Object> postParams = new HashMap<>();
    // Asked for level data by requestBillData when the modify link is tapped.
    @InjectPresenter
    ViplevelPresenter shareDataPresenter;

    // Package-private because ConfirmLevelClickListener calls reqSetLevelData on it directly.
    @InjectPresenter
    SetLevelPresenter levelPresenter;

    private int saveType = 0;   // 0 保存分享相关 1 保存二维码 图片
    // True while a poster save waits for the storage permission result.
    private boolean posterSavePending = false;
    private String selectedLevelName = "";
    // Package-private: set by showLevelSelector and read by ConfirmLevelClickListener as the value
    // to submit; stays empty until a level is picked.
    String selectedLevelValue = "";

    private boolean firstLoad = true; //默认只需加载一次 true:当前没有加载过 false 已经加载过
    boolean webViewLoaded = false; //混合开发 H5 页面是否已经加载过了

    boolean expandMerchantStatus = false; //是否显示 既有活动分享 false:不显示 true:显示
    boolean tabEnabled = false;        //是否显示 H5标签页面跳转

    // Set true after the first switch to tab 1, so later switches to that tab only toggle
    // visibility instead of calling showWebPage again; setupMediaTabs resets it.
    boolean webTabSelected = false; //当前是否选中H5页面
    private Handler delayHandler = new Handler();
    // Index 1 is the tab that onTabSelect treats as the web page; index 0 returns to the native
    // posters.
    private String[] tabTitles = {"拓展代理商", "拓展商户"};

    // Kept so showSetLevelResult can dismiss the dialog opened by showViplevel.
    CommomDialog levelDialog = null;

    // Request codes read back by the permission callbacks. REQUEST_CODE_SAVE_IMG serves both
    // poster saves and URL image saves, and posterSavePending tells them apart.
    private static final int REQUEST_CODE_SAVE_IMG = 132;
    private static final int REQUEST_CODE_SAVE_BASE64_IMG = 133;
    private static final int REQUEST_CODE_SAVE_VIDEO = 134;
    // Save kinds passed to dispatchSave; they are separate from the request codes and from
    // saveType's 0 and 1.
    private static final int SAVE_TYPE_URL_IMG = 1001;
    private static final int SAVE_TYPE_VIDEO = 1002;
    private static final int SAVE_TYPE_BASE64_IMG = 1003;
    private static final int SHARE_TYPE_WECHAT = 0;//分享微信
    private static final int SHARE_TYPE_MOMENTS = 1;//分享朋友圈

    private void showExpandWeb() {
        showWebPage();
    }

    // Maps a save kind to a request code and rationale text, then saves at once when permissions
    // are held or the API level is below 23, and otherwise asks for them. An unknown kind requests
    // with code -1 and empty text. Clearing posterSavePending makes a REQUEST_CODE_SAVE_IMG result
    // resume the URL image save rather than the poster save.
    private void requestSavePermission(int saveType){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if(EasyPermissions.hasPermissions(context,perms)){
                dispatchSave(saveType);
            }else {
                int requestCode = -1;
                String toastText = "保存图片需要存储权限";
                if(saveType == SAVE_TYPE_URL_IMG){
                    requestCode = REQUEST_CODE_SAVE_IMG;
                }else if(saveType == SAVE_TYPE_VIDEO){
                    requestCode = REQUEST_CODE_SAVE_VIDEO;
                    toastText = "保存视频需要存储权限";
                }else if(saveType == SAVE_TYPE_BASE64_IMG){
                    requestCode = REQUEST_CODE_SAVE_BASE64_IMG;
                }else {
                    toastText = "";
                }
                posterSavePending = false;
                EasyPermissions.requestPermissions(this, toastText, requestCode, perms);
            }
        }else {
            dispatchSave(saveType);
        }
    }

    // Runs the save that matches a SAVE_TYPE_* constant; any other value does nothing.
    private void dispatchSave(int saveType) {
        if (saveType == SAVE_TYPE_URL_IMG) {
            saveUrlImage();
        } else if (saveType == SAVE_TYPE_VIDEO) {
            downloadVideo();
        } else if (saveType == SAVE_TYPE_BASE64_IMG) {
            saveBase64Image();
        }
    }

    // Picks the poster save from saveType: 1 saves the QR code card, 0 saves the centred poster
    // card, and any other value does nothing.
    private void handleSaveAction(){
        if(saveType==1){
            saveCodeImage();
        }else if(saveType==0){
            saveShowBillLayout();
        }
    }

    // Entry point for the native save buttons. When permission is missing it marks
    // posterSavePending before requesting, so onRequestPermissionsResult resumes handleSaveAction
    // instead of the URL image save that shares the same request code.
    private void checkStoragePermissionAndSave() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(context, perms)) {
                handleSaveAction();
            } else {
                posterSavePending = true;
                EasyPermissions.requestPermissions(this, "保存图片需要存储权限", REQUEST_CODE_SAVE_IMG, perms);
            }
        } else {
            handleSaveAction();
        }
    }

    // Captures the poster card at currentPos into the album; each missing piece ends the method
    // with no message.
    private void saveShowBillLayout(){
        if(currentPos==-1){
            return;
        }
        // findViewByPosition returns null when the card at currentPos is not laid out, and the
        // save then silently does nothing.
        View findViewByPosition = mRecyclerView.getLayoutManager().findViewByPosition(currentPos);
        if(findViewByPosition==null){
            return;
        }
        findViewByPosition.setPadding(0,0,0,0);//去掉内边距后再截图保存
        LinearLayout viewItem = findViewByPosition.findViewById(R.id.ll_showbill_container);
        if(viewItem==null){
            return;
        }
        // The result comes through the listener; success and failure only show a toast.
        ViewSaveUtils.saveViewToAlbum((Activity) context, viewItem, new ViewSaveUtils.OnSaveListener() {
            @Override
            public void onSuccess(File file) {
                ToastUtils.show("已保存到相册");
            }
            @Override
            public void onFailure(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    // Shows the share popup anchored to btn_share. The tapped item's id chooses the scene passed
    // to shareShowBill, 0 or 1, and any other id only triggers the tracking call.
    private void shareToWechat(){
        SharePopupHelper.showSharePopup(context, btn_share, (v) -> {
            // 第二个参数：0 微信好友，1 朋友圈
            switch (v.getId()) {
                case R.id.share_wx:
                    shareShowBill(SHARE_TYPE_WECHAT, 0, null);
                    break;
                case R.id.share_pyq:
                    shareShowBill(SHARE_TYPE_WECHAT, 1, null);
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // Uses the base64 text stored by the bridge; an empty string or a failed decode that gives a
    // null bitmap ends without a message.
    private void saveBase64Image() {
        if (TextUtils.isEmpty(imageBase64)) return;
        Bitmap tempBitmap = BitmapUtils.decodeBse64Image(imageBase64);
        Logger.d("=====xlkcSaveImageAlbumy tempBitmap:" + tempBitmap);
        if (tempBitmap != null) saveBitmapToAlbum(tempBitmap);
    }

    private void saveBitmapToAlbum(Bitmap bitmap) {
        ImageSaveUtils.saveBitmap(context, bitmap);
    }

    // Renders the QR code card from billData and saves it. It needs a centred card and poster
    // data; header fields are bound first so they are in the captured layout.
    private void saveCodeImage(){
        Logger.d("=========mShowBillDataBean::"+ new Gson().toJson(billData));
        if (currentPos < 0) return;
        if(billData == null) {
            ToastUtils.show("海报数据异常,请重试");
            return;
        }
        bindBillHeader();
        // Sizes come from the laid-out view, so a view not yet measured gives 0 for both.
        int width = ivCodeImg.getWidth();
        int height = ivCodeImg.getHeight();
        Logger.d("=================toSaveCodeImage===width:"+width+", height:"+height);
        Bitmap bitmap = QrCodeUtils.createQrCode(billData.getCodeLink(), width, height, true);
        ivCodeImg.setImageBitmap(bitmap);
        showLoading();
        // The capture runs 1000 ms later on the main thread, after Glide's asynchronous head image
        // load in bindBillHeader has had time to finish. The loading indicator stays up until the
        // save listener answers.
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewSaveUtils.saveViewToAlbum((Activity) context, layoutBillSaveCodeimg, new ViewSaveUtils.OnSaveListener() {
                    @Override
                    public void onSuccess(File file) {
                        hideLoading();
                        ToastUtils.show("已保存到相册");
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideLoading();
                        ToastUtils.show(msg);
                    }
                });
            }
        }, 1000);
    }

    // Glide fetches the image asynchronously and the save happens in onResourceReady; a failed
    // load produces no callback here and no message.
    private void saveUrlImage() {
        if (TextUtils.isEmpty(imageUrl)) return;
        com.bumptech.glide.Glide.with(context).asBitmap().load(imageUrl).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                saveBitmapToAlbum(resource);
            }
        });
    }

    /**
     * 将扫描文件通知系统
     */
    private void scanMediaFile(String filePath) {
        //创建Intent
        Intent _Intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        _Intent.setData(Uri.fromFile(new File(filePath)));
        //发送广播通知
        context.sendBroadcast(_Intent);
    }

    // Blocks overlapping downloads: canDownloadVideo stays false from here until
    // startVideoDownload's listener reports success or error. The loading dialog cannot be
    // cancelled, so it stays until that listener hides it.
    private void downloadVideo() {
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.show("网络异常，请稍后重试");
            return;
        }
        if (!canDownloadVideo) {
            ToastUtils.show("视频正在下载中");
            return;
        }
        canDownloadVideo = false;
        Dialog showLoadingDialog = showLoadingDialog("视频下载中...");
        if (showLoadingDialog != null) {
            showLoadingDialog.setCancelable(false);
        }

        Logger.d("视频链接-->" + videoUrl);
        // The download starts on a new thread, so this method returns at once.
        new Thread(this::startVideoDownload).start();
    }

    // Sends an empty parameter map; ViplevelView results are handled in showViplevel, which opens
    // the level dialog.
    private void requestBillData() {
        HashMap<String, Object> params = new HashMap<>();
        shareDataPresenter.reqVipLevelData(params);
    }

    // Recomputes the centred card each time scrolling comes to rest, and once straight away; every
    // call adds another listener to the RecyclerView.
    private void initRecyclerScroll() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) updateCurrentCardPos();
            }
        });
        updateCurrentCardPos();
    }

    // Needs a non-null billData. A field is overwritten only when its new value is non-empty, so
    // an empty name or invite code leaves the earlier text. The invite code comes from stored user
    // data, not from the poster payload.
    private void bindBillHeader() {
        if (!TextUtils.isEmpty(billData.getHeadImg())) {
            com.bumptech.glide.Glide.with(context).load(billData.getHeadImg()).placeholder(R.mipmap.personal).into(civBillCodeimgHeadimg);
        }
        String name = billData.getName();
        if (!TextUtils.isEmpty(name)) tvBillCodeimgName.setText(name);

        String inviteCode = UserData.getUserDataInSP().getInviteCode();
        if(!TextUtils.isEmpty(inviteCode))tvBillCodeimgInvitecode.setText("邀请码: " + inviteCode);
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void setTitleBarColor() {
        titlebar.setTitleBgValue(ColorUtils.getTitleBgColor(context));
    }

    // Clears the shared map before each request so earlier keys never reach a new poster request;
    // the result arrives in showPosterData.
    private void requestPosterData() {
        postParams.clear();
        postParams.put("clientType", "APP");
        posterPresenter.selectPoster(postParams);
    }
    // Appends the theme colour without its leading '#': if ColorUtils returns "#FF5500", the URL
    // gains &h5Color=FF5500. Any exception is printed and the URL is left as it was.
    private void appendThemeColor() {
        try {
            Logger.d("=======getResources().getColor(R.color.unify_bg)：" + getResources().getColor(R.color.unify_bg));
            String mThemeColor = ColorUtils.toHexColor(getResources().getColor(R.color.unify_bg));
            Logger.d("=======mThemeColor：" + mThemeColor);
            mThemeColor = mThemeColor.replace("#", "");
            mediaCatalogUrl = mediaCatalogUrl + "&h5Color=" + mThemeColor;
            Logger.d("============mediaCatalogUrl::" + mediaCatalogUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Always appends the colour parameter, then reloads the existing WebView or builds one.
    // reload() repeats the page already shown, so a changed mediaCatalogUrl only reaches the
    // WebView after setupMediaTabs clears webViewLoaded and initWebView runs again.
    private void showWebPage() {
        appendThemeColor();
        ll_expand_web.setVisibility(View.VISIBLE);
        ll_expand_act.setVisibility(View.GONE);
        if (webViewLoaded) {
            if (null != webView) webView.reload();
        } else {
            initWebView();
        }
    }

    /**
     * Tab标签切换回既有活动页面
     */
    private void showTabActivityView(){
        // With tabs enabled the native views are already set up, so only visibility changes;
        // without tabs the full initActivityView setup runs.
        if(tabEnabled){
            ll_expand_web.setVisibility(View.GONE);
            ll_expand_act.setVisibility(View.VISIBLE);
        }else {
            initActivityView();
        }
    }

    /**
     * Tab标签切换到H5页面
     */
    private void showTabWebView(){
        // Until the web tab has been chosen once, this goes through showWebPage; after that it
        // only changes visibility. The tab listener sets webTabSelected true after this returns.
        if(webTabSelected){
            ll_expand_web.setVisibility(View.VISIBLE);
            ll_expand_act.setVisibility(View.GONE);
        }else {
            showWebPage();
        }
    }

    /**
     * 针对原生响应页面，当其他页面切换回来的操作
     */
    private void refreshOnShow(){
        initAndLoadData();
    }

    // Full native setup used on first init and each time the fragment is shown again. It resets
    // visibility to the native view, installs the layout manager, requests poster data and binds
    // click listeners. setupMediaTabs runs last because it may hide the native view again and show
    // the web page.
    private void initAndLoadData(){
        ll_expand_web.setVisibility(View.GONE);
        ll_expand_act.setVisibility(View.VISIBLE);
        initView();
        requestPosterData();
        eventOnClick();
        setupMediaTabs();
    }

    // Same native setup without setupMediaTabs; used when no tab bar is active.
    private void initActivityView(){
        ll_expand_web.setVisibility(View.GONE);
        ll_expand_act.setVisibility(View.VISIBLE);
        initView();
        requestPosterData();
        eventOnClick();
    }

    // Chooses the screen mode from stored pub data. A change in either flag clears webViewLoaded
    // so the next web display builds a fresh WebView with the new URL. The URL is rebuilt on every
    // call; with null data the flags keep their old values and the base is empty, so both false
    // gives "&authMediaCatalog=0&expandMerchant=0".
    private void setupMediaTabs(){
        PubDataInfo.DataBean dataBean = UserData.getUserDataInSP().getPubDataBean();
        if(dataBean!=null){
            if(expandMerchantStatus!=dataBean.isExtensionMerchantStatus() || authMediaCatalog!=dataBean.isAuthMediaCatalog()){ //数据发生变化，重新刷新H5页面
                webViewLoaded = false;
            }
            expandMerchantStatus = dataBean.isExtensionMerchantStatus();
            authMediaCatalog = dataBean.isAuthMediaCatalog();
        }
        mediaCatalogUrl = dataBean != null ? dataBean.getMediaCatalogUrl() : "";
        String authExpandMerchant = expandMerchantStatus ? "1" : "0";
        String authMedia = authMediaCatalog ? "1" : "0";
        mediaCatalogUrl = mediaCatalogUrl+"&authMediaCatalog="+authMedia+"&expandMerchant="+authExpandMerchant;
        // Web-only mode: the tab bar is hidden and the web page is shown at once.
        if(authMediaCatalog){
            tabEnabled = false;
            webTabSelected = false;
            tab_layout.setVisibility(View.GONE);
            showExpandWeb();
        }else {
            tabEnabled = false;
            webTabSelected = false;
            // An empty app id string resource hides the poster share button.
            if(TextUtils.isEmpty(getString(R.string.str_appid))){
                btnBillWxShare.setVisibility(View.GONE);
            }

            // Two-tab mode: tab 0 holds the native posters and tab 1 the web page, starting on tab
            // 0. tabEnabled must be true before showTabActivityView so that call only changes
            // visibility.
            if(expandMerchantStatus){   //既有活动分享
                tab_layout.setVisibility(View.VISIBLE);
                tab_layout.setNotViewPager(tabTitles);
                tab_layout.setCurrentTabNoViewPager(0);
                tab_layout.notifyDataSetChanged();

                tabEnabled = true;
                tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        Logger.d("=======onTabSelect tabLayoutIndex:"+position);
                        // webTabSelected is set after showTabWebView, so the first switch to tab 1
                        // loads the page and later switches only toggle visibility.
                        if(position==1){ //H5 内容
                            showTabWebView();
                            webTabSelected = true;
                        }else {
                            showTabActivityView();
                        }
                    }
                    @Override
                    public void onTabReselect(int position) {
                        Logger.d("=======onTabReselect position:"+position);
                    }
                });
                showTabActivityView();
            }else {
                // No tabs: showTabActivityView sees tabEnabled false and runs initActivityView.
                tab_layout.setVisibility(View.GONE);
                showTabActivityView();
            }
        }
    }

    // All six views share this fragment as their listener; onClick dispatches on the view id.
    private void eventOnClick() {
        btn_save_img.setOnClickListener(this);
        btn_share.setOnClickListener(this);
        tvTomodify.setOnClickListener(this);
        btnBillWxShare.setOnClickListener(this);
        btnBillSaveImg.setOnClickListener(this);
        btnBillSaveCodeimage.setOnClickListener(this);
    }


    // A null result is ignored and the earlier poster data is kept. Otherwise the adapter,
    // CardScaleHelper and scroll listener are rebuilt and the carousel starts at card 0.
    @Override
    public void showPosterData(ShowBill.DataBean result) {
        if(result == null) {
            return;
        }
        this.billData = result;
        if(!TextUtils.isEmpty(result.getHeadImg())){
            com.bumptech.glide.Glide.with(context).load(billData.getHeadImg()).placeholder(R.mipmap.personal).into(civBillCodeimgHeadimg);
        }
        ShareCardAdapter mShareCardPagerAdapter = new ShareCardAdapter(context, result);
        mRecyclerView.setAdapter(mShareCardPagerAdapter);
        cardScaleHelper = new CardScaleHelper();
        cardScaleHelper.setCurrentItemPos(0);
        cardScaleHelper.attachToRecyclerView(mRecyclerView);
        initRecyclerScroll();
        String levelModel = UserData.getUserDataInSP().getLevelModel();
        // The default-level note appears only for level model "0". Example: initVipLevel "V2" and
        // rateShowName "30%" give 注：当前默认等级为V2(分润比例30%); an empty initVipLevel sets empty text even
        // when a rate name exists.
        if ("0".equals(levelModel)) {
            llLevalContainer.setVisibility(View.VISIBLE);
            String levelInitSubType = result.getInitVipLevel();
            String levelName = "";
            if (!TextUtils.isEmpty(levelInitSubType)) {
                levelName = "注：当前默认等级为" + levelInitSubType;
                String rateShowName = result.getRateShowName();
                if (!TextUtils.isEmpty(rateShowName))
                    levelName += "(分润比例" + rateShowName + ")";
            }
            tvNowLeval.setText(levelName);
        }
    }

    // Copies the centred index from cardScaleHelper into currentPos and logs only when it changed.
    private void updateCurrentCardPos() {
        if (currentPos == cardScaleHelper.getCurrentItemPos()) return;
        currentPos = cardScaleHelper.getCurrentItemPos();
        d.h.a.e.LogUtils.debug("=========notifyBackgroundChange()::mLastPos:" + currentPos);
        Logger.d("=========notifyBackgroundChange()::mLastPos:" + currentPos);
    }

    // Builds a new WebView on every call, replacing any earlier one inside layout_webview, and
    // sets webViewLoaded first so showWebPage reloads it next time. The page's script reaches
    // WebJsInterface through the object name "xlkc".
    private void initWebView() {
        webViewLoaded = true;
        webView = new OriginalWebView(context);
        LinearLayoutCompat.LayoutParams mLayoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(mLayoutParams);
        layout_webview.removeAllViews();
        layout_webview.addView(webView);
        webView.addJavascriptInterface(new WebJsInterface(), "xlkc");

        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(false); // 不支持缩放
        mWebSettings.setBuiltInZoomControls(false); // 不显示缩放工具
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 缓存
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
        mWebSettings.setLoadWithOverviewMode(true); // 自适应屏幕
        //开启DOM存储
        mWebSettings.setDomStorageEnabled(true);
        //不阻止加载网络图片
        mWebSettings.setBlockNetworkImage(false);
        //兼容https和http
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        Logger.d("mediaCatalogUrl = " + mediaCatalogUrl);
        JSHookAop.loadUrl(webView, mediaCatalogUrl);
        webView.loadUrl(mediaCatalogUrl);
        setupLongClickListener();
        webView.setWebViewClient(new WebViewClient() {

            // 使打开网页时不调用系统浏览器，而是在本WebView中显示
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch returns true, so the WebView never follows a link on its own:
                // handleShareUrl gets the first chance, tel links open the dialer, and anything
                // else is loaded explicitly in this same view.
                if (!handleShareUrl(url)) {
                    if (url.startsWith("tel")) {
                        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                        startActivity(intent);
                    } else {
                        JSHookAop.loadUrl(view, url);
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            @RequiresApi(api = 23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only the disconnected description counts as a failure; other errors leave the
                // page visible.
                if (NET_ERROR_DISCONNECTED.equals(error.getDescription())) {
                    setWebErrorState(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (NET_ERROR_DISCONNECTED.equals(description)) {
                    setWebErrorState(true);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recomputed at the start of every navigation, so the bridge follows the page
                // actually shown, including pages reached through links.
                pageOnCatalogHost = isMediaCatalogHost(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            // 配置权限（同样在WebChromeClient中实现）
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The answer goes back through the callback from the dialog buttons, and the
                // dialog cannot be dismissed without choosing.
                new AlertDialog.Builder(context)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setPositiveButton("允许", (d, w) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (d, w) -> callback.invoke(origin, false, false))
                        .setCancelable(false)
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100% the bar is hidden, the page view is restored unless a disconnect was
                // recorded for this load, and any loading indicator is hidden.
                if (newProgress == 100) {
                    web_view_pgbar.setVisibility(View.GONE);
                    if(!webLoadFailed){
                        setWebErrorState(false);
                    }
                    hideLoading();
                } else {
                    // Only an INVISIBLE bar is shown again; a bar already set GONE stays GONE for
                    // later loads.
                    if (View.INVISIBLE == web_view_pgbar.getVisibility()) {
                        web_view_pgbar.setVisibility(View.VISIBLE);
                    }
                    web_view_pgbar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title view may be absent from the layout, hence the null check before
                // copying the page title.
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
                hideLoading();
            }
        });
        rl_refresh_web.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Logger.d("重新加载webview");
                // The retry waits 500 ms, clears webLoadFailed so the next 100% progress can
                // restore the page, then reloads.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webLoadFailed = false;
                        webView.reload();
                    }
                }, 500);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    // Runs on the worker thread started by downloadVideo. Both outcomes hide the loading dialog
    // and set canDownloadVideo back to true so a new download can start; on success the file at
    // path is copied into the album and the toast reports MediaSaver's result.
    private void startVideoDownload() {
        VideoDownloader videoDownloader = new VideoDownloader(context, videoUrl);
        videoDownloader.setListener(new RequestCallback2() {
            @Override
            public void onPrepare() {
                Logger.d("downloadVideo-->视频开始下载");
            }

            @Override
            public void onSuccess(String path) {
                hideLoading();
                canDownloadVideo = true;
                Logger.d("downloadVideo-->视频下载完成-->" + path);
                if (MediaSaver.saveVideoToAlbum(context, path)) {
                    ToastUtils.show("视频保存成功");
                } else {
                    ToastUtils.show("视频保存失败");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                ToastUtils.show("视频下载失败，请重新下载！");
                Logger.d("downloadVideo-->视频下载失败-->" + throwable);
                canDownloadVideo = true;
            }
        }).start();
    }

    // Opened by ChangeLevelClickListener. Picking an item stores its name and value in the
    // fragment and writes the name in black into the given text view; that non-empty text is what
    // lets ConfirmLevelClickListener submit selectedLevelValue.
    final void showLevelSelector(final TextView mLevielWindowView, List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog teamDialog = CommomTeamButtomDialog.with(context);
        teamDialog
                .setSelectDatas(subTypeArray)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem data) {
                        selectedLevelName = data.getName();
                        selectedLevelValue = data.getValue();
                        mLevielWindowView.setText(selectedLevelName);
                        mLevielWindowView.setTextColor(context.getResources().getColor(R.color.black));
                    }
                })
                .show();
    }

    // The positive action opens the system app-details settings page for a fixed package name; the
    // dialog is shown only when it was created and is not already showing.
    private void showPermissionDialog(String message){
        Dialog permissionDialog = DialogUtils.createTipDialog(context, "温馨提示", message, "取消", "去设置", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_ltb", null);
                intent.setData(uri);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (null != permissionDialog && !permissionDialog.isShowing()) permissionDialog.show();
    }

    // Only the image and video request codes show the settings dialog here; a denied base64 image
    // request gets no dialog in this callback.
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List perms) {
        super.onPermissionsDenied(requestCode, perms);
        if(requestCode==REQUEST_CODE_SAVE_IMG){
            showPermissionDialog(String.format(getString(R.string.permission_code_save_img), getString(me.jessyan.autosize.R.string.app_name)));
        }else if(requestCode==REQUEST_CODE_SAVE_VIDEO){
            showPermissionDialog(String.format(getString(R.string.permission_code_save_video), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    // Resumes a save by request code; here REQUEST_CODE_SAVE_IMG resumes the URL image save
    // whatever posterSavePending holds.
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List perms) {
        super.onPermissionsGranted(requestCode, perms);
        Log.e("ShareActionActivity", "onPermissionsGranted(ShareActionActivity.java:221)onPermissionsGranted:" + requestCode + ":" + perms.size());
        if (requestCode == REQUEST_CODE_SAVE_IMG) {
            saveUrlImage();
        } else if (requestCode == REQUEST_CODE_SAVE_BASE64_IMG) {
            saveBase64Image();
        } else if (requestCode == 16061) {
            handleSaveAction();
        }
    }

    // Compares hosts only, ignoring letter case; scheme, port and path are not checked. Empty
    // input gives false, and so does a catalog URL with no host, such as one built from null data
    // that starts with "&": its host parses as null and equalsIgnoreCase(null) returns false.
    private boolean isMediaCatalogHost(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(mediaCatalogUrl)) return false;
        String host = Uri.parse(url).getHost();
        String catalogHost = Uri.parse(mediaCatalogUrl).getHost();
        return host != null && host.equalsIgnoreCase(catalogHost);
    }

    // Swaps between the WebView and the retry panel; it dereferences webView, so it must only run
    // after initWebView.
    private void setWebErrorState(boolean isError){
        webLoadFailed = isError;
        if(!isError){
            webView.setVisibility(View.VISIBLE);
            rl_refresh_web.setVisibility(View.GONE);
        }else {
            webView.setVisibility(View.GONE);
            rl_refresh_web.setVisibility(View.VISIBLE);
        }
    }

    // Builds a SelectItem from each level's text and value; concatenating with "" turns a null
    // field into the text "null". No dialog opens when the data or its level list is null or
    // empty. The dialog is kept in levelDialog for showSetLevelResult.
    @Override
    public void showViplevel(ViplevelRsBean.DataBean data, int msgResult) {
        if(data == null) {
            return;
        }
        String leval_default = data.getInitLevelText();
        String levelChildValue = data.getInitLevel();
        List<ViplevelRsBean.DataBean.LevelsBean> levelsBeans = data.getLevels();
        if (levelsBeans == null || levelsBeans.isEmpty()) {
            return;
        }
        final List<SelectItem> list = new ArrayList<>();
        for (ViplevelRsBean.DataBean.LevelsBean dBean : levelsBeans) {
            list.add(new SelectItem("" + dBean.getText(), "" + dBean.getValue()));
        }
        levelDialog = CommomDialog.with(context)
                .setView(R.layout.dialog_layout_memenber_level)
                .setViewListener(new LevelDialogListener(this, data, leval_default, list));
        levelDialog.show();
        levelDialog.setCanceledOnTouchOutside(true);
    }

    // Closes the level dialog if it is showing, whatever the tag and response say.
    @Override
    public void showSetLevelResult(String tag, String response) {
        Dialog dialog = this.levelDialog;
        if (dialog != null && dialog.isShowing()) {
            this.levelDialog.dismiss();
        }
    }

    // With landing page flag "1" and a landing page present, shares a web page built from its
    // name, content, thumbnail and jump URL (share kind 2); otherwise captures the centred card as
    // a bitmap and shares it as an image (kind 0). Any exception, including one from a null
    // billData, is printed and swallowed.
    private void shareShowBill(final int shareType, final int wxScene, Map<String, String> map) {
        try {
            if("1".equals(billData.getExistLandingPageFlag()) && billData.getLandingPage()!=null){
                ShowBill.DataBean.LandingPageBean landingPageBean = billData.getLandingPage();
                String title = landingPageBean.getAdverContent();
                String h5Url = landingPageBean.getAdverContentShowImg();
                String adverName = landingPageBean.getAdverName();
                String adverShowImg = landingPageBean.getAdverShowImg();
                String jumpUrl = landingPageBean.getJumpUrl();

                ShareWebPageBean pageBean = new ShareWebPageBean();
                pageBean.setTitle(adverName);
                pageBean.setContent(title);
                pageBean.setThumbUrl(adverShowImg);
                pageBean.setWebpageUrl(jumpUrl);
                // 2：分享网页链接
                ShareHelper.requestShare((Activity) context, 2, wxScene, null, pageBean);
            }else {
                // A card that is not laid out gives null, and nothing is shared.
                View findViewByPosition = mRecyclerView.getLayoutManager().findViewByPosition(currentPos);
                if(findViewByPosition==null){
                    return;
                }
                LinearLayout viewItem = findViewByPosition.findViewById(R.id.ll_showbill_container);
                if(viewItem==null){
                    return;
                }
                Bitmap bitmap = ViewSaveUtils.createViewBitmap((Activity) context, viewItem);
                ShareWebPageBean pageBean = new ShareWebPageBean();
                // 0：分享图片
                ShareHelper.requestShare((Activity) context, 0, wxScene, bitmap, pageBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Routes by request code after returning from another screen: the two image codes resume their
    // saves and the last branch re-runs handleSaveAction.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SAVE_IMG) {
            saveUrlImage();
        } else if(requestCode == REQUEST_CODE_SAVE_BASE64_IMG){
            saveBase64Image();
        }else if(requestCode == 16061){ // 从设置页授权后返回
            Logger.d("ShareActionActivity:onPermissionsDenied:------>自定义设置授权后返回APP");
            handleSaveAction();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_img:
                checkStoragePermissionAndSave();
                break;
            case R.id.btn_bill_wx_share:
                // Throttled clicks still report the tracking event here, because the early return
                // skips the call at the end of the method.
                if(!ClickThrottle.isClickAllowed()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                shareToWechat();
                break;
            case R.id.tv_tomodify:
                requestBillData();
                break;
            case R.id.btn_bill_save_img:
                // saveType must be set before the permission check, since the save may run later
                // from a permission callback that reads it.
                saveType=0;
                checkStoragePermissionAndSave();
                break;
            case R.id.btn_bill_save_codeimage:
                saveType=1;
                checkStoragePermissionAndSave();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Methods the page's script calls; each bridge method returns at once unless pageOnCatalogHost
    // is true. They write the fragment's imageUrl, imageBase64 and videoUrl fields, which the save
    // methods behind dispatchSave then read.
    public final class WebJsInterface {
        /**
         * Same mapping as requestSavePermission, but it requests through the host Activity and
         * leaves posterSavePending untouched.
         */
        private void checkSavePermission(int saveType) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                if (EasyPermissions.hasPermissions(context, perms)) {
                    dispatchSave(saveType);
                } else {
                    int requestCode = -1;
                    String toastText = "保存图片需要存储权限";
                    if (saveType == SAVE_TYPE_URL_IMG) {
                        requestCode = REQUEST_CODE_SAVE_IMG;
                    } else if (saveType == SAVE_TYPE_VIDEO) {
                        requestCode = REQUEST_CODE_SAVE_VIDEO;
                        toastText = "保存视频需要存储权限";
                    } else if (saveType == SAVE_TYPE_BASE64_IMG) {
                        requestCode = REQUEST_CODE_SAVE_BASE64_IMG;
                    } else {
                        toastText = "";
                    }
                    EasyPermissions.requestPermissions((Activity) context, toastText, requestCode, perms);
                }
            } else {
                dispatchSave(saveType);
            }
        }

        /**
         * Expects JSON with a urlStr string; empty input, an empty value or unparsable JSON copies
         * nothing.
         */
        @JavascriptInterface
        public void xlkcCopy(String param) {
            Logger.d("TAG", "复制文案-->resultContent:" + param);
            if (!pageOnCatalogHost) return;
            if(TextUtils.isEmpty(param)){
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(param);
                String resultJson = jsonObject.optString("urlStr");
                if(!TextUtils.isEmpty(resultJson)){
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("Simple text",resultJson));
                    Toast.makeText(context, "复制成功！", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * imgUrl wins over imageBaseUrl when both are present. imageBaseUrl must be longer than 22
         * characters; the first 22 are dropped and the rest stored for decoding, so a 30-character
         * value leaves 8.
         */
        @JavascriptInterface
        public void xlkcSaveImageAlbumy(String resultJson) {
            Logger.d("=====xlkcSaveImageAlbumy resultJson:" + resultJson);
            if (!pageOnCatalogHost) return;
            if (TextUtils.isEmpty(resultJson)) return;
            try{
                JSONObject jsonObject = new JSONObject(resultJson);
                Logger.d("=====xlkcSaveImageAlbumy jsonObject:" + jsonObject);
                String imgUrl = jsonObject.optString("imgUrl");
                String imageBaseUrl = jsonObject.optString("imageBaseUrl");
                if (!TextUtils.isEmpty(imgUrl)) {
                    imageUrl = imgUrl;
                    checkSavePermission(SAVE_TYPE_URL_IMG);
                } else if (!TextUtils.isEmpty(imageBaseUrl)&&imageBaseUrl.length()>22) {
                    imageBase64 = imageBaseUrl.substring(22);
                    checkSavePermission(SAVE_TYPE_BASE64_IMG);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /**
         * The local videoUrl shadows the field, so the field is written through
         * ExpandTeamFragment.this; an empty value starts nothing.
         */
        @JavascriptInterface
        public void xlkcSaveVideo(String resultJson) {
            Logger.d("保存视频"+resultJson);
            if (!pageOnCatalogHost) return;
            try {
                JSONObject json = new JSONObject(resultJson);
                String videoUrl = json.optString("videoUrl");
                if (!TextUtils.isEmpty(videoUrl)) {
                    ExpandTeamFragment.this.videoUrl = videoUrl;
                    checkSavePermission(SAVE_TYPE_VIDEO);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Drops the first 22 characters of imageBaseUrl, decodes the rest and shares it as an
         * image. wxType "1" maps to scene 0 and "2" to scene 1; any other value passes -1 to
         * ShareHelper.
         */
        @JavascriptInterface
        public void xlkcShareWechat(String resultJson) {
            Logger.d("TAG", "转发分享"+resultJson);
            if (!pageOnCatalogHost) return;
            if(TextUtils.isEmpty(resultJson))return;
            try {
                JSONObject json = new JSONObject(resultJson);
                String imageBaseUrl = json.optString("imageBaseUrl");
                String shareType = json.optString("shareType");
                String wxType = json.optString("wxType");
                //wxType 1:分享到微信好友 2:分享到微信朋友圈
                if (!TextUtils.isEmpty(imageBaseUrl)&&imageBaseUrl.length()>22) {
                    Bitmap bitmap = BitmapUtils.decodeBse64Image(imageBaseUrl.substring(22));
                    if(bitmap!=null){
                        int scene = -1;
                        if("1".equals(wxType)){
                            scene = 0;//分享到微信好友
                        }else if("2".equals(wxType)){//分享到朋友圈
                            scene = 1;
                        }
                        ShareWebPageBean pageBean = new ShareWebPageBean();
                        ShareHelper.requestShare((Activity) context, 0, scene, bitmap, pageBean);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Null until initWebView has run.
    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    protected void onCompressedImage(File target, Bitmap bitmap, int itemId) {
    }

    // The body runs only once per instance; later displays go through onHiddenChanged instead.
    @Override
    protected void initViews() {
        Logger.d("=======init：isFirstLoad::"+firstLoad);
        if(!firstLoad){
            return;
        }
        firstLoad = false;

        initAndLoadData();

        setUserVisibleHint(true);
        setTitleBarColor();
        onAttach(context);
    }

    @Override
    protected String getPickerTitle() {
        return "demoapp";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expand_team;
    }

    // Each time the fragment becomes visible, the full native setup and mode choice run again,
    // including a fresh poster request.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d("=ExpandTeamFragment==ExpandTeamFragment；hidden:"+hidden);
        if (!hidden) {
            refreshOnShow();
        }
    }

    // Decides on whether both storage permissions are now held, not on grantResults. For
    // REQUEST_CODE_SAVE_IMG, posterSavePending selects the poster save over the URL image save and
    // is cleared before use. Without permission, the image codes and the video code each show a
    // settings dialog.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.d("onRequestPermissionsResult:" + requestCode);
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, perms)) {
            if (requestCode == REQUEST_CODE_SAVE_IMG) {
                if (posterSavePending) {
                    posterSavePending = false;
                    handleSaveAction();
                } else {
                    saveUrlImage();
                }
            } else if (requestCode == REQUEST_CODE_SAVE_BASE64_IMG) {
                saveBase64Image();
            } else if (requestCode == 16061) {
                Logger.d("ShareActionActivity:onPermissionsDenied:------>自定义设置授权后返回APP");
                handleSaveAction();
            }
        } else if (requestCode == REQUEST_CODE_SAVE_IMG || requestCode == REQUEST_CODE_SAVE_BASE64_IMG) {
            showPermissionDialog(String.format(getString(R.string.permission_code_save_img), getString(me.jessyan.autosize.R.string.app_name)));
        } else if (requestCode == REQUEST_CODE_SAVE_VIDEO) {
            showPermissionDialog(String.format(getString(R.string.permission_code_save_video), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
