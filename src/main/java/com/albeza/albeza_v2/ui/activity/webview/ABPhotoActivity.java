/*
 * Collects one image per request from the system camera, the gallery or a bundled custom camera,
 * and hands it to subclasses. An open* call stores isCompress, itemId and, for the custom camera,
 * type and flag in fields, checks the camera permission and starts the source.
 * onRequestPermissionsResult resumes the same source once permission is granted, and
 * onActivityResult turns each result into a File. handleImage then either decodes that file
 * directly or sends it through compressImage, and deliverPhoto passes file, bitmap and itemId to
 * four overridable hooks. The fields hold just the latest request, so a second request made before
 * the first result returns overwrites it.
 */
package com.albeza.albeza_v2.ui.activity.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.albeza.albeza_v2.util.ImageFileUtil;
import com.albeza.common.lib.utils.ImageUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.rmondjone.camera.CameraActivity;

import java.io.File;

import o.a.a.f_2;
import o.a.a.g_2;
import o.a.a.h_2;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 拍照 / 相册选图基类（WebView 页面、头像、身份证照片上传）
 * 1、系统相机拍照、相册选图、自定义相机（身份证、银行卡、营业执照、活体）
 * 2、相机权限判断
 * 3、图片压缩后回调 onPhotoCaptured / onImagePicked / onPhotoSelected / onPhotoResult
 */
public abstract class ABPhotoActivity extends BaseWebViewAct {

    /**
     * 自定义相机：活体动作检测模式
     */
    public static final int LIVENESS_MODE = 1;
    /**
     * Alias with the same value 1 as LIVENESS_MODE; either can be passed as the flag or mode
     * argument of the custom-camera methods.
     */
    public static final int LIVENESS_EXTRA = LIVENESS_MODE;

    //请求码
    private static final int REQUEST_CODE_CAPTURE = 601;
    /**
     * Together with 601 (system camera) and 603 (custom camera), this gallery code picks the
     * branch in onActivityResult, while 611 and 613 tell onRequestPermissionsResult whether to
     * resume the system camera or the custom one.
     */
    private static final int REQUEST_CODE_PICK = 602;
    private static final int REQUEST_CODE_CAMERA = 603;
    private static final int REQUEST_PERMISSION_CAPTURE = 611;
    private static final int REQUEST_PERMISSION_CAMERA = 613;

    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    /**
     * Empty means newImageFile builds a tag_time name. Once set, the name stays until it is
     * changed, so every later image gets the same path in cacheDir.
     */
    private String fileName = "";//图片名称（不含后缀）
    /**
     * Assigned just before the system camera starts and read back in onActivityResult, because
     * that result is taken from this file rather than from the returned intent.
     */
    private File tempFile;//拍照文件
    /**
     * Passed unchanged to the hooks so the subclass can tell which slot an image belongs to.
     * openAlbum and openCamera(boolean) leave the previous value in place, 0 if none was ever set.
     */
    private int itemId = 0;//图片类型id
    private boolean isCompress = false;//是否压缩
    /**
     * Set per source in onActivityResult and read once by compressImage to decide whether the
     * source file is deleted after compression.
     */
    private boolean isCustomCamera = false;//是否自定义相机
    /**
     * cameraType and cameraFlag are kept so the permission callback can repeat the same
     * CameraActivity.d7 call that was deferred.
     */
    private CameraActivity.c_2 cameraType;
    private int cameraFlag = 0;
    private File cacheDir;//照片缓存路径

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Made before super.onCreate so the directory exists before any request can run;
        // newImageFile always places its files here.
        cacheDir = ImageFileUtil.getCameraDir(this);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 页面中的 WebView，没有时返回 null
     */
    @Override
    protected WebView getWebView() {
        // Delegates to createWebView, whose default null tells the base class there is no WebView.
        return createWebView();
    }

    protected WebView createWebView() {
        return null;
    }

    /**
     * 图片文件名前缀（未设置文件名时使用）
     */
    protected String getAppTag() {
        return null;
    }

    /**
     * newImageFile tries getAppTag, then getPageTag, then getBusinessTag; the first non-empty one
     * becomes the name prefix, and when all three return null (the default) the name is just the
     * timestamp.
     */
    protected String getPageTag() {
        return null;
    }

    protected String getBusinessTag() {
        return null;
    }

    //---------------------------------------------------------- 图片结果回调（子类按需重写其一）
    protected void onPhotoCaptured(File imgFile, Bitmap bitmap, int itemId) {
    }

    protected void onImagePicked(File imgFile, Bitmap bitmap, int itemId) {
    }

    protected void onPhotoSelected(File imgFile, Bitmap bitmap, int itemId) {
    }

