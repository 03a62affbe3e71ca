/*
 * Gets an image from the system camera, the gallery or CameraActivity, runs it through the f_2
 * builder chain into a cache directory and hands the result to the subclass through
 * onCompressedImage. Callers use takePhoto, pickFromGalleryForItem or the openCustomCamera
 * methods, which store itemId and isCompress, check storage and camera permissions with
 * EasyPermissions, and then either open the source at once or wait for onPermissionsGranted.
 * onActivityResult builds the output name from fileName or the current time and calls
 * compressImage, whose callback decodes the output and passes it on with the stored itemId. The
 * fragment also keeps its root view across view recreation, runs lazyLoad once both the view
 * exists and the user can see it, shows dialogs only while visible, and routes navigation through
 * ARouter with a fixed slide transition.
 */
package com.albeza.albeza_v2.ui.activity.webview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albeza.common.lib.mvp.base.presenter.PresenterManager;
import com.albeza.common.lib.mvp.base.presenter.PresenterHelper;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.ImageUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view.dialog.DialogHelper;
import com.albeza.common.lib.view.dialog.LoadingDialogs;
import com.albeza.albeza_v2.util.ImageFileUtil;
import com.albeza.albeza_v2_ltb.R;
import com.rmondjone.camera.CameraActivity;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import o.a.a.f_2;
import o.a.a.g_2;
import o.a.a.h_2;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 1、拍照或图片等权限判断
 * 2、相册图片选取适配 6.0 7.0
 * 3、拍照时图片压缩等处理
 * 4、自定义相机拍照 压缩
 * 5、LazyFragment
 */
