/*
 * Shows trade statistics on two pages, a day page and a month page, held in a pager under a
 * sliding tab bar. A range label opens a popup with two choices, "ALL" and "TEAM". initView reads
 * an optional transType from the bundle before initTabs builds both fragments, so each fragment
 * receives that type when it is created. Picking a range updates the label and its arrow icon,
 * then posts a ReqEvent on AppBus naming the choice. Switching tabs refreshes both fragments and
 * collapses the drop-down view, and the info icon opens an explanatory dialog.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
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
import com.albeza.albeza_v2.ui.fragment.TransStatisDaysFragment;
import com.albeza.albeza_v2.ui.fragment.TransStatisMonthFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevTabFragment;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易统计
 */
@Route(path = "/datasanalysis/TransStatisAct")
@RequiresPresenter(presenter = { })
public class TransStatisAct extends BaseMvpActivity implements OnTabSelectListener, PopupAchievement.OnSheetItemClickListener {

    @BindView(R.id.tv_trans_state)
    TextView tvTransState;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.iv_trade_message_click)
    ImageView iv_trade_message_click;

    // Passed unchanged to both fragments in initTabs; nothing in this class assigns it again.
    private String queryParam = "";
    // Read from stored user data when the activity object is constructed, before any lifecycle
    // method runs.
    private String userNo = UserData.getUserDataInSP().getUserNo();
    // Index-aligned with fragments: getPageTitle looks a title up by pager position, so this array
    // must be at least as long as the fragment list.
    private String[] tabTitles = new String[]{"日维度", "月维度"};

    // Index 0 holds the day fragment and index 1 the month fragment; onTabSelect refreshes both by
    // these fixed indexes.
    private ArrayList<DevTabFragment> fragments;
    private TransStatisPagerAdapter pagerAdapter;
    private String statusCode ="0";
    // Index into optionList of the last range picked in onItemClick.
    private int selectedIndex = 0;
    // Built lazily on the first show and then reused, so its two sheet items are added only once.
    private PopupAchievement sheetPopup;
    // Filled in initData. Index 0 is the "ALL" option and index 1 is the "TEAM" option; the popup
    // items and the label text both come from getValue.
    private List<OptionTypeInfo> optionList = new ArrayList<>();
    private Drawable arrowDrawable = null;
    // Defaults to "trans_zy" and is replaced in initView by a non-empty bundle value; "trans_team"
    // makes initData show the second option's label.
    private String transType = "trans_zy";
    // Kept as a field so the dialog's own button listener can reach and dismiss it;
    // showMessageDialog replaces it on each call.
    CommonNormalDialog messageDialog = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_trans_statis;
    }

    @Override
    protected String setTitle() {
        return "交易统计";
    }

    @Override
    protected void eventOnClick() {
        iv_trade_message_click.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showMessageDialog("本月交易包含当日数据");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initData() {
        // The order matters: onItemClick and the popup refer to these options by index.
        optionList.add(new OptionTypeInfo("ALL", "直属商户", "直属商户", true));
        optionList.add(new OptionTypeInfo("TEAM", "代理商", "代理商", false));
        // Only the team type changes the label here; any other type leaves its text as it was.
        if ("trans_team".equals(transType)) {
            tvTransState.setText(optionList.get(1).getValue());
        }
    }

    @Override
    protected void initView() {
        // getString returns null when the key is absent, and TextUtils.isEmpty treats null and ""
        // alike, so the default survives both cases.
        String type_temp = bundle.getString("transType");
        if (!TextUtils.isEmpty(type_temp)) {
            transType = type_temp;
        }
        // Runs after transType is settled, so both fragments are created with the bundle's value.
        initTabs();
    }

    private void initTabs(){
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(TransStatisDaysFragment.newInstance(queryParam, userNo, transType));
        fragments.add(TransStatisMonthFragment.newInstance(queryParam, userNo, transType));
        // The adapter reads the fragments list live, so the list must be filled before setAdapter.
        pagerAdapter = new TransStatisPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // Called after the adapter is attached to the pager.
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    private void showDataRangePopup() {
        if (sheetPopup == null) {
            // The listener given to the constructor dismisses the popup and turns the arrow back
            // down.
            sheetPopup = new PopupAchievement(mContext, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    sheetPopup.dismiss();
                    arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            })
                    .builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true);
            // onItemClick treats which 1 as index 0 and which 2 as index 1, so items must be added
            // in this order.
            sheetPopup.addSheetItem(optionList.get(0).getValue(), this)
                    .addSheetItem(optionList.get(1).getValue(), this);
        }
        sheetPopup.show();
        // setCompoundDrawables draws nothing unless the drawable already has bounds, so bounds are
        // set to its minimum size before each swap; the arrow points up while the popup is open.
        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);
    }

    @Override
    public void onItemClick(int which) {
        // which is 1-based: 1 selects optionList index 0 and 2 selects index 1. Any other value
        // leaves the label unchanged.
        switch (which) {
            case 1:
                selectedIndex = 0;
                tvTransState.setText(optionList.get(0).getValue());
                break;
            case 2:
                selectedIndex = 1;
                tvTransState.setText(optionList.get(1).getValue());
                break;
        }
        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);

        ReqEvent reqEvent = new ReqEvent();
        // Only which 1 posts the direct-merchant event; every other value posts the team event,
        // including values the switch above ignored.
        if (which == 1) {//直属商户
            reqEvent.setEvent("reqEventTransZy");
        } else {
            reqEvent.setEvent("reqEventTransTeam");
        }
        AppBus.getInstance().post(reqEvent);
    }

    @Override
    public void onTabSelect(int position) {
        Logger.d("===========onTabSelect:position:"+ position);
        // Both pages refresh whatever the selected position is.
        fragments.get(0).refresh();
        fragments.get(1).refresh();
        dropDownView.collapseDropDown();
    }
    @Override
    public void onTabReselect(int position) {
        Logger.d("===========onTabReselect:position:"+ position);
    }

    @OnClick({R.id.tv_trans_state})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_trans_state) {
            showDataRangePopup();
        }
    }

    /**
     * 显示信息弹窗
     *
     * @param msg 弹窗信息
     */
    private void showMessageDialog(String msg) {

        // A new dialog is built on every call.
        messageDialog = CommonNormalDialog.with(mContext)
                .setTitles("说明")
                .setMessage(msg, getResources().getColor(R.color.unify_txt_gravy))
                .setOneButton("知道了", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        messageDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Overrides the colour passed to setMessage just above and centres the message.
        messageDialog.getMessageTextView().setTextColor(getResources().getColor(R.color.gray_txt_color_1));
        messageDialog.getMessageTextView().setGravity(Gravity.CENTER);

        if (messageDialog != null && !messageDialog.isShowing()) {
            messageDialog.show();
        }
    }

    // Reads the outer fragments and tabTitles fields each time, so getCount is 2 here and titles
    // come from positions 0 and 1.
    private class TransStatisPagerAdapter extends FragmentPagerAdapter {
        public TransStatisPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public Fragment getItem(int position) {
            Logger.d("==============getItem: position:"+ position);
            return fragments.get(position);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }


}
