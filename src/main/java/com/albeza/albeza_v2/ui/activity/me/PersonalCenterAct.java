/*
 * Shows the signed-in user's profile screen and handles the avatar change, nickname and
 * login-account navigation, invite-code copying and logout. initData fills the rows once from the
 * stored user data, and the user role, flags and build flavour decide which role, level and
 * protection rows appear; onResume sets the nickname again each time the screen comes back.
 * Tapping the header opens a two-item action sheet, and its onClick asks for permissions before
 * opening the camera or the album. onPhotoSelected passes the picked file to the presenter for
 * upload, and onAvatarUploaded shows the returned URL. Taps reach onViewClicked through the view
 * binding.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.CircleImageView;
import com.albeza.common.lib.permission.PermissionGroups;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.shop_library.view.HorizontalItemView;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.presenter2.me.PersonalCenterPresenter;
import com.albeza.albeza_v2.presenter2.me.PersonalCenterView;
import com.albeza.albeza_v2.util.StrUtil;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.PermissionDialogs;
import com.albeza.albeza_v2.util.PosFlavorUtils;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.PackageFlavorChecker;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.webview.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionSheetDialog;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类名: PersonalCenterAct
 * 功能: 个人中心
 */
@RequiresPresenter(presenter = PersonalCenterPresenter.class)
@Route(path = "/home/PersonalCenterAct")
public class PersonalCenterAct extends ABPhotoActivity implements PersonalCenterView, ActionSheetDialog.OnSheetItemClickListener {
    @BindView(R.id.iv_header)
    CircleImageView iv_header;//头像
    @BindView(R.id.lrt_name)
    LeftRightText lrt_name;
    @BindView(R.id.hiv_nickName)
    HorizontalItemView hiv_nickName;//昵称
    @BindView(R.id.lrt_loginAccount)
    LeftRightText lrt_loginAccount;//登录账号
    @BindView(R.id.lrt_inviteCode)
    LeftRightText lrt_inviteCode;//邀请码
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Reused list that never holds more than one path. It is created in initView, and
     * onPhotoSelected depends on it being non-null.
     */
    private List<String> imagePaths;//上传的图片

