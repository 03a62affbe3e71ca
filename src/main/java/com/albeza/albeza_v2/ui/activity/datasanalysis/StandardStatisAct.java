/*
 * Hosts a day page and a month page in a non-scrolling pager under a sliding tab strip, plus a
 * header label that opens a bottom sheet for picking one of two data scopes. Both page fragments
 * are built once in setupPager from keyword, userNo and transType, so transType has to be read
 * from the bundle before setupPager runs, which initView does. Switching tabs notifies both
 * fragments and collapses the drop-down. Picking a sheet item updates the label and arrow icon,
 * then posts a ReqEvent on AppBus whose event name comes from the selected index.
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
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.fragment.StandardStatisDayFragment;
import com.albeza.albeza_v2.ui.fragment.StandardStatisMonthFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevTabFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/datasanalysis/StandardStatisAct")
public class StandardStatisAct extends BaseMvpActivity implements OnTabSelectListener, PopupAchievement.OnSheetItemClickListener {

    @BindView(R.id.tv_trans_state)
    TextView tvTransState;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    private StatisPagerAdapter pagerAdapter;

    private String keyword = "";
    /**
     * Read from stored user data when the activity object is constructed, before any lifecycle
     * method runs.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private ArrayList<DevTabFragment> fragments;
    /**
     * Position i here is the title of fragments[i], so day must stay at 0 and month at 1 in both
     * lists.
     */
    private String[] dimensionTitles = new String[]{"日维度", "月维度"};
    private String rangeType = "0";

    private PopupAchievement popupAchievement;
    /**
     * Index into optionTypes (0 or 1); onItemClick sets it and then chooses the posted event name
     * from it.
     */
    private int selectedIndex = 0;
    private List<OptionTypeInfo> optionTypes = new ArrayList<>();
    private Drawable arrowDrawable = null;

    /**
     * Replaced in initView by the bundle's "transType" when that value is non-empty; a missing or
     * empty value keeps this default.
     */
    private String transType = "standard_zy";

    @Override
    protected int getContentView() {
        return R.layout.activity_standard_statis;
    }

    @Override
    protected void initData() {
        // Order matters: index 0 becomes sheet item 1 and the "reqEventStandardZy" event, and
        // index 1 becomes sheet item 2 and "reqEventStandardTeam".
        optionTypes.add(new OptionTypeInfo("ALL", "直属商户", "直属商户", true));
        optionTypes.add(new OptionTypeInfo("TEAM", "代理商", "代理商", false));

        // The label is changed only when transType equals "standard_team" at this point; otherwise
        // it keeps the text from the layout.
        if ("standard_team".equals(transType)) {
            tvTransState.setText(optionTypes.get(1).getValue());
        }
    }

    @Override
    protected void initView() {

        String standardType = bundle.getString("transType");
        if (!TextUtils.isEmpty(standardType)) {
            transType = standardType;
        }

        setupPager();
    }

    private void setupPager() {
        // getCount uses this list's size while getPageTitle indexes dimensionTitles, so the two
        // must have the same length.
        fragments = new ArrayList<>(dimensionTitles.length);
        fragments.add(StandardStatisDayFragment.newInstance(keyword, userNo, transType));
        fragments.add(StandardStatisMonthFragment.newInstance(keyword, userNo, transType));

        pagerAdapter = new StatisPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    @Override
    protected void eventOnClick() {

    }


    @Override
    protected String setTitle() {
        return "达标查询";
    }

    @Override
    public void onTabSelect(int index) {
        // Both fragments are notified whatever the index, by the fixed positions 0 and 1, so this
        // relies on there being exactly two pages.
        fragments.get(0).onTabChanged();
        fragments.get(1).onTabChanged();

        dropDownView.collapseDropDown();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick({R.id.tv_trans_state})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_trans_state) { //选择数据范围
            showAchievementSheet();
        }
    }

    /**
     * 选择数据范围
     */
    private void showAchievementSheet() {
        // Built lazily on first use and then reused; the item labels are fixed from optionTypes at
        // build time.
        if (null == popupAchievement) {
            popupAchievement = new PopupAchievement(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss handler: closes the sheet and swaps the label arrow back to the down
                    // icon.
                    popupAchievement.dismiss();

                    arrowDrawable = mContext.getResources().getDrawable(
                            R.mipmap.icon_triangle_down);
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // to its minimum size first; otherwise the icon would have empty bounds.
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);
                }
            }).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(optionTypes.get(0).getValue(), StandardStatisAct.this)
                    .addSheetItem(optionTypes.get(1).getValue(), StandardStatisAct.this);
        }

        popupAchievement.show();
        // The up arrow marks the sheet as open until an item or the dismiss handler resets it to
        // the down arrow.
        arrowDrawable = mContext.getResources().getDrawable(
                R.mipmap.icon_triangle_up);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);
    }

    @Override
    public void onItemClick(int which) {
        // Item numbers are 1-based: item 1 selects index 0 and item 2 selects index 1. Any other
        // value leaves selectedIndex as it was, and the event below is still posted for that
        // earlier index.
        switch (which) {
            case 1:
                selectedIndex = 0;
                tvTransState.setText(optionTypes.get(0).getValue());
                break;
            case 2:
                selectedIndex = 1;
                tvTransState.setText(optionTypes.get(1).getValue());
                break;
        }
        arrowDrawable = mContext.getResources().getDrawable(
                R.mipmap.icon_triangle_down);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);

        // Example: tapping the second item sets selectedIndex to 1, so "reqEventStandardTeam" is
        // posted.
        ReqEvent reqEvent = new ReqEvent();
        if (selectedIndex == 0) {
            reqEvent.setEvent("reqEventStandardZy");
        } else {
            reqEvent.setEvent("reqEventStandardTeam");
        }

        AppBus.getInstance().post(reqEvent);
    }

    /**
     * Reads the outer fragments list and dimensionTitles directly, so both must be filled before
     * the adapter is attached.
     */
    private class StatisPagerAdapter extends FragmentPagerAdapter {
        public StatisPagerAdapter(FragmentManager fm) {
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
            return dimensionTitles[position];
        }
    }

}
