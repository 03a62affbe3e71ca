/*
 * Hosts the three main tabs (home, statistics, mine) as routed fragments in a pager under a tab
 * layout, plus a banner that invites the user to follow the official account. Every tab change
 * ends in setSelectDefaultIndex: taps reach it over AppBus through onPageSelected, and broadcasts
 * from other screens reach it directly through tabReceiver. Back opens a confirm dialog whose
 * accept signs out and returns to login. onCreate binds the views, wires the tab listener,
 * publishes the static instance and registers the receiver; onDestroy undoes the last two.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.b.a.d_2;
import com.albeza.common.lib.inject.presenter.annotation.Inject;
import com.albeza.common.lib.inject.presenter.annotation.Presenter;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.event.PubDataEvent;
import com.albeza.albeza_v2.event.TabSelectEvent;
import com.albeza.albeza_v2.mvp.main.MainPresenter;
import com.albeza.albeza_v2.mvp.main.MainView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.utils.ThemeUtils;
import com.albeza.albeza_v2_ltb.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @packgename: com.albeza.albeza_v2
 * @description: main activity
 */
@Route(path = "/config/path/main")
@Presenter(MainPresenter.class)
public class MainAutoActivity extends AbstractCommonTabLayout2 implements MainView, EasyPermissions.PermissionCallbacks {