    /**
     * Built on the first header tap and reused after that, so both sheet items stay wired to this
     * activity as their listener.
     */
    private ActionSheetDialog actionSheetDialog;
    @InjectPresenter
    PersonalCenterPresenter presenter;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ctl_header)
    ConstraintLayout ctlHeader;//获取头像
    @BindView(R.id.tv_tologinout)
    TextView tvTologinout;//退出登录
    @BindView(R.id.LL_tologinout)
    LinearLayout LLTologinout;//退出
    @BindView(R.id.iv_tocopy)
    ImageView ivTocopy;//复制邀请码
    @BindView(R.id.tv_protect_level_value)
    TextView tvProtectLevelValue;
    //i to c 角色
    @BindView(R.id.lrt_itoc_js)
    LeftRightText lrtItocJs;
    @BindView(R.id.lrt_now_level)
    LeftRightText lrtNowLevel;//当前等级
    @BindView(R.id.tv_protect_time_value)
    TextView tvProtectTimeValue;
    @BindView(R.id.rl_protect_level)
    RelativeLayout rlProtectLevel;
    @BindView(R.id.lrt_protect_level_value)
    LeftRightText lrtProtectLevelValue;
    @BindView(R.id.lrt_protect_time_value)
    LeftRightText lrtProtectTimeValue;
    @BindView(R.id.ll_protect_level_value)
    LinearLayout llProtectLevelValue;
    @BindView(R.id.ll_protect_time_value)
    LinearLayout llProtectTimeValue;


    private final int requestCodeFirst = 10;

    /**
     * Camera capture asks for storage read and write as well as the camera. These are requested
     * together with requestCodeThird when the camera item is picked.
     */
    private final static String[] READ_WRITE_CAMERA_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Request code for the album permission request (case 2 in onClick).
     */
    private final int requestCodeSecond = 20;

    /**
     * Request code for the camera permission request (case 1 in onClick).
     */
    private final int requestCodeThird = 30;

    /**
     * Overwritten from the stored user data each time checkRealNameAuth runs.
     */
    private String beRealAuth = "";
    /**
     * Stays "" when the user data has no pub data bean, so the level row falls back to the VIP
     * level text.
     */
    private String vvLevelFlag = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void initData() {
        UserData userData = UserData.getUserDataInSP();//获取当前用户的信息
        if(userData.getPubDataBean()!= null){
            vvLevelFlag = userData.getPubDataBean().getVvLevelFlag();
        }

        // Loads the stored avatar into the round header view and shows the default personal icon
        // until the image arrives.
        Glide.with(this)
                .load(userData.getHeadImg())
                .placeholder(R.mipmap.personal)
                .into(iv_header);
        //用户名
        lrt_name.setRightText(userData.getUserName());
        //登录账号
        lrt_loginAccount.setRightText(StrUtil.maskPhoneNumber(userData.getMobileNo()));
        //邀请码
        lrt_inviteCode.setRightText(userData.getInviteCode());
        //i to c 角色
        if (UserData.getUserDataInSP().getUserRole() != null) {
            // The role row appears only for the exact role "itoc". Any other role, or a null role,
            // hides it. An empty itoc name shows "-".
            if ("itoc".equals(UserData.getUserDataInSP().getUserRole())) {
                lrtItocJs.setVisibility(View.VISIBLE);
                lrtItocJs.setRightText(StringUtils.isNotEmpty(UserData.getUserDataInSP().getItocName()) ? UserData.getUserDataInSP().getItocName() : "-");
            } else {
                lrtItocJs.setVisibility(View.GONE);
            }
        } else {
            lrtItocJs.setVisibility(View.GONE);
        }
        //当前等级：满足条件时取vnLevelAlias字段值，否则取当前vip等级
        if ((PackageFlavorChecker.isCountyFlavor() || PackageFlavorChecker.isStandardFlavor()) && "2".equals(vvLevelFlag)) {
            lrtNowLevel.setRightText(userData.getPubDataBean().getVnLevelAlias());
        } else {
            lrtNowLevel.setRightText(StringUtils.isNotEmpty(UserData.getUserDataInSP().getCurrentVipLevelText())?UserData.getUserDataInSP().getCurrentVipLevelText():"-");
        }
        //保护等级
        if ("1".equals(UserData.getInstance().getHideProtectLevelShowName()) || PosFlavorUtils.isSimpleFlavor() || PosFlavorUtils.isLiteFlavor()) {
            llProtectLevelValue.setVisibility(View.GONE);
            lrtProtectLevelValue.setRightText("-");
        } else {
            llProtectLevelValue.setVisibility(View.VISIBLE);
            //取teamLowestLevelText
            lrtProtectLevelValue.setRightText(StringUtils.isNotEmpty(UserData.getUserDataInSP().getTeamLowestLevelText()) ? UserData.getUserDataInSP().getTeamLowestLevelText() : "-");
        }

        //保护期
        if (PosFlavorUtils.isSimpleFlavor() || PosFlavorUtils.isLiteFlavor()) {
            llProtectTimeValue.setVisibility(View.GONE);
            lrtProtectTimeValue.setRightText("-");
        } else {
            llProtectTimeValue.setVisibility(View.VISIBLE);
            //保护期 取teamLevelEndProtectDateText
            lrtProtectTimeValue.setRightText(StringUtils.isNotEmpty(UserData.getInstance().getTeamLevelEndProtectDateText()) ? UserData.getInstance().getTeamLevelEndProtectDateText() : "-");
        }
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {
        // Capacity 1 because only one avatar is uploaded at a time.
        imagePaths = new ArrayList<>(1);
    }

    @Override
    protected WebView getWebView() {
        return null;
    }

    @Override
    protected String getBusinessTag() {
        return "super_alliance";
    }

    @Override
    protected String setTitle() {
        return "个人中心";
    }


    @Override
    protected void onPhotoSelected(File imgFile, Bitmap bitmap, int itemId) {
        // Clearing first keeps the list at a single entry, so a second pick replaces the first
        // instead of uploading both.
        if (imagePaths.size() > 0) imagePaths.clear();
        imagePaths.add(imgFile.getAbsolutePath());
        presenter.uploadAvatar(imagePaths);
    }

    @Override
    public void onClick(int which) {
        // The file name prefix is the user number plus the current milliseconds. For example, user
        // U1 at time 123456 gives "U1_123456", so repeated picks don't reuse a name.
        setImgFilePrefix(UserData.getUserDataInSP().getUserNo() + "_" + String.valueOf(System.currentTimeMillis()));
        // Case 1 asks for camera and storage and then opens the camera. Case 2 asks for the
        // storage group and then opens the album. Any other value does nothing except set the
        // prefix above.
        switch (which) {
            case 1:
                // An explanation dialog comes before the system prompt. The denied and never-ask
                // callbacks are empty, so refusing here only closes the flow.
                PermissionDialogs.requestWithExplanation((Activity) mContext,
                        getString(R.string.permission_dialog_title_check_before),
                        String.format(getString(R.string.permission_camera_check_before_changeavatar), getString(R.string.app_name)),
                        new PermissionDialogs.PermissionCallback() {
                            @Override
                            public void onDenied() {

                            }

                            @Override
                            public void onNeverAsk() {

                            }

                            @Override
                            public void onGranted() {
                                openCamera(true);
                            }
                        }, requestCodeThird, READ_WRITE_CAMERA_PERMISSIONS);
                break;
            case 2:
                PermissionDialogs.requestWithExplanation((Activity) mContext,
                        getString(R.string.permission_dialog_title_check_before),
                        String.format(getString(R.string.permission_storage_check_before_changeavatar), getString(R.string.app_name)),
                        new PermissionDialogs.PermissionCallback() {
                            @Override
                            public void onDenied() {

                            }

                            @Override
                            public void onNeverAsk() {

                            }

                            @Override
                            public void onGranted() {
                                openAlbum(true);
                            }
                        }, requestCodeSecond, PermissionGroups.getPermissions(Manifest.permission_group.STORAGE));
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 是否拒绝后不再提示
        boolean noCheck = EasyPermissions.somePermissionPermanentlyDenied(this, perms);
        if (noCheck) {
            // 拒绝后不再提示，需要引导跳转权限设置界面开启
            DialogUtils.showPermissionSettingDialog(mContext,
                    getString(R.string.permission_camera_phone_title),
                    String.format(getString(R.string.permission_camera_phone_hint), getString(R.string.app_name)));
        }
    }



    /**
     * 点击事件：更换头像时弹出选择框，可拍照或从相册选取图片，
     * 选取结果在onPhotoSelected()中处理并上传
     */
    @OnClick({R.id.ctl_header, R.id.hiv_nickName, R.id.LL_tologinout, R.id.lrt_loginAccount, R.id.iv_tocopy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctl_header:
                // The sheet is built once and then reused on later taps.
                if (actionSheetDialog == null) {
                    actionSheetDialog = new ActionSheetDialog(this)
                            .builder()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("拍照", PersonalCenterAct.this)
                            .addSheetItem("我的相册", PersonalCenterAct.this);
                }
                actionSheetDialog.show();
                break;
            case R.id.hiv_nickName:
                goActivity("/me/UpdateNicknameAct");
                break;
            case R.id.LL_tologinout:
                showLogoutDialog();
                break;
            case R.id.iv_tocopy:
                // Copies the text the invite-code row shows right now, which is the value initData
                // set.
                CommonUtils.copyToClipboard(this, lrt_inviteCode.getRighText());
                break;
            case R.id.lrt_loginAccount:
                // A user without real-name verification gets a tip dialog instead of the login
                // account screen.
                if (!checkRealNameAuth()) return;//先检查是否实名认证
                goActivity("/me/ModifyLoginAccountAct");
                break;
        }
    }

    /**
     * 检测是否实名认证（获取当前账户信息的实名认证信息）
     */
    private boolean checkRealNameAuth() {
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuth)) {//beRealAuth为1表示已实名认证
            // The dialog's button leads to the verification screen. The caller still returns
            // without navigating.
            Dialog d = DialogUtils.createTipDialog(mContext,
                    "温馨提示",
                    "实名认证后才可以使用该功能，请先进行实名认证！",
                    "去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goActivity("/me/AuthBindCardAct");
                        }
                    });
            // Checks for a null dialog and skips show() if it is already on screen.
            if (d != null && !d.isShowing()) d.show();
            return false;
        }
        return true;
    }

    private void showLogoutDialog() {
        CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage("您确定要退出吗？")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onNegativeClick(View v) {

                    }

                    @Override
                    public void onPositiveClick(View v) {
                        // On confirm, logout clears the saved bank list, sets that preference flag
                        // and removes the user info. It then opens the login screen, finishes
                        // every other activity except LoginAppAct, and finishes this one.
                        SpUtils.remove("bankInfoList");
                        SpUtils.putBoolean("data_opt_olume_total", true);
                        UserData.getInstance().removeUserInfo();
                        goTopActivity("/login/loginapp_act");
                        ActivityStack.getInstance().finishAllExcept(LoginAppAct.class);
                        finish();
                    }
                }).show();
    }

    @Override
    public void onAvatarUploaded(String url) {
        // An empty or null URL counts as a failed upload and leaves the header and the user data
        // unchanged.
        if (TextUtils.isEmpty(url)) {
            showError("头像上传失败");
        } else {
            // Updates the head image on the user data object, then shows the new URL with
            // icon_personal2 both while loading and on failure.
            UserData.getUserDataInSP().setHeadImg(url);
            Glide.with(this)
                    .load(url)
                    .placeholder(R.mipmap.icon_personal2)
                    .error(R.mipmap.icon_personal2)
                    .into(iv_header);
        }
    }

    @Override
    protected void onResume() {
        // initData never sets the nickname. Setting it here on every resume means a change made in
        // the nickname screen shows on return.
        super.onResume();
        //设置昵称
        hiv_nickName.setRightText(UserData.getUserDataInSP().getNickName());
    }
}
