/*
 * Base fragment for screens built around a WebView: it wires up presenters, lazy loading, loading
 * and progress dialogs, share links and saving images on long press. onAttach and onCreateView
 * record the host activity, onCreate copies the arguments, and onViewCreated creates the presenter
 * helper, marks the view prepared, runs initViews and a lazy-load attempt, reads contentType and
 * url from the arguments, and installs the long-click listener. A long press on an image opens an
 * action sheet, then a storage permission check that either saves at once or asks with request
 * code 40. The grant callback retries the save and the denial callback offers the app settings
 * page. The visibility flag set by setUserVisibleHint gates lazy loading, toasts and dialogs.
 */
package com.albeza.albeza_v2.ui.activity.webview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.UiThread;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albeza.common.lib.codec.Base64Utils2;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.presenter.PresenterHelper;
import com.albeza.common.lib.mvp.base.presenter.PresenterManager;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view.dialog.DialogHelper;
import com.albeza.common.lib.view.dialog.LoadingDialogs;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.util.ImageSaver;
import com.albeza.albeza_v2.util.ShareHelper;
import com.albeza.albeza_v2.util.SharePopupHelper;
import com.albeza.albeza_v2.ui.view.ActionSheetDialog;
import com.albeza.albeza_v2_ltb.R;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Subclasses supply the layout id, initViews and the WebView; P is the presenter type that
 * createPresenter casts the first managed presenter to.
 */
public abstract class BaseWebViewFragment<P extends BasePresenter> extends RxFragment implements BaseView, EasyPermissions.PermissionCallbacks {
    /**
     * Created on first show and set back to null when hidden, so the next showLoadingDialog builds
     * a fresh dialog.
     */
    public Dialog loadingDialog;
    /**
     * Changed only by setUserVisibleHint and false by default, so a fragment that never gets a
     * hint shows no toasts, loading dialog or progress dialog.
     */
    protected boolean isVisibleToUser;
    /**
     * Set true in onViewCreated and cleared once lazyLoad has run, so lazyLoad runs at most once
     * per created view.
     */
    protected boolean isPrepared;
    /**
     * Kept across onCreateView calls so the inflated layout is reused rather than inflated again.
     */
    protected View rootView;
    protected Context context;
    protected Activity activity;
    private ProgressDialog progressDialog;
    private PresenterManager presenter;
    private PresenterHelper lifecycleHelper;
    protected LayoutInflater layoutInflater;
    private Unbinder unbinder;
    protected Bundle arguments;
    /**
     * Read from the "contentType" argument; only the value 1 triggers the URL rewrite in
     * onViewCreated.
     */
    private int contentType = 1;
    /**
     * Read from the "canps_query" argument, so it becomes null when that argument is absent.
     */
    public String url = "";
    /**
     * Both permissions are checked and requested together as one group.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Held in a field so the dialog's own button listeners can dismiss it.
     */
    private CommomDialog permissionDialog = null;

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 40 is the request code checkPermissionAndSave uses; denials for other codes are ignored
        // here.
        if (requestCode == 40) {
            permissionDialog = CommomDialog.with(context)
                    .setTitle(getString(R.string.permission_title))				//设置弹框标题
                    .setMessage(context.getString(R.string.permission_storage_setting_hint))			//设置弹框内容
                    .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                        @Override
                        public void onNegativeClick(View v) {
                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }
                        }

