/*
 * Gives every screen the same lifecycle wiring and the BaseView duties its presenters rely on: a
 * loading dialog, error toasts and lifecycle-bound disposal of streams. Each registration made in
 * onCreate is released in onDestroy: the ActivityStack entry, the AppBus subscription and the
 * presenters. Presenter state survives a recreation through onSaveInstanceState and the bundle
 * handed back to onCreate.
 */
package com.albeza.common.lib.mvp.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.albeza.albeza_v2.util.PermissionDialogs;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.base.presenter.PresenterHelper;
import com.albeza.common.lib.mvp.base.presenter.PresenterManager;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view.dialog.LoadingDialogs;
import com.alibaba.android.arouter.launcher.ARouter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import butterknife.ButterKnife;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the app's screens. {@code onCreate} runs, in this order: {@link #getContentView()} (so
 * a screen can still request window features there), {@code setContentView}, the title bar
 * ({@code tv_title} gets {@link #setTitle()}, {@code iv_back} closes the screen), view binding
 * (the screen's {@code _ViewBinding}), bus registration, the presenters named by the screen's
 * annotations (created, injected, attached), then {@link #initView()}, {@link #eventOnClick()} and
 * {@link #initData()}.
 * <p>
 * The intent's extras are in {@link #bundle} (an empty bundle when there are none). Screens open
 * others by route path through ARouter.
 */
public abstract class BaseMvpActivity extends AppCompatActivity implements BaseView {

    /**
     * Set to this at the start of onCreate, before any subclass hook runs.
     */
    protected Context mContext;
    /** The extras the screen was started with; never null. */
    protected Bundle bundle;
    /** The title view of the title bar, when the layout has one. */
    protected TextView mTitle;

    /**
     * Built on the first showLoading and reused after that; onDestroy dismisses it and clears the
     * reference.
     */
    private Dialog loadingDialog;
    /**
     * Null until onCreate reaches the presenter step, which is why onSaveInstanceState and
     * onDestroy check it.
     */
    private PresenterHelper presenterHelper;

    /**
     * Returning 0 skips setContentView, and the title bar lookup then finds none of its views.
     */
    @LayoutRes
    protected abstract int getContentView();

    /** Text for the title bar, or null to leave it as the layout has it. */
    protected abstract String setTitle();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void eventOnClick();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Added here and removed in onDestroy, so the stack holds only screens not yet destroyed.
        ActivityStack.getInstance().addActivity(this);
        bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        int layoutId = getContentView();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // Runs after setContentView because it looks its views up in the inflated layout.
        initTitleBar();
        // Binding also needs the inflated layout, and it must come before initView, which may use
        // the bound fields.
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy.
        AppBus.getInstance().register(this);

        PresenterManager presenterManager = PresenterManager.of(this);
        presenterHelper = new PresenterHelper(presenterManager);
        presenterHelper.attach(this, this);
        // savedInstanceState is null on a first start. When the screen is recreated it holds what
        // saveState wrote, and it is restored only after the presenters are attached.
        presenterHelper.restoreState(savedInstanceState);

        initView();
        eventOnClick();
        initData();
    }

    /**
     * Every title bar view is optional: a missing id or a view of another type is skipped, so
     * layouts without a title bar work unchanged.
     */
    private void initTitleBar() {
        View titleView = findViewById(R.id.tv_title);
        if (titleView instanceof TextView) {
            mTitle = (TextView) titleView;
            String title = setTitle();
            if (title != null) {
                // A null title keeps the layout's own text, while an empty string would clear it.
                mTitle.setText(title);
            }
        }
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through onBackPressed, so a screen that overrides it also controls the
                    // back icon.
                    onBackPressed();
                }
            });
        }
        View toolbar = findViewById(R.id.toolbar);
        // The toolbar is installed only when the window has no action bar yet, because AppCompat
        // refuses a second one. Its own title is then hidden so that only tv_title shows the text.
        if (toolbar instanceof Toolbar && getSupportActionBar() == null) {
            setSupportActionBar((Toolbar) toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
    }

    /** The screen's EasyPermissions callbacks, and the callback of a PermissionDialogs request, hear the result. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        PermissionDialogs.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /** A title set while the screen runs is shown in its title bar. */
    @Override
    public void setTitle(CharSequence title) {
        // This overload is separate from the no-argument setTitle, which only supplies the text
        // shown at creation. mTitle is null when the layout has no tv_title, and then only the
        // window title changes.
        super.setTitle(title);
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Presenter state goes into the same bundle that later comes back to onCreate as
        // savedInstanceState.
        super.onSaveInstanceState(outState);
        if (presenterHelper != null) {
            presenterHelper.saveState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, because a dialog still showing on a
        // destroyed activity leaks its window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        // Presenters are released before the screen leaves AppBus and the ActivityStack, and all
        // of this happens before super.onDestroy.
        if (presenterHelper != null) {
            presenterHelper.destroy();
        }
        AppBus.getInstance().unregister(this);
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // A finishing screen never shows the dialog, since its window may already be going away.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogs.createLoadingDialog(this, getString(R.string.loading_msg));
            // Neither back nor a touch outside closes it; only hideLoading or onDestroy do. Calls
            // are not counted, so one hideLoading closes it even after several showLoading calls.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never built or the screen is finishing; in the second
        // case onDestroy dismisses it.
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        // TextUtils.isEmpty also covers null, so a null or empty message shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // The code is ignored; only the message is shown, through the same empty check.
        showError(msg);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed when the lifecycle reaches ON_DESTROY,
        // whichever state they were subscribed in.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    public int getResColor(@ColorRes int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    public View getViewById(@IdRes int id) {
        return findViewById(id);
    }

    /** Opens the screen with route {@code path}. */
    public void goActivity(String path) {
        goActivity(path, null);
    }

    /**
     * The bundle parameter hides the bundle field, so this screen's own extras are passed on only
     * if given here.
     */
    public void goActivity(String path, @Nullable Bundle bundle) {
        ARouter.getInstance().build(path)
                .with(bundle)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(this);
    }

    /** Opens the screen for a result that arrives in {@code onActivityResult}. */
    public void goActivityForResult(String path, @Nullable Bundle bundle, int requestCode) {
        // Uses the same transition as goActivity; requestCode identifies the reply in
        // onActivityResult.
        ARouter.getInstance().build(path)
                .with(bundle)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(this, requestCode);
    }

    /** Opens the screen on top of the task; when it is already in the task, the screens above it close. */
    public void goTopActivity(String path) {
        goTopActivity(path, null);
    }

    public void goTopActivity(String path, @Nullable Bundle bundle) {
        // SINGLE_TOP, together with CLEAR_TOP, makes an existing instance receive the intent in
        // onNewIntent instead of being recreated.
        ARouter.getInstance().build(path)
                .with(bundle)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(this);
    }
}
