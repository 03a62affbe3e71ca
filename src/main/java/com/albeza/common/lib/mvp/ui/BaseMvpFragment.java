/*
 * Gives fragment screens one shared lifecycle: the view is inflated once and kept across view
 * destruction, presenters are attached on each new view, and the init hooks run before a one-time
 * lazy load that waits for visibility. onViewCreated and setUserVisibleHint share the isPrepared
 * and visibleToUser flags; whichever of them makes both true second calls lazyLoadData through
 * tryLazyLoad. The loading dialog, error toasts and AutoDispose binding serve presenters through
 * BaseView. Every navigate and goActivity variant ends in goActivity(String, Bundle), which opens
 * an ARouter route with the left-push animation.
 */
package com.albeza.common.lib.mvp.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.base.presenter.PresenterHelper;
import com.albeza.common.lib.mvp.base.presenter.PresenterManager;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view.dialog.LoadingDialogs;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments. The view is inflated from {@link #getLayoutId()} and bound once;
 * then the bus registration and the presenters named by the annotations, then the hooks
 * {@link #initView()}, {@link #initViews()}, {@link #initListener()}, {@link #initData()},
 * {@link #loadShowImg()} and {@link #loadConfig()}. {@link #lazyLoadData()} runs once per
 * created view, when the view exists and the fragment is visible to the user (see
 * {@link #setUserVisibleHint}).
 */
public abstract class BaseMvpFragment extends Fragment implements BaseView {

    /**
     * mContext and context always hold the same value, set in onAttach; both names are kept so
     * subclasses can use either.
     */
    protected Context mContext;
    protected Context context;
    /**
     * activity and mActivity are only set when the attached context is an Activity, so they stay
     * null otherwise.
     */
    protected Activity activity;
    protected Activity mActivity;
    /** The fragment's arguments (null when it has none). */
    protected Bundle mBundle;
    protected View rootView;

    /**
     * True from the end of onViewCreated until the lazy load runs or the view is destroyed; it
     * keeps lazyLoadData to once per created view.
     */
    private boolean isPrepared;
    /**
     * Starts true because a fragment outside a pager never receives setUserVisibleHint and should
     * still load; onViewCreated overwrites it with the current hint.
     */
    private boolean visibleToUser = true;
    private Unbinder unbinder;
    /**
     * Created on the first showLoading and reused after that; hideLoading only dismisses it.
     */
    private Dialog loadingDialog;
    private PresenterHelper presenterHelper;

    @LayoutRes
    public abstract int getLayoutId();

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    protected void loadConfig() {
    }

    /** Loads the picture the fragment shows, once its views exist. */
    protected void loadShowImg() {
    }

    /** Runs once per created view, the first time the fragment is visible. */
    protected void lazyLoadData() {
    }

    /** The fragment became visible to the user. */
    protected void onVisible() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            this.mActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // rootView survives onDestroyView (only onDestroy clears it), so a returning fragment
        // reuses it; it must be detached from its old parent first, because a view that already
        // has a parent cannot be added to a new container.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppBus.getInstance().register(this);
        // The helper is built once per fragment instance and reused for later views, so presenter
        // state carries across view re-creation.
        if (presenterHelper == null) {
            presenterHelper = new PresenterHelper(PresenterManager.of(this));
        }
        presenterHelper.attach(getActivity(), this);
        // savedInstanceState is null on a first creation; whatever saveState wrote is handed back
        // here after a re-creation.
        presenterHelper.restoreState(savedInstanceState);

        // The hint may have been set before the view existed, so it is read again here rather than
        // trusting the field's earlier value.
        visibleToUser = getUserVisibleHint();
        initView();
        initViews();
        initListener();
        initData();
        loadShowImg();
        loadConfig();
        // Set only after all the hooks have run, so lazyLoadData can rely on the views and
        // listeners being ready.
        isPrepared = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // Worked case in a pager: an offscreen page is created with the hint false, so
        // onViewCreated leaves isPrepared true without loading; when the user swipes to it this
        // call arrives with true, onVisible runs, and tryLazyLoad loads once. A hint that arrives
        // before the view exists does nothing, because isPrepared is still false.
        if (isVisibleToUser) {
            onVisible();
            tryLazyLoad();
        }
    }

    /**
     * Clears isPrepared before calling lazyLoadData, so a visibility change during or after the
     * load does not start a second one for the same view.
     */
    private void tryLazyLoad() {
        if (isPrepared && visibleToUser) {
            isPrepared = false;
            lazyLoadData();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The helper is null when no view was ever created, so there are no presenters to save.
        if (presenterHelper != null) {
            presenterHelper.saveState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared here so a hint change while no view exists cannot trigger lazyLoadData on views
        // that are gone.
        isPrepared = false;
        // Closes the dialog while its host is still around, so it is not left showing after the
        // view is destroyed.
        hideLoading();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Teardown happens once per fragment instance, after the last view is gone: bus,
        // presenters, the ButterKnife binding made in onCreateView, then the kept root view.
        AppBus.getInstance().unregister(this);
        if (presenterHelper != null) {
            presenterHelper.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        rootView = null;
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        Activity host = getActivity();
        // No dialog is shown when the fragment is detached or the host is finishing, so the call
        // is a no-op then.
        if (host == null || host.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogs.createLoadingDialog(host, getString(R.string.loading_msg));
            // Not cancelable by back or an outside touch; only hideLoading closes it, so the
            // presenter controls how long it stays.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Repeated showLoading calls show the same dialog once instead of stacking windows.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        // Null or empty messages produce no toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Only the message reaches the user; code is passed to no one here.
        showError(msg);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions end at the fragment's own ON_DESTROY, not when its view is destroyed.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /** Opens the screen with route {@code path}. */
    public void goActivity(String path) {
        goActivity(path, null);
    }

    public void goActivity(String path, @Nullable Bundle bundle) {
        // Navigation uses the host activity as context, with the left-push enter and exit
        // animations.
        ARouter.getInstance().build(path)
                .with(bundle)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(getActivity());
    }

    /** Same as {@link #goActivity(String)}. */
    public void navigateTo(String path) {
        goActivity(path, null);
    }

    /** Same as {@link #goActivity(String, Bundle)}. */
    public void navigateTo(String path, @Nullable Bundle bundle) {
        goActivity(path, bundle);
    }

    /** Same as {@link #goActivity(String, Bundle)}. */
    public void navigateWithBundle(String path, @Nullable Bundle bundle) {
        goActivity(path, bundle);
    }

    /** Same as {@link #goActivity(String, Bundle)}. */
    public void navigateToWithBundle(String path, @Nullable Bundle bundle) {
        goActivity(path, bundle);
    }

    /** Same as {@link #goActivity(String, Bundle)}. */
    public void goActivityWithBundle(String path, @Nullable Bundle bundle) {
        goActivity(path, bundle);
    }

    /** Same as {@link #goActivity(String)}. */
    public void navigate(String path) {
        goActivity(path, null);
    }

    /** Same as {@link #goActivity(String, Bundle)}. */
    public void navigate(String path, @Nullable Bundle bundle) {
        goActivity(path, bundle);
    }

    /**
     * Opens the screen for a result; the result comes back to this fragment's
     * {@code onActivityResult}.
     */
    public void goActivityForResult(String path, @Nullable Bundle bundle, int requestCode) {
        // The Intent is built by hand so that the fragment's own startActivityForResult is used,
        // which is what routes the result to this fragment. LogisticsCenter.completion fills in
        // the route's destination class and extras from the route table before they are read.
        Postcard postcard = ARouter.getInstance().build(path).with(bundle);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(requireActivity(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        startActivityForResult(intent, requestCode);
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // method must only run while it is.
        requireActivity().overridePendingTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out);
    }
}