    protected void onPhotoResult(File imgFile, Bitmap bitmap, int itemId) {
    }

    /**
     * All four hooks run in this fixed order for every image, whatever its source, so a subclass
     * that overrides more than one handles the same image several times. The bitmap comes straight
     * from BitmapFactory.decodeFile and is null when the file cannot be decoded.
     */
    private void deliverPhoto(File imgFile, Bitmap bitmap, int itemId) {
        onPhotoCaptured(imgFile, bitmap, itemId);
        onImagePicked(imgFile, bitmap, itemId);
        onPhotoSelected(imgFile, bitmap, itemId);
        onPhotoResult(imgFile, bitmap, itemId);
    }

    //---------------------------------------------------------- 文件名
    /**
     * 提前设置图片文件名称
     */
    protected void setImgFilePrefix(String prefix) {
        // null is stored as empty, so newImageFile's isEmpty check falls back to the generated
        // name.
        fileName = prefix == null ? "" : prefix;
    }

    /**
     * The string becomes the image file name, exactly as with setImgFilePrefix.
     */
    protected void setPhotoItemId(String name) {
        setImgFilePrefix(name);
    }

    protected void setCurrentPhotoItem(String name) {
        setImgFilePrefix(name);
    }

    /**
     * Example: fileName "idFront" gives cacheDir/idFront.jpg. With fileName empty, getAppTag null
     * and getPageTag "avatar", the name is avatar_<currentTimeMillis>.jpg, and with no tag at all
     * it is <currentTimeMillis>.jpg. Only a File object is built here; nothing is written to disk.
     */
    private File newImageFile() {
        if (!TextUtils.isEmpty(fileName)) {
            return new File(cacheDir, fileName + ".jpg");
        }
        String tag = getAppTag();
        if (TextUtils.isEmpty(tag)) {
            tag = getPageTag();
        }
        if (TextUtils.isEmpty(tag)) {
            tag = getBusinessTag();
        }
        String time = String.valueOf(System.currentTimeMillis());
        return new File(cacheDir, (TextUtils.isEmpty(tag) ? time : tag + "_" + time) + ".jpg");
    }

    //---------------------------------------------------------- 系统相机
    protected void openCamera(boolean isCompress) {
        // Keeps the itemId of the previous request.
        openCamera(isCompress, itemId);
    }

