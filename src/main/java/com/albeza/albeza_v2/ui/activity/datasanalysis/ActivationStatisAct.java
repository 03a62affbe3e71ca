/*
 * Shows activation statistics in day and month pages under a tab strip, with a popup that switches
 * the data scope between two options. initView takes transType from the launch bundle and builds
 * both fragments with it. initData fills the two options that the popup and the label read.
 * Choosing an option updates the label and posts a scope event on AppBus. Tab changes tell both
 * pages through onTabChanged and fold the drop-down view.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.fragment.ActivationStatisDayFragment;
import com.albeza.albeza_v2.ui.fragment.ActivationStatisMonthFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevTabFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(presenter = {})
@Route(path = "/datasanalysis/ActivationStatisAct")
public class ActivationStatisAct extends BaseMvpActivity
        implements OnTabSelectListener, PopupAchievement.OnSheetItemClickListener {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.tv_trans_state)
    TextView tvTransState;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    private String searchKeyword = "";
    private String userNo = UserData.getUserDataInSP().getUserNo();
    // The two titles match, by index, the two fragments added in setupTabs.
    private String[] tabTitles = new String[]{"日维度", "月维度"};
    private ArrayList<DevTabFragment> fragments;
    private String defaultTransCode = "0";
    private int selectedType = 0;
    private ActivationPagerAdapter pagerAdapter;
    private PopupAchievement achievementPopup;
    // initData fills this with two entries, and indexes 0 and 1 supply the popup items and the
    // label text.
    private List<OptionTypeInfo> optionTypes = new ArrayList<>();
    private Drawable arrowDrawable = null;
    // This is the default scope. initView replaces it with a non-empty transType extra before the
    // pages are built, and initData compares it with activation_team.
    private String transType = "activation_zy";

    @Override
    protected int getContentView() {
        return R.layout.activity_activation_statis;
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }


    // Both pages receive the same searchKeyword, userNo and transType, so transType must be
    // settled before this runs. The adapter reads fragments and tabTitles, so both are set before
    // setAdapter.
    private void setupTabs() {
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(ActivationStatisDayFragment.newInstance(searchKeyword, userNo, transType));
        fragments.add(ActivationStatisMonthFragment.newInstance(searchKeyword, userNo, transType));

        pagerAdapter = new ActivationPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }


    // The popup is built on first use and then reused, so its two items are fixed from optionTypes
    // at that moment. optionTypes must already hold both entries by then, or get(1) throws.
    private void showAchievementPopup() {
        if (achievementPopup == null) {
            achievementPopup = new PopupAchievement(mContext,
                    new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // The close action dismisses the popup and turns the arrow back down.
                            achievementPopup.dismiss();
                            arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
                            // setCompoundDrawables draws with the drawable's own bounds, so the
                            // bounds are set to its minimum size first; without them the arrow
                            // would have empty bounds and not show.
                            arrowDrawable.setBounds(0, 0,
                                    arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                            tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    })
                    .builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(optionTypes.get(0).getValue(), this)
                    .addSheetItem(optionTypes.get(1).getValue(), this);
        }
        achievementPopup.show();
        // The arrow points up while the popup is open; the close listener and onItemClick turn it
        // down again.
        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up);
        arrowDrawable.setBounds(0, 0,
                arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);
    }


    @Override
    protected void initData() {
        optionTypes.add(new OptionTypeInfo("ALL", "直属商户", "直属商户", true));
        optionTypes.add(new OptionTypeInfo("TEAM", "代理商", "代理商", false));

        // Only the team scope changes the label here; otherwise the label is left as it is.
        if("activation_team".equals(transType)) {
            tvTransState.setText(optionTypes.get(1).getValue());
        }
    }

    @Override
    protected void initView() {
        // An empty or missing extra keeps the default activation_zy.
        String transType = bundle.getString("transType");
        if(!TextUtils.isEmpty(transType)) {
            this.transType = transType;
        }
        setupTabs();
    }


    // Sheet items are numbered from 1.
    @Override
    public void onItemClick(int which) {
        // For example, which 2 sets selectedType to 1, shows optionTypes[1] and posts
        // reqEventActivationTeam. Any other value keeps the previous selectedType and posts that
        // scope's event again.
        switch (which) {
            case 1:
                selectedType = 0;
                tvTransState.setText(optionTypes.get(0).getValue());
                break;
            case 2:
                selectedType = 1;
                tvTransState.setText(optionTypes.get(1).getValue());
                break;
        }

        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
        arrowDrawable.setBounds(0, 0,
                arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);

        // The event name follows selectedType rather than which, so listeners always get the scope
        // now in effect.
        ReqEvent event = new ReqEvent();
        if (selectedType == 0) {
            event.setEvent("reqEventActivationZy");
        } else {
            event.setEvent("reqEventActivationTeam");
        }

        AppBus.getInstance().post(event);
    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.tv_trans_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_trans_state:
                showAchievementPopup();
                break;
        }
    }


    @Override
    public void onTabReselect(int position) {
        // Reselecting a tab notifies only the page at that position.
        fragments.get(position).onTabChanged();
    }

    @Override
    public void onTabSelect(int position) {
        // Any selection notifies both pages, whatever the position, and then folds the drop-down
        // view so it does not stay open over the new page.
        fragments.get(0).onTabChanged();
        fragments.get(1).onTabChanged();
        dropDownView.collapseDropDown();
    }



    // Serves the prebuilt fragments by position, and getCount is 2 after setupTabs.
    private class ActivationPagerAdapter extends FragmentPagerAdapter {
        public ActivationPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