                        @Override
                        public void onPositiveClick(View v) {
                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }
                            // Opens this app's details page in system settings so the user can
                            // grant storage access by hand.
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_ltb", null));
                            startActivityForResult(intent, 102);
                        }
                    });
            permissionDialog.show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 40) {
            // Once the user grants access, the save is retried against the WebView's current
            // hit-test result.
            saveHitTestImage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the save request of checkPermissionAndSave; subclasses answer their own codes.
        if (requestCode == 40) {
            // EasyPermissions sorts the grant results and calls back onPermissionsGranted or
            // onPermissionsDenied on this fragment.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    public PresenterManager getPresenter() {
        return presenter;
    }

    public View findView(@IdRes int viewId) {
        // Fails fast with a message before onCreateView has inflated the layout.
        Objects.requireNonNull(rootView, "mRootView is null.");
        return rootView.findViewById(viewId);
    }

    protected void navigateTo(@NonNull final String path) {
        // -1 is passed through unchanged as the flags value when the caller gives none.
        navigateWithFlags(path, null, -1);
    }

    protected void navigateTo(@NonNull final String path, int flags) {
        navigateWithFlags(path, null, flags);
    }

    protected void navigateTo(@NonNull final String path, @Nullable Bundle bundle) {
        navigateWithFlags(path, bundle, -1);
    }

    protected void navigateWithFlags(@NonNull final String path, @Nullable Bundle bundle, int flags) {
        // Routes by path through ARouter, with the slide-left transition and the optional bundle
        // as extras.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(path)
                .withFlags(flags)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .with(bundle)
                .navigation();
    }

    protected void navigateForResult(@NonNull final String path, int requestCode) {
        navigateForResult(path, null, requestCode);
    }

    protected void navigateForResult(@NonNull final String path, @Nullable Bundle bundle, int requestCode) {
        // Navigates with the host activity and request code, so the result returns to that
        // activity's onActivityResult.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(path)
                .with(bundle)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(activity, requestCode);
    }

    protected void navigateClearTop(@NonNull final String path) {
        navigateClearTop(path, null);
    }

    protected void navigateClearTop(@NonNull final String path, @Nullable Bundle bundle) {
        // Adds FLAG_ACTIVITY_CLEAR_TOP so an existing instance of the target is brought forward
        // with the activities above it cleared.
        navigateWithFlags(path, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    protected boolean handleShareUrl(@NonNull String url) {
        // The payload is everything after the first occurrence of the marker. For example,
        // ".../albezaWxFenXiang?XYZ" gives "XYZ", which is Base64-decoded and then parsed as JSON.
        if (url.contains("albezaWxFenXiang?")) {
            String result = url.substring(url.indexOf("albezaWxFenXiang?") + "albezaWxFenXiang?".length());
            try {
                String resultData = new String(Base64Utils2.decode(result));
                JSONObject json = new JSONObject(resultData);
                // optString yields "" for missing keys, so a payload without shareType fails the
                // type check below and the method returns false.
                final String shareType = json.optString("shareType");
                final String imageUrl = json.optString("imageUrl");
                final String shareUrl = json.optString("shareUrl");
                final String shareTitle = json.optString("shareTitle");
                final String shareDesc = json.optString("shareDesc");

                // Only share types "1" and "2" open the popup. Other types, and any decoding or
                // JSON exception, end in a return of false.
                if (TextUtils.equals(shareType, "1") || TextUtils.equals(shareType, "2")) {
                    new HashMap<>();
                    SharePopupHelper.showSharePopup(context, getWebView(), new View.OnClickListener() {
                        @Override
                        @RequiresApi(Build.VERSION_CODES.KITKAT)
                        public void onClick(View v) {
                            switch (v.getId()) {
                                // The two share targets build the same bean and differ only in the
                                // third argument to requestShare, 0 here and 1 below.
                                case R.id.share_wx:
                                    ShareWebPageBean bean = new ShareWebPageBean();
                                    if (TextUtils.equals(shareType, "1")) {
                                        // Type "1" uses the image URL as the page URL; type "2"
                                        // uses shareUrl.
                                        bean.setWebpageUrl(imageUrl);
                                    } else if (TextUtils.equals(shareType, "2")) {
                                        bean.setWebpageUrl(shareUrl);
                                    }
                                    bean.setThumbUrl(imageUrl);
                                    bean.setTitle(shareTitle);
                                    bean.setContent(shareDesc);
                                    // shareType can only be "1" or "2" at this point, so the
                                    // parsed value is 1 or 2. context must be an Activity for the
                                    // cast.
                                    ShareHelper.requestShare((Activity) context,Integer.parseInt(shareType),0, null, bean);
                                    break;
                                case R.id.share_pyq:
                                    ShareWebPageBean bean1 = new ShareWebPageBean();
                                    if (TextUtils.equals(shareType, "1")) {
                                        bean1.setWebpageUrl(imageUrl);
                                    } else if (TextUtils.equals(shareType, "2")) {
                                        bean1.setWebpageUrl(shareUrl);
                                    }
                                    bean1.setThumbUrl(imageUrl);
                                    bean1.setTitle(shareTitle);
                                    bean1.setContent(shareDesc);
                                    ShareHelper.requestShare((Activity) context,Integer.parseInt(shareType),1, null, bean1);
                                    break;
                            }
                        }
                    });
                    // Returning true tells the caller the URL was handled as a share request.
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public <T> com.uber.autodispose.AutoDisposeConverter<T> bindAutoDispose() {
        // Streams bound with this converter are disposed when this fragment's lifecycle reaches
        // ON_DESTROY.
        return com.uber.autodispose.AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    protected void onVisibleToUser() {
        // Becoming visible tries the deferred first load, which only runs if the view is already
        // prepared.
        tryLazyLoad();
    }

    protected void onInvisibleToUser() {

    }

    @LayoutRes
    public abstract int getLayoutId();

    public void fetchUrlContent(String url) {
        // Downloads and saves the given URL. Both the saved location and the failure message are
        // reported through showError, which toasts only while the fragment is visible.
        ImageSaver.createBuilder(context).setUrl(url).setCallback(new ImageSaver.SaveCallback() {

                    @Override
                    public void onSuccess(String saveTo) {
                        showError(saveTo);
                    }

                    @Override
                    public void onFailure(String msg) {
                        showError(msg);
                    }
                }).build().save();
    }

    public void saveHitTestImage() {
        // The hit-test result describes the last element touched, so this reads the image pressed
        // before the action sheet and any permission prompt.
        WebView.HitTestResult result = getWebView().getHitTestResult();

        if (null == result)
            return;

        int type = result.getType();
        // Acts only on a plain image or an image inside a link; for any other element type nothing
        // is saved.
        if (type == WebView.HitTestResult.IMAGE_TYPE ||
                type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            String imgUrl = result.getExtra();
            ImageSaver.createBuilder(context).setUrl(imgUrl).setCallback(new ImageSaver.SaveCallback() {

                @Override
                public void onSuccess(String saveTo) {
                    showError(saveTo);
                }

                @Override
                public void onFailure(String msg) {
                    showError(msg);
                }
            }).build().save();
        }
    }

    protected P createPresenter() {
        // Reads from the PresenterManager created in onViewCreated, so calling this earlier meets
        // a null field.
        return presenter.get(0);
    }

    protected abstract void initViews();

    @CallSuper
    protected void lazyLoad() {

    }

    private void tryLazyLoad() {
        // Both flags must hold. If the visible hint arrives before the view exists, isPrepared is
        // still false, and onViewCreated's own tryLazyLoad call performs the load later.
        if (isPrepared && isVisibleToUser) {
            lazyLoad();
            // Clearing the flag stops later visibility changes from reloading the same view.
            isPrepared = false;
        }
    }

    protected abstract WebView getWebView();

    protected void checkPermissionAndSave() {
        try {
            // With both permissions held the image is saved at once. Otherwise the request goes
            // out with code 40 and the answer arrives through onRequestPermissionsResult.
            if (EasyPermissions.hasPermissions(context, STORAGE_PERMISSIONS)) {
                saveHitTestImage();
            } else {
                //请求权限
                EasyPermissions.requestPermissions(this, context.getString(R.string.permission_storage_hint),
                        40, STORAGE_PERMISSIONS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showSaveImageSheet() {
        try {
            // The sheet has a single item, and tapping it starts the permission check that leads
            // to the save.
            new ActionSheetDialog(context).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("保存到相册", new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int witch) {
                            BaseWebViewFragment.this.checkPermissionAndSave();
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void setupLongClickListener() {
        // Skipped when the subclass has no WebView yet.
        if (null != getWebView()) {
            getWebView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // v is the WebView the listener was attached to, so the cast matches the view
                    // it was set on.
                    final WebView.HitTestResult hitTestResult = ((WebView) v).getHitTestResult();
                    if (null == hitTestResult)
                        return false;

                    int type = hitTestResult.getType();
                    if (type == WebView.HitTestResult.IMAGE_TYPE ||
                            type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        showSaveImageSheet();
                        // Returning true consumes the long press for images; other elements return
                        // false so the WebView's default handling still runs.
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    @UiThread
    public void showLoading() {
        showLoadingDialog(getString(R.string.loading_msg));
    }

    @Override
    @UiThread
    public void hideLoading() {
        // Dialog calls are skipped once the host activity is gone or finishing.
        if (null == activity || activity.isFinishing()) {
            return;
        }
        // The dialog is dismissed only while the fragment is visible. Clearing the field makes the
        // next show create a new dialog.
        if (null != loadingDialog && isVisibleToUser && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
                loadingDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @UiThread
    public Dialog showLoadingDialog(String msg) {
        if (null == activity || activity.isFinishing() || !isVisibleToUser) {
            return null;
        }
        // The existing dialog is reused if present. It cannot be cancelled by the user, so only
        // hideLoading closes it.
        if (null == loadingDialog) {
            loadingDialog = LoadingDialogs.createLoadingDialog(activity, msg);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
        }
        if (null != loadingDialog) loadingDialog.show();
        return null;
    }

    @Override
    @UiThread
    public void showError(String error) {
        if (!isVisibleToUser) return;
        if (TextUtils.isEmpty(error)) return;
        ToastUtils.showToast(error);
    }



    @UiThread
    public ProgressDialog showProgressDialog(String msg) {
        if (null == activity || activity.isFinishing() || !isVisibleToUser) {
            return null;
        }
        // Built once and kept in the field. Later calls only replace the message and show the same
        // dialog again.
        if (null == progressDialog) {
            progressDialog = DialogHelper.getProgressDialog(activity, msg);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (null != progressDialog) {
            progressDialog.setMessage(msg);
            progressDialog.show();
        }
        return progressDialog;
    }

    @Override
    @UiThread
    public void showNetworkError(int code, String msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        // Assumes the host context is an Activity. Both fields are set before super.onAttach runs.
        this.activity = (Activity) context;
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            arguments = getArguments();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused rootView may still sit in its previous container. A view can have only one
        // parent, so returning it unchanged would make the framework fail when it adds the view
        // again.
        if (rootView != null) {
            //不为空的话从父容器移除这个View
            ViewGroup parent = (ViewGroup)rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Inflation and ButterKnife binding happen once per rootView. The binding is released
            // in onDetach, so it survives the view being reused.
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            // Re-reads the host activity, which here replaces the values stored in onAttach.
            activity = getActivity();
            context = activity;
            layoutInflater = inflater;
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // lifecycleHelper is only set in onViewCreated, so it is null for a fragment whose view was
        // never created.
        if (lifecycleHelper != null) {
            // Ends the presenter helper created in onViewCreated.
            lifecycleHelper.destroy();
        }
        activity = null;
        // Matches the bus registration in onViewCreated.
        AppBus.getInstance().unregister(this);
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state is saved alongside the fragment state, for restoreState in onViewCreated
        // to read back.
        lifecycleHelper.saveState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment receives bus events from the time its view exists until onDetach.
        AppBus.getInstance().register(this);
        // A new presenter manager and helper are built each time the view is created, attached to
        // the host activity, and given any saved state.
        presenter = PresenterManager.of(this);
        lifecycleHelper = new PresenterHelper(presenter);
        lifecycleHelper.attach(getActivity(), this);
        lifecycleHelper.restoreState(savedInstanceState);
        // The prepared flag is set before initViews and tryLazyLoad, so lazyLoad always runs after
        // the views are initialised.
        isPrepared = true;
        initViews();
        tryLazyLoad();

        try {
            // With no arguments this throws NullPointerException, which is caught, so contentType
            // and url keep their previous values, 1 and "" on first creation.
            contentType = arguments.getInt("contentType", 1);
            url = arguments.getString("canps_query");

            // Only content type 1 with a non-empty URL is rewritten through NetUtil.getReplaceUrl,
            // and the value is logged before and after.
            if (contentType == 1 && !TextUtils.isEmpty(url)) {
//============url 替换处理start===================
                com.orhanobut.logger.Logger.d("=========== WebViewRichTxtAct url 替换之前---> " + url);
                url = NetUtil.getReplaceUrl(url);
                com.orhanobut.logger.Logger.d("=========== WebViewRichTxtAct content 替换之后---> " + url);
//============url 替换处理end===================
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The long-click listener is installed last, after initViews has had the chance to set up
        // the WebView.
        setupLongClickListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The stored hint is read back and mirrored into isVisibleToUser. If this runs before the
        // view exists, tryLazyLoad does nothing because isPrepared is still false.
        if (this.getUserVisibleHint()) {
            this.isVisibleToUser = true;
            onVisibleToUser();
        } else {
            this.isVisibleToUser = false;
            onInvisibleToUser();
        }
    }
}
