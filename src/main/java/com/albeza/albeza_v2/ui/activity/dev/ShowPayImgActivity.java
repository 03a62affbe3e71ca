/*
 * Shows a QR code image and saves the framed view to the photo album. initView loads the URL from
 * the launch bundle into the image; tapping the save text checks that URL, then asks for storage
 * permission on Android 6.0 and later before rendering rlImageContainer through ImageSaveUtils. A
 * permission denial offers a dialog that opens the app's system settings page. onShowPayImgResult
 * accepts a presenter response and loads its QR URL into the same image.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ImageSaveUtils;
import com.albeza.albeza_v2.bean.ShowPayImgRsBean;
import com.albeza.albeza_v2.presenter2.dev.DevDetailPresenter;
import com.albeza.albeza_v2.presenter2.dev.PayImgView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(presenter = DevDetailPresenter.class)
@Route(path = "/dev/ShowPayImgActivity")
public class ShowPayImgActivity extends BaseMvpActivity implements PayImgView, EasyPermissions.PermissionCallbacks {
    /**
     * Request code for the storage permission prompt; onPermissionsDenied compares against it.
     */
    private static final int storageRequestCode = 16;

    @InjectPresenter
    DevDetailPresenter presenter;

    @BindView(R.id.image_code)
    ImageView imageCode;

    @BindView(R.id.rl_image_container)
    RelativeLayout rlImageContainer;

    @BindView(R.id.tv_tosave)
    TextView tv_tosave;
    private String payParam = "";
    private String payCode = "";
    private ShowPayImgRsBean.DataBean payInfo = null;
    private String qrCodeUrl = "";

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Logger.t("ShareActionActivity").d("onPermissionsGranted(ShareActionActivity.java:221)onPermissionsGranted:" + requestCode + ":" + perms.size());
        saveImageWithPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a denial of the storageRequestCode request below shows this dialog.
        if (requestCode == storageRequestCode) {
            // Lets the user open the app's system settings page to grant the storage permission
            Dialog setDialog = DialogUtils.createTipDialog(this.mContext, "温馨提示", String.format(getString(R.string.permission_code_save_img), getString(R.string.app_name)), "取消", "确定", new View.OnClickListener() {
                // Opens the system app details page for this package, where storage access can be
                // granted by hand.
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_ltb", null));
                    ShowPayImgActivity.this.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Shows the dialog only if it was created, the activity is still alive and it is not
            // already visible.
            if (setDialog != null && !isFinishing() && !setDialog.isShowing()) {
                setDialog.show();
            }
        }
    }

    private void saveImageWithPermission() {
        saveImageToAlbum();
    }

    private void ensureStoragePermission() {
        // Below API 23, permissions are granted at install time, so the save proceeds with no
        // prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            saveImageWithPermission();
            return;
        }
        String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (!EasyPermissions.hasPermissions(this.mContext, perms)) {
            // Both read and write storage must be held; if either is missing the prompt is shown
            // and saving waits for the callback.
            EasyPermissions.requestPermissions(this, "保存图片需要存储权限", storageRequestCode, perms);
        } else {
            saveImageWithPermission();
        }
    }

    private void requestPayInfo() {
        // The presenter receives payParam under the key singleString.
        Map<String, Object> map = new HashMap<>();
        map.put("singleString", this.payParam);
        this.presenter.reqPayImgInfo(map);
    }

    private void startSaveQrCode() {
        ensureStoragePermission();
    }

    private void saveImageToAlbum() {
        // The loading indicator is hidden in both listener branches, so each save attempt ends
        // with it dismissed.
        showLoading();
        ImageSaveUtils.saveViewToAlbum(this, this.rlImageContainer, new ImageSaveUtils.OnSaveListener() {
            @Override
            public void onSaveSuccess(File file) {
                // showError is used to display the success message as well as failures.
                ShowPayImgActivity.this.showError("已保存到相册");
                ShowPayImgActivity.this.hideLoading();
            }

            @Override
            public void onSaveFailed(String error) {
                ShowPayImgActivity.this.showError(error);
                ShowPayImgActivity.this.hideLoading();
            }
        });
    }

    @Override
    protected void initView() {
        // Without a bundle, qrCodeUrl stays empty and a later save tap only shows the retry
        // message.
        if (bundle != null) {
            this.qrCodeUrl = bundle.getString("qrCodeUrl", "");
            Glide.with(this.mContext).load(this.qrCodeUrl).into(this.imageCode);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_show_pay_img;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected String setTitle() {
        return "预览二维码";
    }

    @Override
    protected void eventOnClick() {
        this.rlImageContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false leaves the long press unconsumed, so it is passed on as usual.
                return false;
            }
        });
    }

    @OnClick({R.id.tv_tosave})
    public void onViewClicked(View view) {
        // ButterKnife binds only tv_tosave here, so this guard rejects nothing in the current
        // layout.
        if (view.getId() != R.id.tv_tosave) {
            return;
        }
        // The check is against the bundle URL, so a save is refused when nothing was passed in,
        // even though an image might be shown.
        if (!TextUtils.isEmpty(this.qrCodeUrl)) {
            startSaveQrCode();
        } else {
            showError("数据异常请重试!");
        }
    }

    @Override
    public void onShowPayImgResult(ShowPayImgRsBean response) {
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            this.payInfo = response.getData();
            // This URL is shown but not stored in qrCodeUrl, so the save check still depends on
            // the bundle value.
            String loadedQrCodeUrl = this.payInfo.getQrCodeUrl();
            Glide.with(this.mContext).load(loadedQrCodeUrl).into(this.imageCode);
        } else {
            showError(response.getMessage());
        }
    }
}
