/*
 * Binds the team-member detail screen's views to MemberInfoAct's fields and wires its click
 * handlers, using ButterKnife's Unbinder contract. The constructor looks up every required view by
 * id in the given root and stores it on the activity. It attaches a debounced listener to seven
 * views, and every one of them calls the same target.onViewClicked, which therefore has to tell
 * the views apart by the View it receives. Those seven views are also kept in this object so that
 * unbind can detach their listeners. unbind then nulls every activity field it set and may run
 * only once.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.shop_library.view.HorizontalItemView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.android.material.appbar.AppBarLayout;

public class MemberInfoAct_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is set in the constructor and set back to null by unbind, and that
     * null is how a second unbind call is detected.
     */
    private MemberInfoAct target;

    /**
     * These seven views are the ones that carry click listeners. They are kept here because unbind
     * must call setOnClickListener(null) on each, and three of them (tv_jyqst_title,
     * ll_stock_nums, tv_stock_title) are not stored in any activity field.
     */
    private View viewTvAnDay;
    private View viewTvAnMonth;
    private View viewTvTochangeT0Cuserleavel;
    private View viewTvThismonthTitle;
    private View viewTvJyqstTitle;
    private View viewLlStockNums;
    private View viewTvStockTitle;

    /**
     * Uses the activity window's decor view as the search root, so every id below must already be
     * inflated in the window when this runs; otherwise the first findRequired* call throws.
     */
    @UiThread
    public MemberInfoAct_ViewBinding(MemberInfoAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and the field cleared before any other work, so that a repeated
        // unbind call fails at the null check instead of nulling an already-released activity.
        MemberInfoAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field that the constructor assigned, so the activity holds no view
        // references after unbind; code in MemberInfoAct that runs later must expect these fields
        // to be null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvInviteName = null;
        target.hivRegisterTime = null;
        target.hivRzStatus = null;
        target.hivRzTime = null;
        target.hivUserLeval = null;
        target.hivTeamNums = null;
        target.hivMonthJyl = null;
        target.hivTotalJyl = null;
        target.imageView = null;
        target.hivFr = null;
        target.blcNewActivationTrend = null;
        target.blcNewComplianceTrendChart = null;
        target.blcTransactionTrendChartt = null;
        target.blcAverageTransactionTrendChart = null;
        target.ivManagerTeamleaderCircle = null;
        target.hivUserid = null;
        target.flAvatarContainer = null;
        target.hivTzbhdj = null;
        target.tvMemberStatus = null;
        target.btTochangeUserleavel = null;
        target.hivUserLeavel = null;
        target.hivLjXscgjjNums = null;
        target.hivLjHbxfjjNums = null;
        target.hivMerchantNums = null;
        target.tvAnDay = null;
        target.tvAnMonth = null;
        target.llSelectDayMonth = null;
        target.tvTransactionChartUnit = null;
        target.tvPerhouseholeUnit = null;
        target.ivTeamMemberTocall = null;
        target.tvToOpearTeamleader = null;
        target.llMemberMiddleContainer = null;
        target.tvYhsfTitle = null;
        target.hivMinimumLevel = null;
        target.hivProfitProtectTime = null;
        target.rlTopCountNum = null;
        target.btTochangeItocuserleavel = null;
        target.hivTzbjzsj = null;
        target.hivStockNums = null;
        target.appBarLayout = null;
        target.tvTeamDataTitle = null;
        target.ivMemberExplain = null;
        target.tvTochangeT0Cuserleavel = null;
        target.tvLevealValue = null;
        target.rlLevealFlag = null;
        target.hivEndOfProtectionTime = null;
        target.tvHjjxqstTitle = null;
        target.tvStockNumsValue = null;
        target.llStockData = null;
        target.ivStockGravy = null;
        target.tvStockNodata = null;
        target.slvStock = null;
        target.tvThismonthValue = null;
        target.tvThismonthTitle = null;

        // Each listener is removed before the reference is dropped. The listeners are anonymous
        // classes that hold the final target, so leaving them attached would keep the activity
        // reachable from its views. These calls have no null check, so they rely on the
        // constructor having completed.
        viewTvAnDay.setOnClickListener(null);
        viewTvAnDay = null;
        viewTvAnMonth.setOnClickListener(null);
        viewTvAnMonth = null;
        viewTvTochangeT0Cuserleavel.setOnClickListener(null);
        viewTvTochangeT0Cuserleavel = null;
        viewTvThismonthTitle.setOnClickListener(null);
        viewTvThismonthTitle = null;
        viewTvJyqstTitle.setOnClickListener(null);
        viewTvJyqstTitle = null;
        viewLlStockNums.setOnClickListener(null);
        viewLlStockNums = null;
        viewTvStockTitle.setOnClickListener(null);
        viewTvStockTitle = null;
    }

    /**
     * Binds against an arbitrary root view. Each findRequiredViewAsType call throws
     * IllegalStateException, naming the field from its description string, when the id is missing
     * from source or the view is not of the requested class, so a layout change that drops or
     * retypes one of these ids breaks the screen at bind time.
     */
    @UiThread
    public MemberInfoAct_ViewBinding(final MemberInfoAct target, View source) {
        this.target = target;

        // ivBack is looked up with TextView.class, so the view behind R.id.iv_back must be a
        // TextView or a subclass of it, whatever its name suggests.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
        target.hivRegisterTime = Utils.findRequiredViewAsType(source, R.id.hiv_register_time, "field 'hivRegisterTime'", HorizontalItemView.class);
        target.hivRzStatus = Utils.findRequiredViewAsType(source, R.id.hiv_rz_status, "field 'hivRzStatus'", HorizontalItemView.class);
        target.hivRzTime = Utils.findRequiredViewAsType(source, R.id.hiv_rz_time, "field 'hivRzTime'", HorizontalItemView.class);
        target.hivUserLeval = Utils.findRequiredViewAsType(source, R.id.hiv_user_leval, "field 'hivUserLeval'", HorizontalItemView.class);
        target.hivTeamNums = Utils.findRequiredViewAsType(source, R.id.hiv_team_nums, "field 'hivTeamNums'", HorizontalItemView.class);
        target.hivMonthJyl = Utils.findRequiredViewAsType(source, R.id.hiv_month_jyl, "field 'hivMonthJyl'", HorizontalItemView.class);
        target.hivTotalJyl = Utils.findRequiredViewAsType(source, R.id.hiv_total_jyl, "field 'hivTotalJyl'", HorizontalItemView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
        target.hivFr = Utils.findRequiredViewAsType(source, R.id.hiv_fr, "field 'hivFr'", HorizontalItemView.class);
        target.blcNewActivationTrend = Utils.findRequiredViewAsType(source, R.id.blc_newActivationTrend, "field 'blcNewActivationTrend'", BroLineChart.class);
        target.blcNewComplianceTrendChart = Utils.findRequiredViewAsType(source, R.id.blc_newComplianceTrendChart, "field 'blcNewComplianceTrendChart'", BroLineChart.class);
        target.blcTransactionTrendChartt = Utils.findRequiredViewAsType(source, R.id.blc_transactionTrendChartt, "field 'blcTransactionTrendChartt'", BroLineChart.class);
        target.blcAverageTransactionTrendChart = Utils.findRequiredViewAsType(source, R.id.blc_averageTransactionTrendChart, "field 'blcAverageTransactionTrendChart'", BroLineChart.class);
        target.ivManagerTeamleaderCircle = Utils.findRequiredViewAsType(source, R.id.iv_manager_teamleader_circle, "field 'ivManagerTeamleaderCircle'", ImageView.class);
        target.hivUserid = Utils.findRequiredViewAsType(source, R.id.hiv_userid, "field 'hivUserid'", HorizontalItemView.class);
        target.flAvatarContainer = Utils.findRequiredViewAsType(source, R.id.fl_avatar_container, "field 'flAvatarContainer'", FrameLayout.class);
        target.hivTzbhdj = Utils.findRequiredViewAsType(source, R.id.hiv_tzbhdj, "field 'hivTzbhdj'", HorizontalItemView.class);
        target.tvMemberStatus = Utils.findRequiredViewAsType(source, R.id.tv_member_status, "field 'tvMemberStatus'", TextView.class);
        target.btTochangeUserleavel = Utils.findRequiredViewAsType(source, R.id.bt_tochange_userleavel, "field 'btTochangeUserleavel'", TextView.class);
        target.hivUserLeavel = Utils.findRequiredViewAsType(source, R.id.hiv_user_leavel, "field 'hivUserLeavel'", HorizontalItemView.class);
        target.hivLjXscgjjNums = Utils.findRequiredViewAsType(source, R.id.hiv_lj_xscgjj_nums, "field 'hivLjXscgjjNums'", HorizontalItemView.class);
        target.hivLjHbxfjjNums = Utils.findRequiredViewAsType(source, R.id.hiv_lj_hbxfjj_nums, "field 'hivLjHbxfjjNums'", HorizontalItemView.class);
        target.hivMerchantNums = Utils.findRequiredViewAsType(source, R.id.hiv_merchant_nums, "field 'hivMerchantNums'", HorizontalItemView.class);
        // One local is reused for each view that needs both a field and a listener: it is found
        // once, cast into the field, kept in its binding field for unbind, and then given the
        // listener.
        View view;
        // The description mentions both the field and onViewClicked, so a missing-view error names
        // both bindings that depend on this id.
        view = Utils.findRequiredView(source, R.id.tv_an_day, "field 'tvAnDay' and method 'onViewClicked'");
        target.tvAnDay = Utils.castView(view, R.id.tv_an_day, "field 'tvAnDay'", TextView.class);
        viewTvAnDay = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier debounced click is
        // still being handled (it re-enables after a post to the main thread), so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_an_month, "field 'tvAnMonth' and method 'onViewClicked'");
        target.tvAnMonth = Utils.castView(view, R.id.tv_an_month, "field 'tvAnMonth'", TextView.class);
        viewTvAnMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from here to tv_tochange_t0_cuserleavel are bound for display only and get no
        // listener from this class.
        target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
        target.tvTransactionChartUnit = Utils.findRequiredViewAsType(source, R.id.tv_transaction_chart_unit, "field 'tvTransactionChartUnit'", TextView.class);
        target.tvPerhouseholeUnit = Utils.findRequiredViewAsType(source, R.id.tv_perhousehole_unit, "field 'tvPerhouseholeUnit'", TextView.class);
        target.ivTeamMemberTocall = Utils.findRequiredViewAsType(source, R.id.iv_team_member_tocall, "field 'ivTeamMemberTocall'", ImageView.class);
        target.tvToOpearTeamleader = Utils.findRequiredViewAsType(source, R.id.tv_to_opear_teamleader, "field 'tvToOpearTeamleader'", TextView.class);
        target.llMemberMiddleContainer = Utils.findRequiredViewAsType(source, R.id.ll_member_middle_container, "field 'llMemberMiddleContainer'", LinearLayout.class);
        target.tvYhsfTitle = Utils.findRequiredViewAsType(source, R.id.tv_yhsf_title, "field 'tvYhsfTitle'", TextView.class);
        target.hivMinimumLevel = Utils.findRequiredViewAsType(source, R.id.hiv_minimum_level, "field 'hivMinimumLevel'", HorizontalItemView.class);
        target.hivProfitProtectTime = Utils.findRequiredViewAsType(source, R.id.hiv_profit_protect_time, "field 'hivProfitProtectTime'", HorizontalItemView.class);
        target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        target.btTochangeItocuserleavel = Utils.findRequiredViewAsType(source, R.id.bt_tochange_itocuserleavel, "field 'btTochangeItocuserleavel'", TextView.class);
        target.hivTzbjzsj = Utils.findRequiredViewAsType(source, R.id.hiv_tzbjzsj, "field 'hivTzbjzsj'", HorizontalItemView.class);
        target.hivStockNums = Utils.findRequiredViewAsType(source, R.id.hiv_stock_nums, "field 'hivStockNums'", HorizontalItemView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tvTeamDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_team_data_title, "field 'tvTeamDataTitle'", TextView.class);
        target.ivMemberExplain = Utils.findRequiredViewAsType(source, R.id.iv_member_explain, "field 'ivMemberExplain'", ImageView.class);
        // Same pattern as tv_an_day: the view gets a field, a stored reference for unbind, and a
        // listener that routes to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_tochange_t0_cuserleavel, "field 'tvTochangeT0Cuserleavel' and method 'onViewClicked'");
        target.tvTochangeT0Cuserleavel = Utils.castView(view, R.id.tv_tochange_t0_cuserleavel, "field 'tvTochangeT0Cuserleavel'", TextView.class);
        viewTvTochangeT0Cuserleavel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLevealValue = Utils.findRequiredViewAsType(source, R.id.tv_leveal_value, "field 'tvLevealValue'", TextView.class);
        target.rlLevealFlag = Utils.findRequiredViewAsType(source, R.id.rl_leveal_flag, "field 'rlLevealFlag'", RelativeLayout.class);
        target.hivEndOfProtectionTime = Utils.findRequiredViewAsType(source, R.id.hiv_endOfProtection_time, "field 'hivEndOfProtectionTime'", HorizontalItemView.class);
        target.tvHjjxqstTitle = Utils.findRequiredViewAsType(source, R.id.tv_hjjxqst_title, "field 'tvHjjxqstTitle'", TextView.class);
        target.tvStockNumsValue = Utils.findRequiredViewAsType(source, R.id.tv_stock_nums_value, "field 'tvStockNumsValue'", TextView.class);
        target.llStockData = Utils.findRequiredViewAsType(source, R.id.ll_stock_data, "field 'llStockData'", LinearLayout.class);
        target.ivStockGravy = Utils.findRequiredViewAsType(source, R.id.iv_stock_gravy, "field 'ivStockGravy'", ImageView.class);
        target.tvStockNodata = Utils.findRequiredViewAsType(source, R.id.tv_stock_nodata, "field 'tvStockNodata'", TextView.class);
        target.slvStock = Utils.findRequiredViewAsType(source, R.id.slv_stock, "field 'slvStock'", ScrollListView.class);
        target.tvThismonthValue = Utils.findRequiredViewAsType(source, R.id.tv_thismonth_value, "field 'tvThismonthValue'", TextView.class);
        // tv_thismonth_title is both bound to a field and clickable, while the tv_thismonth_value
        // just above it is bound without a listener.
        view = Utils.findRequiredView(source, R.id.tv_thismonth_title, "field 'tvThismonthTitle' and method 'onViewClicked'");
        target.tvThismonthTitle = Utils.castView(view, R.id.tv_thismonth_title, "field 'tvThismonthTitle'", TextView.class);
        viewTvThismonthTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view gets only a listener and no activity field; viewTvJyqstTitle is the only
        // reference that lets unbind detach it.
        view = Utils.findRequiredView(source, R.id.tv_jyqst_title, "method 'onViewClicked'");
        viewTvJyqstTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_stock_nums is a container, so taps anywhere inside it that child views don't consume
        // also reach onViewClicked, with the container as the argument.
        view = Utils.findRequiredView(source, R.id.ll_stock_nums, "method 'onViewClicked'");
        viewLlStockNums = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last listener-only binding; like the two before it, it is found with
        // findRequiredView and never cast, so any View type works for this id.
        view = Utils.findRequiredView(source, R.id.tv_stock_title, "method 'onViewClicked'");
        viewTvStockTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
}