public abstract class BaseImagePickerFragment<P extends BasePresenter> extends BaseWebViewFragment
        implements BaseView, EasyPermissions.PermissionCallbacks {

    /**
     * Set in onCreate only when arguments exist; otherwise it stays null.
     */
    protected Bundle mArguments;
    /**
     * Assigned in onAttach and again in onCreateView; picker and permission calls use it, so they
     * need an attached fragment.
     */
    protected Context context3;//获取当前上下文
    /**
     * Cleared in onDetach; dialog methods check it for null and for isFinishing before showing
     * anything.
     */
    protected Activity activity2;//获取与之绑定的activity
    /**
     * Inflated once; later onCreateView calls return this same instance rather than inflating
     * again.
     */
    protected View rootView2;//缓存Fragment view
    protected LayoutInflater layoutInflater2;
    /**
     * Kept in step with setUserVisibleHint; it gates error toasts, the dialogs and tryLazyLoad.
     */
    protected boolean userVisible;// 该Fragment是否对于用户可见

    //请求码
    private final int requestCodeCapture = 10;
    /**
     * These codes are used both for startActivityForResult and as EasyPermissions request codes,
     * so one switch value maps a permission grant or a result back to its source. They are
     * constant variables, so they can serve as case labels.
     */
    private final int requestCodePick = 20;
    private final int requestCodeCamera = 30;

    private PresenterHelper stateHelper;
    private PresenterManager presenter2;

    private Unbinder unbinder2;
    /**
     * One shared dialog; showLoadingDialog reuses it until hideLoading dismisses it and sets it to
     * null.
     */
    public Dialog loadingDialog2;
    private ProgressDialog progressDialog2;
    /**
     * Set to true in onViewCreated and reset by tryLazyLoad, so lazyLoad runs at most once per
     * view creation.
     */
    protected boolean viewCreated;//判断是否调用了onViewCreated方法

    /**
     * Empty means the output is named from the current time in milliseconds plus ".jpg". After
     * setFileName("idcard") the output is idcard.jpg.
     */
    private String fileName = "";//图片名称
    /**
     * Holds the system camera's target file, or the file path returned by CameraActivity, which
     * compressImage then reads.
     */
    private File tempFile;//存放压缩前的图片
    /**
     * -99 until a ForItem method sets it. It is handed back unchanged to onCompressedImage.
     */
    private int itemId = -99;//图片类型id
    private boolean isCompress = false;//是否压缩
    /**
     * Null until onViewCreated runs; every output file is created inside it.
     */
    private File cacheDir;//照片缓存路径
    public int cameraFlag = 0;
    /**
     * Each result branch sets this. The compress callback deletes the source file only when it is
     * true.
     */
    private boolean isCustomCamera = false;//是否自定义相机

    private static String selfTag = "self";
    public static int sMode = 1;
    public static int sStatus = 0;

    /**
     * All three are checked and requested together, so hasPermissions is true only when every one
     * is granted.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @Override
    protected void navigateTo(@NonNull String path) {
        // The navigateTo overloads all pass through navigateWithFlags, with -1 as the flags value
        // when none are given and null when there is no bundle.
        navigateWithFlags(path, (Bundle) null, -1);
    }

    @Override
    protected void navigateTo(@NonNull String path, int flag) {
        navigateWithFlags(path, (Bundle) null, flag);
    }

    @Override
    protected void navigateTo(@NonNull String path, @Nullable Bundle bundle) {
        navigateWithFlags(path, bundle, -1);
    }

    @Override
    protected void navigateWithFlags(@NonNull String path, @Nullable Bundle bundle, int flags) {
        // Builds the route with the given flags, the left-push enter and exit animations and the
        // optional bundle, then starts it.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(path)
                .withFlags(flags)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .with(bundle)
                .navigation();
    }

    @Override
    protected void navigateForResult(@NonNull String path, int requestCode) {
        navigateForResult(path, null, requestCode);
    }

    @Override
    protected void navigateForResult(@NonNull String path, @Nullable Bundle bundle, int requestCode) {
        // Starts from activity2 with the request code, so it depends on the fragment being
        // attached; after onDetach activity2 is null.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(path)
                .with(bundle)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(activity2, requestCode);
    }

    @Override
    protected void navigateClearTop(@NonNull String path) {
        navigateClearTop(path, null);
    }

    @Override
    protected void navigateClearTop(@NonNull String path, @Nullable Bundle bundle) {
        // Same route as navigateWithFlags, with FLAG_ACTIVITY_CLEAR_TOP as the only flag.
        navigateWithFlags(path, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    protected void onVisibleToUser() {
        // Becoming visible may be the last condition lazy loading was waiting for. tryLazyLoad
        // checks whether the view already exists.
        tryLazyLoad();
    }

    @Override
    protected void onInvisibleToUser() {
    }

    @Override
    protected P createPresenter() {
        // Returns the first presenter held by presenter2, which exists only after onViewCreated.
        return presenter2.get(0);
    }

    @Override
    @UiThread
    public void hideLoading() {
        // Dismisses only while the dialog is showing. Clearing the
        // field makes the next showLoadingDialog create a fresh dialog.
        if (activity2 != null && !activity2.isFinishing() && null != loadingDialog2 &&
                loadingDialog2.isShowing()) {
            try {
                loadingDialog2.dismiss();
                loadingDialog2 = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @UiThread
    public void showError(String errorMsg) {
        // Nothing is shown while hidden, or when the message is null or empty.
        if (userVisible) {
            if (TextUtils.isEmpty(errorMsg)) {
                return;
            }
            ToastUtils.show(errorMsg);
        }
    }

    @Override
    @UiThread
    public Dialog showLoadingDialog(String loadingMsg) {
        // The dialog is created once, cannot be cancelled by back or an outside touch, and is
        // shown again on later calls until hideLoading clears it.
        if (activity2 != null && !activity2.isFinishing() && userVisible) {
            if (null == loadingDialog2) {
                loadingDialog2 = LoadingDialogs.createLoadingDialog(activity2, loadingMsg);
                loadingDialog2.setCanceledOnTouchOutside(false);
                loadingDialog2.setCancelable(false);
            }

            if (null != loadingDialog2) {
                loadingDialog2.show();
            }
        }

        return null;
    }

    @Override
    @UiThread
    public ProgressDialog showProgressDialog(String title) {
        // Reuses one dialog and updates its message on every call. Returns null when the fragment
        // is hidden or the activity is gone or finishing.
        if (activity2 != null && !activity2.isFinishing() && userVisible) {
            if (null == progressDialog2) {
                progressDialog2 = DialogHelper.getProgressDialog(activity2, title);
                progressDialog2.setCanceledOnTouchOutside(false);
            }

            if (null != progressDialog2) {
                progressDialog2.setMessage(title);
                progressDialog2.show();
            }

            return progressDialog2;
        }

        return null;
    }

    @UiThread
    @Override
    public void showLoading() {
        showLoadingDialog(getString(R.string.loading_msg));
    }

    @UiThread
    @Override
    public void showNetworkError(int networkErrorCode, String errorMsg) {
    }

    @Override
    public PresenterManager getPresenter() {
        return presenter2;
    }

    @Override
    public View findView(@IdRes int id) {
        // Fails at once with a clear message if called before onCreateView has inflated the root
        // view.
        Objects.requireNonNull(rootView2, "mRootView is null.");
        return rootView2.findViewById(id);
    }

    protected abstract String getPickerTitle();

    /**
     * 处理图片压缩
     *
     * @param imagePath 需要压缩的文件
     * @param newName   更名后的文件名称
     */
    private void compressImage(final File imagePath, final String newName) {
        // The file is read in full just to log its byte size, so a missing file throws here and is
        // caught by the outer handler. The chain writes its output to cacheDir, takes the output
        // name from the h_2 callback, and reports through the g_2 callback. Any exception while
        // building or starting the chain is only printed.
        try {
            com.orhanobut.logger.Logger.d("Compress===========压缩前:" + imagePath.getAbsolutePath());
            com.orhanobut.logger.Logger.d("Compress===========压缩前 newFileName:" + newName);
            com.orhanobut.logger.Logger.d("Compress===========压缩前:" + ImageUtils.fileToBytes(imagePath).length);
            f_2.n(context3)
                    .o(imagePath)
                    .l(200)
                    .w(cacheDir.getAbsolutePath()) //设置压缩图片存储的路径
                    .u(false)
                    .i(new o.a.a.c_2() {
                        @Override
                        public boolean a(String path) {
                            // Rejects null, empty and any ".gif" path, case-insensitively, so both
                            // "a.GIF" and "a.gif" return false; all other paths return true.
                            if (TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")) {
                                return false;
                            }
                            return true;
                        }
                    })
                    .v(new h_2() {//更改图片名称
                        @Override
                        public String a(String filePath) {
                            // Ignores the incoming path and always returns the name the caller
                            // chose, such as idcard.jpg.
                            return newName;
                        }
                    })
                    .t(new g_2() {
                        @Override
                        public void b(File mCompressFile) {
                            try {
                                com.orhanobut.logger.Logger.d("Compress====压缩后=======" + "tempImagePath mCompressFile:" + mCompressFile.getAbsolutePath());
                                com.orhanobut.logger.Logger.d("Compress====压缩后=======" + "tempImagePath mCompressFile:" + ImageUtils.fileToBytes(mCompressFile).length);

                                //删除来源自定义相机未压缩图片
                                if (isCustomCamera) {
                                    // Only CameraActivity's original is deleted. The system
                                    // camera's tempFile and the gallery copy stay in cacheDir.
                                    com.orhanobut.logger.Logger.d("Compress====压缩后=======" + "原自定义图片删除:" + (imagePath.delete() ? "成功" : "失败"));
                                }

                                // itemId is read when this callback runs, not when compression
                                // started. BitmapFactory.decodeFile returns null if the file
                                // cannot be decoded, so subclasses can receive a null bitmap.
                                onCompressedImage(mCompressFile, BitmapFactory.decodeFile(mCompressFile.getAbsolutePath()), itemId);//返回压缩后的文件

                            } catch (Exception e) { // 压缩异常
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Goes through showError, so the message is dropped while the fragment
                            // is hidden.
                            showError("图片异常,请重试!");
                        }

                        @Override
                        public void a() {
                        }

                    })
                    .m();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for all three sources.
        if (resultCode == Activity.RESULT_OK) { // 如果操作都执行成功的情况下
            switch (requestCode) { // 获得相应的请求码的值
                case requestCodeCapture://调用相机拍照
                    // The system camera wrote the full image to tempFile through EXTRA_OUTPUT, so
                    // data is not read in this branch.
                    isCustomCamera = false;//使用系统相机
                    if (tempFile != null) {
                        try {

                            File newFile;

                            // With fileName empty this gives something like 1712345678901.jpg;
                            // only the name is passed on, and the chain puts the output in
                            // cacheDir.
                            if (TextUtils.isEmpty(fileName)) {
                                newFile = new File(cacheDir, new Date().getTime() + ".jpg");
                            } else {
                                newFile = new File(cacheDir, fileName + ".jpg");
                            }

                            compressImage(tempFile, newFile.getName());//返回压缩后的文件

                        } catch (Exception e) { // 压缩异常
                            e.printStackTrace();
                        }
                    }
                    break;
                case requestCodePick://选取相册图片
                {
                    isCustomCamera = false;
                    if (null != data) {
                        // The picked image arrives as a content Uri in data, not as a file path.
                        Uri imgUri = data.getData();

                        File newFile;
                        if (TextUtils.isEmpty(fileName)) {
                            newFile = new File(cacheDir, new Date().getTime() + ".jpg");
                        } else {
                            newFile = new File(cacheDir, fileName + ".jpg");
                        }

                        // compressImage below reads newFile, so this call is relied on to write
                        // the image there. The returned bitmap is not needed and is recycled to
                        // free its memory.
                        Bitmap bitmap = ImageUtils.decodeUriToFile(context3, imgUri, newFile);

                        if (bitmap != null) {
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle(); //回收图片占用的内存
                            }
                        }

                        compressImage(newFile, newFile.getName());//返回压缩后的文件

                    }
                }
                break;
                case requestCodeCamera://调用自定义的照相机完毕
                    // Marks the source as the custom camera so the compress callback deletes
                    // CameraActivity's original afterwards.
                    isCustomCamera = true;//使用自定义相机
                    if (tempFile != null) {
                        try {

                            File newFile;
                            if (TextUtils.isEmpty(fileName)) {
                                newFile = new File(cacheDir, new Date().getTime() + ".jpg");
                            } else {
                                newFile = new File(cacheDir, fileName + ".jpg");
                            }

                            // CameraActivity returns its own file path in the "imagePath" extra,
                            // which replaces the tempFile prepared in openCustomCamera.
                            String filePath = data.getStringExtra("imagePath");

                            if (!TextUtils.isEmpty(filePath)) {
                                tempFile = new File(filePath);
                                compressImage(tempFile, newFile.getName());//返回压缩后的文件
                            } else {
                                // An empty path means no photo was saved; the user is asked to
                                // retry and nothing is compressed.
                                ToastUtils.show("拍照失败，请重试");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Called from the compress callback with the output file, its decoded bitmap (possibly null)
     * and the itemId stored at that moment.
     */
    protected abstract void onCompressedImage(File compressImageFile, Bitmap decodeFile, int itemId);

    /**
     * Creates the target file in cacheDir, then asks the system camera to write the full image
     * there.
     */
    private void openSystemCamera(boolean isCompress) {
        this.isCompress = isCompress;

        if (!TextUtils.isEmpty(fileName)) {
            tempFile = new File(cacheDir, fileName + ".jpg");
        } else {
            tempFile = new File(cacheDir, new Date().getTime() + ".jpg");
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//调用android自带的照相机

        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本是否在7.0以上
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            uri = FileProvider.getUriForFile(
                    context3,
                    context3.getPackageName() + ".FileProvider",
                    tempFile);//通过FileProvider创建一个content类型的Uri
            // setFlags replaces every earlier flag; the read grant lets the camera app open the
            // content Uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(tempFile);
        }

        // With EXTRA_OUTPUT set, the result is taken from tempFile instead of the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        startActivityForResult(intent, requestCodeCapture);

    }

    private void openGallery() {
        // The result is handled only through data.getData(), so the crop and return-data extras do
        // not change which value is read.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra("crop", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, requestCodePick);
    }

    /**
     * Stores cameraFlag and the listener for later use and prepares a tempFile. The
     * requestCodeCamera branch later replaces that file with the path CameraActivity returns.
     */
    private void openCustomCamera(CameraActivity.c_2 mCameraType, int cameraFlag) {

        this.cameraFlag = cameraFlag;
        cameraListener = mCameraType;

        if (!TextUtils.isEmpty(fileName)) {
            tempFile = new File(cacheDir, fileName + ".jpg");
        } else {
            tempFile = new File(cacheDir, new Date().getTime() + ".jpg");
        }

        CameraActivity.d7(activity2, requestCodeCamera, mCameraType, cameraFlag);
    }

    CameraActivity.c_2 cameraListener;

    @Override
    protected abstract void initViews();

    @Override
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 提前设置文件名称
     */
    protected void setFileName(String nowPath) {
        // Must be called before a picker opens. The name stays set for every later capture or pick
        // until it is changed.
        fileName = nowPath;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List perms) {
        super.onPermissionsGranted(requestCode, perms);

        // The source opens only when the granted list holds at least as many entries as
        // PERMISSIONS. Capture reopens the camera with the stored isCompress, and pick reopens the
        // gallery.
        if (perms.size() >= PERMISSIONS.length) {
            switch (requestCode) {
                case requestCodeCapture://拍照
                    openSystemCamera(isCompress);
                    break;
                case requestCodePick://相册
                    openGallery();
                    break;
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List perms) {
        super.onPermissionsDenied(requestCode, perms);

        // A plain denial does nothing. Only a "don't ask again" denial shows the dialog that sends
        // the user to app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.permission_title))
                    .setRationale("APP需要通过手机访问相册和相机权限设置，来实现图片或视频的取用与上传,证件拍摄等功能，否则无法正常使用，是否打开设置?")
                    .setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .build()
                    .show();
        }

    }

    /**
     * Stores isCompress, then either requests the permissions under requestCodePick, so
     * onPermissionsGranted opens the gallery, or opens the gallery directly.
     */
    protected void checkGalleryPermissionAndOpen(boolean isCompress) {
        this.isCompress = isCompress;

        if (!EasyPermissions.hasPermissions(context3, PERMISSIONS)) {
            EasyPermissions.requestPermissions(this,
                    "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能",
                    requestCodePick,
                    PERMISSIONS);
        } else {
            // Have permission, do the thing!
            openGallery();
        }

    }

    /**
     * itemId must be set before the pick starts, because the compress callback reads it later.
     */
    protected void pickFromGalleryForItem(boolean isCompress, int itemid) {
        this.itemId = itemid;
        checkGalleryPermissionAndOpen(isCompress);
    }

    /**
     * Same flow as the gallery, under requestCodeCapture, which leads to openSystemCamera.
     */
    protected void takePhoto(boolean isCompress) {
        this.isCompress = isCompress;

        if (!EasyPermissions.hasPermissions(context3, PERMISSIONS)) {
            EasyPermissions.requestPermissions(this,
                    "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能",
                    requestCodeCapture,
                    PERMISSIONS);
        } else {
            // Have permission, do the thing!
            openSystemCamera(this.isCompress);
        }

    }

    protected void takePhotoForItem(boolean isCompress, int itemid) {
        this.itemId = itemid;
        takePhoto(isCompress);
    }

    /**
     * Passes the cameraFlag field, which is 0 unless an earlier openCustomCamera call changed it;
     * the Flag variant below passes its own value instead.
     */
    protected void openCustomCameraWithPermission(boolean isCompress, int itemid, CameraActivity.c_2 mCameraType) {
        this.itemId = itemid;
        this.isCompress = isCompress;
        this.cameraListener = mCameraType;

        if (!EasyPermissions.hasPermissions(context3, PERMISSIONS)) {
            EasyPermissions.requestPermissions(this,
                    "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能",
                    requestCodeCamera,
                    PERMISSIONS);
        } else {
            // Have permission, do the thing!
            openCustomCamera(mCameraType, cameraFlag);
        }

    }

    /**
     * Same as above but forwards sFlag, which openCustomCamera stores into cameraFlag for later
     * calls.
     */
    protected void openCustomCameraWithFlagPermission(boolean isCompress, int itemid, CameraActivity.c_2 mCameraType, int sFlag) {
        this.itemId = itemid;
        this.isCompress = isCompress;

        if (!EasyPermissions.hasPermissions(context3, PERMISSIONS)) {
            EasyPermissions.requestPermissions(this,
                    "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能",
                    requestCodeCamera,
                    PERMISSIONS);
        } else {
            // Have permission, do the thing!
            openCustomCamera(mCameraType, sFlag);
        }

    }

    /**
     * lazy load the immediately
     */
    private void tryLazyLoad() {
        // Called from both onViewCreated and onVisibleToUser, so lazyLoad runs on whichever of the
        // two happens second. Resetting viewCreated stops later visibility changes from loading
        // again until the view is recreated.
        if (viewCreated && userVisible) {
            lazyLoad();
            viewCreated = false;
        }
    }

    @Override
    public void onAttach(Context context) {
        // The cast needs a host that is an Activity; any other Context throws ClassCastException
        // here.
        activity2 = (Activity) context;
        context3 = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mArguments = getArguments();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A View can have only one parent, so the cached root is removed from its old container
        // before the framework adds it again.
        if (null != rootView2) {
            ViewGroup parent = (ViewGroup) rootView2.getParent();
            if (null != parent) {
                parent.removeView(rootView2);
            }
        } else {
            rootView2 = inflater.inflate(getLayoutId(), container, false);
            unbinder2 = ButterKnife.bind(this, rootView2);
            activity2 = getActivity();
            context3 = activity2;
            layoutInflater2 = inflater;
        }

        return rootView2;
    }

    @Override
    public void onDetach() {
        // The ButterKnife binding from the first inflation is released here rather than on view
        // destruction, matching the root view that lives as long as the fragment.
        if (unbinder2 != null) {
            try {
                unbinder2.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Destroying and nulling stateHelper makes the next onViewCreated build a new
        // PresenterManager.
        if (stateHelper != null) stateHelper.destroy();
        stateHelper = null;

        activity2 = null;

        // Balances the register call in onViewCreated.
        AppBus.getInstance().unregister(this);

        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Relies on onViewCreated having created stateHelper.
        stateHelper.saveState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers on every view creation; onDetach unregisters.
        AppBus.getInstance().register(this);

        // presenter2 and stateHelper exist only after this point. createPresenter,
        // onSaveInstanceState and onDetach use them. A view made again reuses them.
        if (stateHelper == null) {
            presenter2 = PresenterManager.of(this);
            stateHelper = new PresenterHelper(presenter2);
        }
        // Attaches the presenters to the current activity and restores any saved state before the
        // subclass builds its views.
        stateHelper.attach(getActivity(), this);
        stateHelper.restoreState(savedInstanceState);

        // Must be true before tryLazyLoad below; setting it after initViews' siblings would skip
        // the first lazy load.
        viewCreated = true;

        // Runs before tryLazyLoad, so lazyLoad can rely on views the subclass set up.
        initViews();

        tryLazyLoad();

        // cacheDir is set only here, after lazyLoad. Picker methods and result handling use it, so
        // they must run after this point.
        cacheDir = ImageFileUtil.getCameraDir(context3);//照片缓存路径

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

    }

    /**
     * 可见性变化时记录状态，并回调可见/不可见处理
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records visibility first so that showError, the dialogs and tryLazyLoad see the new
        // state inside the callbacks.
        if (getUserVisibleHint()) {
            userVisible = true;
            onVisibleToUser();
        } else {
            userVisible = false;
            onInvisibleToUser();
        }
    }

}
