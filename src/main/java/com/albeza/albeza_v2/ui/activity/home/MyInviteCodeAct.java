/*
 * Shows the user's invite-code cards in a horizontal RecyclerView and turns the chosen card into a
 * server-rendered image, which is then shared or saved. initData asks invitePresenter for the bill
 * data. showShareData installs the card adapter and a CardScaleHelper, and the scroll listener
 * records the centred card in lastPos. A share or save click builds a parameter map from that card
 * and shareData and passes it, with a type code, to sharePresenter. showShareSaveImage then gets
 * the image URL. It either loads the image with Glide for ShareHelper, or stores it in
 * saveImageUrl and checks storage permission before saveImage writes it to the gallery.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ImageSaveUtils;
import com.albeza.common.lib.view.cardgallery.CardScaleHelper;
import com.albeza.albeza_v2.adapter.InviteCodeCardAdapter;
import com.albeza.albeza_v2.bean.ShareSaveImageRsBean;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.i.groupmerchant.SaveSolutionImagePresenter;
import com.albeza.albeza_v2.i.groupmerchant.ShareSaveImagePresenter;
import com.albeza.albeza_v2.i.groupmerchant.ShareSaveImageView;
import com.albeza.albeza_v2.presenter.invite.InviteCodePresenter;
import com.albeza.albeza_v2.presenter.invite.InviteCodeView;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.ShareHelper;
import com.albeza.albeza_v2_ltb.R;

import d.h.a.e.LogUtils;
import d.i.a.d_2;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/home/MyInviteCodeAct")
@RequiresPresenter(presenter = {ShareSaveImagePresenter.class, InviteCodePresenter.class, SaveSolutionImagePresenter.class})
public class MyInviteCodeAct extends BaseMvpActivity implements InviteCodeView, ShareSaveImageView, EasyPermissions.PermissionCallbacks {
    // Request code passed to EasyPermissions. onPermissionsDenied only reacts when it gets this
    // code back.
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 10;
    @InjectPresenter
    ShareSaveImagePresenter sharePresenter;
    @InjectPresenter
    InviteCodePresenter invitePresenter;
    private RecyclerView recyclerView;
    private CardScaleHelper cardScaleHelper = null;
    // This is -1 until notifyBackgroundChange first runs. After that it holds the card index that
    // shareImage uses to pick a share page.
    private int lastPos = -1;
    private String  title=""; //标题
    // Parameters for the bill request. initData adds clientType before sending them.
    private Map<String, Object> params = new HashMap<>();

    private int unusedCount = 0;


    private final static int SHARE_TYPE_UNSPECIFIED = 0;
    private final static int SHARE_TYPE_ALT = 1;
    /**
     * 保存图片到手机
     */
    private final static int SHARE_TYPE_SAVE = 2;
    // Type code that arrived with the last render result. It is compared with SHARE_TYPE_WX,
    // SHARE_TYPE_PYQ and SHARE_TYPE_SAVE to choose what happens to the image.
    private int currentTag = 0;
    // Image address waiting to be written to the gallery once storage access is available.
    private String saveImageUrl;


    //分享的微信
    private final static int SHARE_TYPE_WX = 0;
    // 微信朋友圈
    private final static int SHARE_TYPE_PYQ = 1;

    @BindView(R.id.share_wx)
    TextView share_wx;
    @BindView(R.id.share_pyq)
    TextView share_pyq;
    @BindView(R.id.tv_tosave)
    TextView tv_tosave;

    @BindView(R.id.cb_check)
    CheckBox cb_check;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    // Stays null until showShareData gets a non-null result. While it is null, every share or save
    // click returns at once.
    private ShowBill.DataBean shareData; //分享的数据
    // Must run after cardScaleHelper has been created, because notifyBackgroundChange reads it.
    // showShareData keeps this order.
    private void initScrollListener() {
        // 添加滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The position is read only once scrolling has settled. That way lastPos names the
                // card the user stopped on, not one passed on the way.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyBackgroundChange();
                }
            }
        });

        // 手动触发一次
        notifyBackgroundChange();

    }

    /**
     * 记录当前选中的位置
     */
    private void notifyBackgroundChange() {
        // If the helper still reports the recorded position, nothing changes. An example is an
        // idle event after a drag that ended on the same card.
        if (lastPos == cardScaleHelper.getCurrentItemPos()) return;
        lastPos = cardScaleHelper.getCurrentItemPos();
        LogUtils.debug("=========notifyBackgroundChange()::mLastPos:" + lastPos);
        Logger.d("=========notifyBackgroundChange()::mLastPos:" + lastPos);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_invitecode;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {

        //标示是否显示分享微信朋友圈
        if (TextUtils.isEmpty(mContext.getString(R.string.str_appid))) {
            share_wx.setVisibility(View.GONE);
            share_pyq.setVisibility(View.GONE);
        } else {
            share_wx.setVisibility(View.VISIBLE);
            share_pyq.setVisibility(View.VISIBLE);
        }

        params.put("clientType","APP");

        // The reply comes back later through showShareData.
        invitePresenter.reqShowBill(params);
    }

    @Override
    protected String setTitle() {
        return "我的邀请码";
    }

    @Override
    protected void initView(){
        title = bundle.getString("title");

        d_2.b(this, ColorUtils.getThemeColor(mContext), false);

        //设置fix_bar的颜色
        toolbar.setBackgroundColor(getResColor(R.color.unify_bg));
        tv_title.setTextColor(getResColor(R.color.white));

        Drawable drawableRight = ContextCompat.getDrawable(MyInviteCodeAct.this, R.mipmap.icon_arrow_left_white);
        // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom, so the white
        // arrow goes on the left of the back text.
        iv_back.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null, null);

        // UI视图初始化
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Horizontal and not reversed, so cards run left to right. The adapter and CardScaleHelper
        // are attached later, in showShareData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Checked by default, so ignoreCodeLink is sent as "0" unless the user unchecks the box.
        cb_check.setChecked(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs when the user returns from the settings screen. The save is not retried here.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) { //设置界面返回
            Log.i("ShareActionActivity", "onPermissionsDenied:------>自定义设置授权后返回APP");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();



    }

    @OnClick({R.id.share_wx, R.id.share_pyq, R.id.tv_tosave})
    public void onViewClicked(View view) {
        // Each button maps to a type code: share_wx to 0, share_pyq to 1 and tv_tosave to 2.
        // shareImage passes the code to sharePresenter, and showShareSaveImage branches on the
        // code it receives.
        switch (view.getId()) {
            case R.id.share_wx:
                shareImage(SHARE_TYPE_WX);
            break;
            case R.id.share_pyq:
                shareImage(SHARE_TYPE_PYQ);
            break;
            case R.id.tv_tosave:
               shareImage(SHARE_TYPE_SAVE);
                break;
            default:
                break;
        }
    }

    /**
     * 分享图片
     */
    private void shareImage(int type) {

        if(shareData==null) return;

        // The last card recorded by notifyBackgroundChange picks the page. For example, lastPos 2
        // selects sharePages.get(2).
        int clickIndex = lastPos;

        List<String> sharePages = shareData.getSharePages();
        // If the page list is null or empty, no render request is sent.
        if (sharePages != null && sharePages.size() > 0) {
            String vipPic=sharePages.get(clickIndex);

            Map<String, Object> params = new HashMap<>();
            params.put("mainImage",vipPic);
            params.put("headImg",shareData.getHeadImg());
            params.put("name",shareData.getName());
            params.put("codeLink",shareData.getCodeLink());
            params.put("inviteCode",shareData.getInviteCode());
            // changeAliUrl here and type below are sent with the same fixed values on every
            // request.
            params.put("changeAliUrl","1");

            // A checked box sends "0" and an unchecked box sends "1".
            if(cb_check.isChecked()){
                params.put("ignoreCodeLink","0");
            }else{
                params.put("ignoreCodeLink","1");
            }

            params.put("type","1");

            // The rendered result comes back through showShareSaveImage.
            sharePresenter.onIntMap(type,params);

        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.e("ShareActionActivity", "onPermissionsGranted(ShareActionActivity.java:221)" + "onPermissionsGranted:" + requestCode + ":" + perms.size());
        // The only request this class makes is the storage request in requestStoragePermission,
        // which happens after saveImageUrl has been set.
        saveImage();
    }

    // Glide decodes the URL to a Bitmap off the main path. The gallery write happens only in
    // onResourceReady, so if the load fails nothing is saved.
    private void saveImage() {
        // Loaded the same way as for sharing, then written straight to the gallery.
        Glide.with(MyInviteCodeAct.this).asBitmap().load(saveImageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ImageSaveUtils.saveImageToGallery(mContext, resource);
                    }
                });
    }

    /**
     * 检查存储权限，已授权则保存图片，否则申请权限
     */
    private void requestStoragePermission() {
        // Below Android 6.0 these permissions are granted at install, and from Android 10 the
        // album is written through MediaStore without them, so there is no runtime request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Reached only on API 23 through 28, for example API 26. On API 22 or API 29 the else
            // branch saves straight away.
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(mContext, perms)) {
                saveImage();
            } else {
                // The user's answer is expected back through the PermissionCallbacks methods, with
                // REQUEST_CODE_STORAGE_PERMISSION as the code.
                EasyPermissions.requestPermissions(this, "保存图片需要存储权限", REQUEST_CODE_STORAGE_PERMISSION, perms);
            }
        } else {
            saveImage();
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            // The message is formatted with the app name. Confirming opens this package's details
            // page in system settings so storage access can be granted by hand.
            Dialog dialog = DialogUtils.createDialog(mContext, "温馨提示", String.format(getString(R.string.permission_code_save_img), getString(R.string.app_name)), "取消",
                    "确定", v -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_ltb", null);
                        intent.setData(uri);
                        startActivity(intent);
                    });
            // The dialog is shown only if it was created, the activity is not finishing, and the
            // dialog is not already visible. Showing a window for a finishing activity can throw,
            // and repeated denials would otherwise stack dialogs.
            if (dialog != null && !isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }


    @Override //分享
    public void showShareData(ShowBill.DataBean bean) {
        // A null result leaves any earlier shareData, adapter and helper in place.
        if (bean == null){
            return;
        }
        shareData=bean;

        // Each non-null result replaces the adapter. A new CardScaleHelper starts at card 0 and is
        // attached before initScrollListener, which reads it.
        recyclerView.setAdapter(new InviteCodeCardAdapter(mContext, bean));

        cardScaleHelper = new CardScaleHelper();
        cardScaleHelper.setCurrentItemPos(0);
        cardScaleHelper.attachToRecyclerView(recyclerView);

        initScrollListener();
    }

    @Override
    public void showShareSaveImage( int map,ShareSaveImageRsBean mShareSaveImageData) {
        // Stored before the null check, so currentTag always holds the code of the latest result,
        // even when that result has no data.
        this.currentTag = map;
        if (mShareSaveImageData == null) {
            return;
        }
        // A failed result shows the server message. A successful one branches on currentTag; for
        // example, tag 2 takes the save path.
        if (mShareSaveImageData.isSuccess()) {


            String shareImage = mShareSaveImageData.getData();
            // For both share targets the image is loaded as a Bitmap. It is handed to ShareHelper
            // with an empty ShareWebPageBean, and the third argument carries target code 0 or 1.
            if (currentTag == SHARE_TYPE_WX) { //分享的微信

                final ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
                  Glide.with(MyInviteCodeAct.this).asBitmap()
                        .load(shareImage)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                ShareHelper.requestShare(MyInviteCodeAct.this, 0, SHARE_TYPE_WX, resource,
                                        shareWebPageBean);
                            }
                        });
            } else if (currentTag == SHARE_TYPE_PYQ) {//分享的朋友圈

                final ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
                  Glide.with(MyInviteCodeAct.this).asBitmap()
                        .load(shareImage)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                ShareHelper.requestShare(MyInviteCodeAct.this, 0, SHARE_TYPE_PYQ, resource,
                                        shareWebPageBean);
                            }
                        });
            } else if (currentTag == SHARE_TYPE_SAVE) {

                 // Saved once storage access is confirmed or granted.
                 saveImageUrl = shareImage;
                 // saveImageUrl is set first because saveImage may run later from
                 // onPermissionsGranted, after the runtime request.
                 requestStoragePermission();

            }
        } else {
            showError(mShareSaveImageData.getMessage());
        }
    }



}
