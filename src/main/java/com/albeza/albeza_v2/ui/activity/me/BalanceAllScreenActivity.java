/*
 * Filter screen for the balance list: it lets the user pick a begin date, an end date and a set of
 * transaction types, and also shows a tab row. Its starting state comes from the launching
 * Intent's bundle, which holds the titles, tab index, dates, type list and screenType. initView
 * builds the tabs and initData fills the fields and pre-checks the types. Every exit through
 * confirm, ll_select or a tab change returns a fresh bundle with the same keys via setResult and
 * closes without animation. screenType in that bundle is "1" only after confirm. The back key and
 * the back control instead close this screen and ask ActivityStack to close BalanceAllActivity as
 * well.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.bean.DataMenuInfo;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.view._tab.CustomTabEntity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.TabEntity;
import com.albeza.common.lib.view._tab.ViewFindUtils;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.util.DateRangeUtil;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.c.a.f.OnTimeSelectListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Registers the activity with ARouter under this path so it can be opened by path rather than by
 * class.
 */
@Route(path = "/me/BalanceAllScreenActivity")
public class BalanceAllScreenActivity extends BaseMvpActivity implements OnTabSelectListener {
    private static final int DEFAULT_INDEX = 0;
    @BindView(R.id.tv_begin_time)
    TextView beginTimeTv;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.btn_reset)
    Button btn_reset;
    @BindView(R.id.tv_end_time)
    TextView endTimeTv;
    /**
     * Found by id from the decor view in initView rather than injected, so it is null until
     * initView has run.
     */
    public SlidingTabLayout tabLayout;
    /**
     * Rebuilt on every exit path; it holds only the extras of the most recent exit.
     */
    private Intent resultIntent = null;
    /**
     * Read from the bundle in initView; the icon-id getters size their arrays from it, so they
     * fail if called before it is set.
     */
    private String[] titles = null;
    private int currentTabIndex = 0;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private View decorView = null;
    private List<AutoSelectItem> transTypeItems = new ArrayList();
    /**
     * beginTime and endTime hold "yyyy-MM-dd" strings from the date picker, or "" when no bound
     * has been chosen.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * Comma-separated values of the checked type items, the same format that initData splits.
     */
    private String transType = "";
    /**
     * Returned as "1" after confirm and "0" on every other exit that sets a result.
     */
    private String screenType = "0";
    /**
     * Used only for the delayed scroll-to-top posted in initData.
     */
    private Handler handler = new Handler();
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rl_begin_time;
    @BindView(R.id.rl_end_time)
    RelativeLayout rl_end_time;
    @BindView(R.id.gv_type_transType)
    MyGridView gv_type_transType;
    private AutoSelectAdapter4 typeAdapter;
    /**
     * Closes this screen and also asks ActivityStack to finish BalanceAllActivity, so backing out
     * here leaves both screens rather than returning to the list.
     */
    private void backToBalanceAll() {
        finish();
        ActivityStack.getInstance().finishActivity(BalanceAllActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_blance_screen;
    }

    protected int getCommonTabLayout() {
        return R.id.sliding_tablayout;
    }

    protected int[] getIconSelectIds() {
        // A freshly allocated int array, so every icon id is 0 and TabEntity receives no real icon
        // resource.
        return new int[this.titles.length];
    }

    protected int[] getIconUnselectIds() {
        return new int[this.titles.length];
    }

    protected String[] getTitles() {
        return this.titles;
    }

    @Override
    protected void initData() {
        Logger.d("BalanceAllScreenActivity-->initData");
        // Restores the tab passed in by the caller. setSelectDefaultIndex does nothing if
        // tabLayout is still null at this point.
        this.currentTabIndex = this.bundle.getInt("tabLayoutIndex");
        setSelectDefaultIndex(this.currentTabIndex);
        this.beginTime = this.bundle.getString("beginTime");
        this.endTime = this.bundle.getString("endTime");
        this.transType = this.bundle.getString("transType");
        // The adapter below is built on this same list, so the setChecked calls in the loop become
        // the adapter's initial state.
        this.transTypeItems = (List) this.bundle.getSerializable("transTypeList");
        this.screenType = this.bundle.getString("screenType");
        this.beginTimeTv.setText(this.beginTime);
        this.endTimeTv.setText(this.endTime);
        // Pre-checking runs only when the caller sent a non-empty screenType. Each value in
        // transType checks every item whose value equals it. For example, "a,b" checks the items
        // with value "a" and "b", and a value that matches no item is ignored.
        if (!TextUtils.isEmpty(this.screenType)) {
            for (String str : Arrays.asList(this.transType.split(","))) {
                for (AutoSelectItem autoSelectItem : this.transTypeItems) {
                    if (str.equals(autoSelectItem.getValue())) {
                        autoSelectItem.setChecked(true);
                    }
                }
            }
        }
        this.typeAdapter = new AutoSelectAdapter4(this.mContext, this.transTypeItems);
        // An empty transType means no filter, so any checked flags carried in the list are
        // cleared.
        if (TextUtils.isEmpty(this.transType)) {
            this.typeAdapter.clearChecked();
        }
        this.gv_type_transType.setAdapter(this.typeAdapter);
        // A color of 0 is fully transparent, which hides the grid's default press highlight; the
        // adapter's checked state is the only visual cue.
        this.gv_type_transType.setSelector(new ColorDrawable(0));
        // Rewrites transType from what the adapter reports as checked, so it reflects only values
        // that matched an item.
        this.transType = this.typeAdapter.getCheckedValues();
        this.gv_type_transType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override // android.widget.AdapterView.OnItemClickListener
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // Each tap flips one item. transType is not updated here; only confirm reads the
                // adapter again.
                BalanceAllScreenActivity.this.typeAdapter.toggleChecked(i);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
        // Waits 200 ms, presumably until the grid has laid out, then scrolls back to the top.
        this.handler.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                BalanceAllScreenActivity.this.scroll_view.scrollTo(0, 0);
            }
        }, 200L);
    }

    @Override
    protected void initView() {
        this.decorView = getWindow().getDecorView();
        this.tabLayout = (SlidingTabLayout) ViewFindUtils.find(this.decorView, getCommonTabLayout());
        // Requires a "titles" string array in the bundle. A missing array makes the loop below
        // fail on its length check.
        this.titles = this.bundle.getStringArray("titles");
        int i = 0;
        while (true) {
            String[] tabTitles = this.titles;
            // The loop exits only here, after one TabEntity has been added per title. The titles
            // are then handed to the tab layout, and this activity is registered as its selection
            // listener.
            if (i >= tabTitles.length) {
                this.tabLayout.setNotViewPager(tabTitles);
                this.tabLayout.setOnTabSelectListener(this);
                return;
            }
            // Both getters allocate a new array on each call, so one loop pass allocates two
            // arrays.
            this.tabEntities.add(new TabEntity(tabTitles[i], getIconSelectIds()[i], getIconUnselectIds()[i]));
            i++;
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back key pressed down
        if (i != 4 || keyEvent.getAction() != 0) {
            return super.onKeyDown(i, keyEvent);
        }
        backToBalanceAll();
        // Returning true consumes the press, so the default back handling (which would finish only
        // this screen) does not also run.
        return true;
    }

    protected void getCurrentTab(int i) {
        this.currentTabIndex = i;
    }

    @Override // com.albeza.common.lib.view._tab.listener.OnTabSelectListener
    public void onTabSelect(int i) {
        getCurrentTab(i);
        this.resultIntent = new Intent();
        // Replaces the inherited bundle field rather than reusing the incoming one, so only the
        // keys written here reach the caller.
        this.bundle = new Bundle();
        this.bundle.putInt("tabLayoutIndex", this.currentTabIndex);
        this.bundle.putString("beginTime", this.beginTime);
        this.bundle.putString("endTime", this.endTime);
        this.bundle.putString("transType", this.transType);
        this.screenType = "0";
        this.bundle.putString("screenType", "0");
        this.resultIntent.putExtras(this.bundle);
        setResult(RESULT_OK, this.resultIntent);
        finish();
        // Passing 0 for both animations makes the screen close with no transition.
        overridePendingTransition(0, 0);
    }

    @Override // com.albeza.common.lib.view._tab.listener.OnTabSelectListener
    public void onTabReselect(int i) {
    }

    @OnClick({R.id.btn_confirm, R.id.btn_reset, R.id.rl_begin_time, R.id.rl_end_time, R.id.ll_select})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.ll_select) {
            if (id != R.id.btn_reset) {
                if (id == R.id.btn_confirm) {
                    // Confirm is the only path that re-reads the grid, so the checked types reach
                    // the caller only from here.
                    this.transType = this.typeAdapter.getCheckedValues();
                    this.resultIntent = new Intent();
                    this.bundle = new Bundle();
                    this.bundle.putInt("tabLayoutIndex", this.currentTabIndex);
                    this.bundle.putString("beginTime", this.beginTime);
                    this.bundle.putString("endTime", this.endTime);
                    this.bundle.putString("transType", this.transType);
                    // Marks the result as an applied filter, as opposed to the "0" sent by
                    // ll_select and tab changes.
                    this.screenType = "1";
                    this.bundle.putString("screenType", "1");
                    this.resultIntent.putExtras(this.bundle);
                    setResult(RESULT_OK, this.resultIntent);
                    finish();
                    overridePendingTransition(0, 0);
                    return;
                } else if (id == R.id.rl_begin_time) {
                    DataMenuInfo dataMenuInfo = new DataMenuInfo();
                    dataMenuInfo.setDataType("");
                    // The picker offers dates from six months ago up to today.
                    dataMenuInfo.setEndDate(DateRangeUtil.getToday());
                    dataMenuInfo.setStartDate(DateRangeUtil.getSixMonthsAgo());
                    PickerDialogUtils2.showDateRangePicker(this.mContext, dataMenuInfo, new OnTimeSelectListener() {
                        @Override // d.c.a.f.OnTimeSelectListener
                        public void onTimeSelect(Date date, View v) {
                            String formatDate = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                            // A begin date later than a non-empty endTime is rejected: an error is
                            // shown and beginTime is cleared instead of kept. With no end date
                            // set, any date in range is accepted.
                            if (StringUtils.isNotEmpty(BalanceAllScreenActivity.this.endTime) && !DateUtils.isBeginNotAfterEnd(formatDate, BalanceAllScreenActivity.this.endTime, "")) {
                                BalanceAllScreenActivity.this.showError("开始时间不能大于结束时间");
                                BalanceAllScreenActivity.this.beginTime = "";
                                BalanceAllScreenActivity.this.beginTimeTv.setText("");
                                return;
                            }
                            BalanceAllScreenActivity.this.beginTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                            BalanceAllScreenActivity.this.beginTimeTv.setText(BalanceAllScreenActivity.this.beginTime);
                        }
                    });
                    return;
                } else if (id == R.id.rl_end_time) {
                    DataMenuInfo dataMenuInfo = new DataMenuInfo();
                    dataMenuInfo.setDataType("");
                    dataMenuInfo.setEndDate(DateRangeUtil.getToday());
                    dataMenuInfo.setStartDate(DateRangeUtil.getSixMonthsAgo());
                    PickerDialogUtils2.showDateRangePicker(this.mContext, dataMenuInfo, new OnTimeSelectListener() {
                        @Override // d.c.a.f.OnTimeSelectListener
                        public void onTimeSelect(Date date, View v) {
                            String formatDate = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                            // Debug log of the comparison result; the check that decides is the
                            // one on the next line.
                            Logger.d("===========TimeUtil.compareDate(beginTime,endTimeTemp,\"\")::" + DateUtils.isBeginNotAfterEnd(BalanceAllScreenActivity.this.beginTime, formatDate, ""));
                            // Mirror of the begin-date check: an end date earlier than a non-empty
                            // beginTime clears endTime and shows an error.
                            if (StringUtils.isNotEmpty(BalanceAllScreenActivity.this.beginTime) && !DateUtils.isBeginNotAfterEnd(BalanceAllScreenActivity.this.beginTime, formatDate, "")) {
                                BalanceAllScreenActivity.this.showError("结束时间不能小于开始时间");
                                BalanceAllScreenActivity.this.endTime = "";
                                BalanceAllScreenActivity.this.endTimeTv.setText("");
                                return;
                            }
                            BalanceAllScreenActivity.this.endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                            BalanceAllScreenActivity.this.endTimeTv.setText(BalanceAllScreenActivity.this.endTime);
                        }
                    });
                    return;
                } else {
                    return;
                }
            }
            // Reset clears the labels, the grid and all three filter fields, but it sends no
            // result; the cleared state reaches the caller only through a later exit.
            this.beginTimeTv.setText("");
            this.endTimeTv.setText("");
            this.typeAdapter.clearChecked();
            this.beginTime = "";
            this.endTime = "";
            this.transType = "";
            return;
        }
        // ll_select leaves with the current dates and the transType last set by initData or reset,
        // not the grid's current state, and with screenType "0".
        this.resultIntent = new Intent();
        this.bundle = new Bundle();
        this.bundle.putInt("tabLayoutIndex", this.currentTabIndex);
        this.bundle.putString("beginTime", this.beginTime);
        this.bundle.putString("endTime", this.endTime);
        this.bundle.putString("transType", this.transType);
        this.screenType = "0";
        this.bundle.putString("screenType", "0");
        this.resultIntent.putExtras(this.bundle);
        setResult(RESULT_OK, this.resultIntent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void eventOnClick() {
        // The back control in the header uses the same double close as the back key. The tracking
        // call runs after the finish requests.
        this.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            @SensorsDataInstrumented
            public void onClick(View view) {
                BalanceAllScreenActivity.this.backToBalanceAll();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Despite its name, this only reports the current tab index.
     */
    protected int setCurrentTab() {
        return this.currentTabIndex;
    }

    protected void setSelectDefaultIndex(int i) {
        SlidingTabLayout slidingTabLayout = this.tabLayout;
        // Guards against being called before initView has found the tab layout.
        if (slidingTabLayout != null) {
            slidingTabLayout.setCurrentTabNoViewPager(i);
        }
    }

    @Override
    protected String setTitle() {
        return "余额";
    }
}