    protected void openCamera(boolean isCompress, int itemId) {
        this.isCompress = isCompress;
        this.itemId = itemId;
        // When permission is missing, the request fields are already stored, and openSystemCamera
        // runs later from onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, CAMERA_PERMISSIONS)) {
            openSystemCamera();
        } else {
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现图片的拍摄与上传等功能", REQUEST_PERMISSION_CAPTURE, CAMERA_PERMISSIONS);
        }
    }

    protected void takePicture(boolean isCompress, int itemId) {
        openCamera(isCompress, itemId);
    }

    private void openSystemCamera() {
        // A new target file is chosen on every launch, so a cancelled capture leaves the previous
        // tempFile unused.
        tempFile = newImageFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", tempFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(tempFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    //---------------------------------------------------------- 相册
    protected void openAlbum(boolean isCompress) {
        // Unlike the camera paths, no permission check is made and itemId keeps its earlier value.
        this.isCompress = isCompress;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    protected void selectFromAlbum(boolean isCompress) {
        openAlbum(isCompress);
    }

    //---------------------------------------------------------- 自定义相机
    protected void openIdCardCamera(boolean isCompress, int itemId, CameraActivity.c_2 type) {
        // openIdCardCamera, openCameraWithType and takeTypedPicture are identical shortcuts with
        // flag 0. openCameraWithExtra and takeTypedPictureWithMode pass the caller's flag, for
        // example LIVENESS_MODE.
        openCustomCamera(isCompress, itemId, type, 0);
    }

    protected void openCameraWithType(boolean isCompress, int itemId, CameraActivity.c_2 type) {
        openCustomCamera(isCompress, itemId, type, 0);
    }

    protected void takeTypedPicture(boolean isCompress, int itemId, CameraActivity.c_2 type) {
        openCustomCamera(isCompress, itemId, type, 0);
    }

    protected void openCameraWithExtra(boolean isCompress, int itemId, CameraActivity.c_2 type, int flag) {
        openCustomCamera(isCompress, itemId, type, flag);
    }

    protected void takeTypedPictureWithMode(boolean isCompress, int itemId, CameraActivity.c_2 type, int mode) {
        openCustomCamera(isCompress, itemId, type, mode);
    }

    /**
     * Every argument is stored before the permission check so the deferred call in
     * onRequestPermissionsResult can reuse it.
     */
    private void openCustomCamera(boolean isCompress, int itemId, CameraActivity.c_2 type, int flag) {
        this.isCompress = isCompress;
        this.itemId = itemId;
        this.cameraType = type;
        this.cameraFlag = flag;
        if (EasyPermissions.hasPermissions(this, CAMERA_PERMISSIONS)) {
            CameraActivity.d7(this, REQUEST_CODE_CAMERA, cameraType, cameraFlag);
        } else {
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现证件的拍摄与上传等功能", REQUEST_PERMISSION_CAMERA, CAMERA_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permission is checked again with hasPermissions instead of reading grantResults.
        // When it is still missing, or for any other request code, the call falls through to
        // super.
        if (requestCode == REQUEST_PERMISSION_CAPTURE || requestCode == REQUEST_PERMISSION_CAMERA) {
            if (EasyPermissions.hasPermissions(this, CAMERA_PERMISSIONS)) {
                if (requestCode == REQUEST_PERMISSION_CAPTURE) {
                    openSystemCamera();
                } else {
                    CameraActivity.d7(this, REQUEST_CODE_CAMERA, cameraType, cameraFlag);
                }
                // Returning here keeps super from handling a request that has already been served.
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped silently, and no hook is called.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CAPTURE://系统相机拍照
                isCustomCamera = false;
                // The existence check skips an OK result that left no file behind.
                if (tempFile != null && tempFile.exists()) {
                    handleImage(tempFile);
                }
                break;
            case REQUEST_CODE_PICK://相册选图
                isCustomCamera = false;
                if (data != null && data.getData() != null) {
                    // ImageUtils.decodeUriToFile gets the picked Uri and a new cacheDir file. A
                    // non-null bitmap counts as success; it is recycled at once, and handleImage
                    // decodes the image again from the file.
                    File newFile = newImageFile();
                    Bitmap bitmap = ImageUtils.decodeUriToFile(this, data.getData(), newFile);
                    if (bitmap != null) {
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        handleImage(newFile);
                    }
                }
                break;
            case REQUEST_CODE_CAMERA://自定义相机
                isCustomCamera = true;
                // The custom camera's image path is read from the "imagePath" extra; a missing or
                // empty path shows a retry toast and no hook runs.
                String filePath = data == null ? null : data.getStringExtra("imagePath");
                if (!TextUtils.isEmpty(filePath)) {
                    handleImage(new File(filePath));
                } else {
                    ToastUtils.show("拍照失败，请重试");
                }
                break;
            default:
                break;
        }
    }

    private void handleImage(File imageFile) {
        // Without compression the original file itself is handed on, so a custom-camera source is
        // never deleted on this path.
        if (!isCompress) {
            deliverPhoto(imageFile, BitmapFactory.decodeFile(imageFile.getAbsolutePath()), itemId);
            return;
        }
        // The compressed name comes from newImageFile, so with a preset fileName it equals a
        // system-camera or gallery source's own name, for example idFront.jpg both times.
        compressImage(imageFile, newImageFile().getName());
    }

    /**
     * 图片压缩
     *
     * @param imageFile 需要压缩的文件
     * @param newName   压缩后的文件名称
     */
    private void compressImage(final File imageFile, final String newName) {
        // Copied into a final local so the callback sees the value from the moment compression
        // started, even if another result changes the field later.
        final boolean deleteSource = isCustomCamera;
        f_2.n(this)
                .o(imageFile)
                .l(200)
                .w(cacheDir.getAbsolutePath())
                .u(false)
                .i(new o.a.a.c_2() {
                    @Override
                    public boolean a(String path) {
                        // Returns false for an empty path or one ending in .gif in any letter
                        // case, and true otherwise.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .v(new h_2() {
                    @Override
                    public String a(String filePath) {
                        // Ignores the path and always returns the newName computed in handleImage.
                        return newName;
                    }
                })
                .t(new g_2() {
                    // No action is taken in this callback.
                    @Override
                    public void a() {
                    }

                    @Override
                    public void b(File compressFile) {
                        // The source is deleted only for custom-camera images, and the equals
                        // check keeps the output from being deleted when both are the same file.
                        if (deleteSource && !compressFile.equals(imageFile)) {
                            imageFile.delete();
                        }
                        // The hooks receive the compressed file, its freshly decoded bitmap and
                        // the itemId read from the field at the moment this callback runs.
                        deliverPhoto(compressFile, BitmapFactory.decodeFile(compressFile.getAbsolutePath()), itemId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure no hook is called; the user sees the error message and
                        // nothing else.
                        showError("图片异常,请重试!");
                    }
                })
                .m();
    }
}