    /**
     * Filled by ButterKnife.bind in onCreate; vp2 and tl2 use the same ids that getCommonViewPager
     * and getCommonTabLayout return.
     */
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
    @BindView(R.id.vp_2)
    NoScrollViewPager vp2;
    @BindView(R.id.tl_2)
    CommonTabLayout tl2;
    /**
     * onViewClicked treats this icon and iv_close alike: both hide the banner.
     */
    @BindView(R.id.iv_close_left)
    ImageView ivCloseLeft;
    @BindView(R.id.ll_frameLayout)
    FrameLayout llFrameLayout;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.bt_tofollow)
    CustomButton btTofollow;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Shown or hidden by showFollowBanner; closing it changes only the view, so the banner is
     * judged again whenever initView runs.
     */
    @BindView(R.id.rl_toFollow_container)
    RelativeLayout rlToFollowContainer;

    /**
     * The main screen now on top; the account screens finish it through this after a sign-out.
     */
    public static MainAutoActivity instance;

    /**
     * The home tab holds its pop-ups until the version check has passed. That check runs on the
     * splash screen, which opens this screen only afterwards (a forced update never gets here).
     */
    public boolean versionChecked = true;

    /**
     * These strings must match the actions that sending screens put in their intents exactly; an
     * unknown action is ignored.
     */
    private static final String ACTION_TAB_HOME = "activity.MainAutoActivity_tab_home";
    private static final String ACTION_TAB_DATA = "activity.MainAutoActivity_tab_data";
    private static final String ACTION_TAB_MINE = "activity.MainAutoActivity_tab_mine";

    /**
     * Other screens switch the tab by broadcasting one of the actions above.
     */
    private final BroadcastReceiver tabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_TAB_HOME.equals(action)) {
                // Switching here calls setSelectDefaultIndex directly, so a broadcast to index 1
                // does not post the TabSelectEvent that a tap does.
                setSelectDefaultIndex(0);
            } else if (ACTION_TAB_DATA.equals(action)) {
                setSelectDefaultIndex(1);
            } else if (ACTION_TAB_MINE.equals(action)) {
                setSelectDefaultIndex(2);
            }
        }
    };

    /**
     * Titles, unselected icons and selected icons are matched by index with the fragments from
     * getFragmentList, so all four must keep the same length and order.
     */
    private String[] titles = {"首页", "统计分析", "我的"};
    private int[] unselectedIconIds = {R.mipmap.hp_nor, R.mipmap.data_nor, R.mipmap.my_nor};
    private int[] selectedIconIds = {R.mipmap.hp_sel, R.mipmap.data_sel, R.mipmap.my_sel};


    /**
     * Null until getFragmentList runs; each call builds a new list with new fragment instances.
     */
    private ArrayList<Fragment> fragments = null;

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected int[] getIconSelectIds() {
        return selectedIconIds;
    }

    @Override
    protected int[] getIconUnselectIds() {

        return unselectedIconIds;
    }

    @Override
    protected int getCommonViewPager() {
        return R.id.vp_2;
    }

    @Override
    protected int getCommonTabLayout() {

        return R.id.tl_2;
    }

    @Inject
    private MainPresenter presenter;

    @Override
    protected void initData() {

    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        // Sized to titles.length because there is one fragment per tab.
        fragments = new ArrayList<>(titles.length);

        /**
         * 采用ARouter框架实现组件化解耦
         */
        Fragment HomeFragment = (Fragment) ARouter.getInstance()
                .build("/home/HomeFragment")
                .navigation();

        Fragment dataFragment = (Fragment)ARouter.getInstance()
                .build("/home/DataFragment")
                .navigation();

        Fragment myFragment = (Fragment) ARouter.getInstance()
                .build("/home/MyFragment")
                .navigation();

        // The order here sets the tab positions: 0 home, 1 data, 2 my. onPageSelected relies on
        // index 1 being the data page.
        fragments.add(HomeFragment);
        fragments.add(dataFragment);
        fragments.add(myFragment);
        return fragments;
    }

    @Override
    protected void getCurrentTab(int position) {
        // Positions 0, 1 and any unlisted position use the theme colour with false; positions 2
        // and 3 use white with true.
        switch (position) {
            case 0:
                d_2.a(this, ThemeUtils.getThemeColor(mContext), false);
                break;
            case 1:
                d_2.a(this, ThemeUtils.getThemeColor(mContext), false);
                break;
            case 2:
                d_2.a(this, getResources().getColor(R.color.white), true);
                break;
            case 3:
                d_2.a(this, getResources().getColor(R.color.white), true);
                break;
            default:
                d_2.a(this, ThemeUtils.getThemeColor(mContext), false);
                break;
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void setStatusBarTextLight(boolean isLight) {
        super.setStatusBarTextLight(isLight);
    }

    @Override
    public void initView() {
        // Makes the same call that getCurrentTab makes for position 0.
        d_2.a(this, ThemeUtils.getThemeColor(mContext), false);
        // The banner is decided here from stored user data; savePubData does not call this again,
        // so new public data shows only on a later initView.
        showFollowBanner();
    }

    /**
     * The banner asks the user to follow the alliance's official account while the public data
     * names one that the user does not follow yet.
     */
    private void showFollowBanner() {
        UserData userData = UserData.getUserDataInSP();
        PubDataInfo.DataBean pubData = userData == null ? null : userData.getPubDataBean();
        // All three must hold: public data exists, isPublicAccountStatus is false and the follow
        // link is non-empty. Missing user data hides the banner.
        if (pubData != null && !pubData.isPublicAccountStatus()
                && !TextUtils.isEmpty(pubData.getAttentionOfficialAccountUrl())) {
            rlToFollowContainer.setVisibility(View.VISIBLE);
        } else {
            rlToFollowContainer.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.bt_tofollow) {
            // Opens the follow link in the web screen with the account name as title, using the
            // same extras AdvertPageAct sends for its ad link.
            PubDataInfo.DataBean pubData = UserData.getUserDataInSP().getPubDataBean();
            Bundle bundle = new Bundle();
            bundle.putString("title", pubData.getPublicAccountName());
            bundle.putString("canps_query", pubData.getAttentionOfficialAccountUrl());
            bundle.putString("intent_flag", "canps_query");
            goActivity("/config/path/WebViewRichTxtAct", bundle);
        } else if (id == R.id.iv_close || id == R.id.iv_close_left) {
            // Hiding is only a view change on this instance; nothing is stored.
            rlToFollowContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Messages from the presenter are dropped.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void eventOnClick() {

    }


    @Subscribe
    public void onPageSelected(EventData eventData) {
        int index = eventData.getPageIndex();
        // Only the data tab (index 1) is told it was selected, with type 4. This happens before
        // setSelectDefaultIndex updates the selection.
        if (index == 1) {
            //发送事件到数据分析页面
            TabSelectEvent visitEvent = new TabSelectEvent();
            visitEvent.setType(4);
            AppBus.getInstance().post(visitEvent);
        }

        setSelectDefaultIndex(index);
    }

    @Subscribe
    public void onPubDataEvent(PubDataEvent pubDataEvent) {
        // Only type 2 is handled, and only by logging; other types are ignored.
        if (pubDataEvent.getType() == 2) {
            com.orhanobut.logger.Logger.d((Object) "-->setPubDataEvent");
        }
    }

    private CommomDialog exitDialog = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the activity is not finished here; leaving only
        // happens through the dialog. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            showExitDialog();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void showExitDialog() {

        // Each back press builds a new dialog and overwrites exitDialog.
        exitDialog = CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage("您确定要退出吗？")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        // Cached and user data are cleared before the login screen opens, so the
                        // login screen starts without the old session. The stack is then trimmed
                        // to LoginAppAct and this activity finishes itself.
                        CacheUtils.remove("bankInfoList");
                        UserData.getInstance().removeUserInfo();
                        goTopActivity("/login/loginapp_act");
                        ActivityStack.getInstance().finishAllExcept(LoginAppAct.class);
                        finish();
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                });
        exitDialog.show();
        // Lets the user close the dialog by tapping outside it.
        exitDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; the @BindView fields stay null until this call.
        ButterKnife.bind(this);
        // A tab tap goes through the bus to onPageSelected(EventData), which also tells the
        // statistics tab that it was selected.
        tl2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppBus.getInstance().post(new EventData(position));
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Set here and cleared in onDestroy only while it still points at this screen, so
        // destroying an older main screen does not clear a newer one's reference.
        instance = this;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_TAB_HOME);
        filter.addAction(ACTION_TAB_DATA);
        filter.addAction(ACTION_TAB_MINE);
        // From API 33, registering a receiver for non-system broadcasts needs an export flag;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(tabReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Older versions take no flag.
            registerReceiver(tabReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; without it the receiver would outlive the
        // activity.
        unregisterReceiver(tabReceiver);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void savePubData(PubDataInfo.DataBean bean) {
        // A null bean is ignored, so stored data is left unchanged. Otherwise the stored user data
        // is loaded, updated and written back.
        if (bean != null) {
            UserData userCache = UserData.getUserDataInSP();
            userCache.setPubDataBean(bean);
            userCache.saveUserInfo();
        }
    }

    /**
     * Permission results are not acted on here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

}
