/*
 * Binds the views of a DataOptFragments layout to that fragment's fields and sends clicks on many
 * of those views to its one onViewClicked method, using ButterKnife's Unbinder contract. The
 * constructor looks up each view in source by resource id, casts it to the field's declared type
 * and assigns it to target. For every clickable view it also keeps the View in a private field
 * here and attaches a debouncing listener. unbind undoes all of this: it clears the target fields,
 * detaches each listener and drops the stored views, and a second call throws. The constructor
 * must run first, both calls are meant for the UI thread, and the binder holds the fragment only
 * between those two calls.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.AutoBroLineChart;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.HListViewScrollView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_ltb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lecho.lib.hellocharts.view.PieChartView;

/**
 * Each clickable view gets one private field so unbind can later remove its listener; views that
 * are only bound and never clicked have no field here.
 */
public class DataOptFragments_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; unbind also uses it as a guard, since null means the
   * bindings were already cleared.
   */
  private DataOptFragments target;

  private View viewThisday;

  private View viewThismonth;

  /**
   * Holds the iv_volume_total image, which is distinct from viewVolumeTotal (tv_volume_total);
   * both forward to the same handler.
   */
  private View viewVolumeTotalIcon;

  private View viewDataScopeType;

  private View viewVolumeTotal;

  private View viewAchievementState;

  private View viewDataSortAll;

  private View viewDataSortZs;

  private View viewDataSortTeam;

  private View viewTransactionAmount;

  private View viewTransactionNumber;

  private View viewRefundTransaction;

  private View viewAddmerMember;

  private View viewReachNumber;

  private View viewActivationNumber;

  private View viewReceiveNumber;

  private View viewTopTransAmount;

  private View viewDataType;

  private View viewSearchSelect;

  private View viewAnDay;

  private View viewAnMonth;

  private View viewHjjxqstExplain;

  private View viewOptJylTitle;

  private View viewJyqstTitle;

  private View viewMydevTotal;

  private View viewMydevBeactives;

  /**
   * This field and the three around it hold the rl_mydev containers, which have no matching field
   * on the fragment; this is the only reference to them.
   */
  private View viewMydevUnderass;

  private View viewMydevOverass;

  /**
   * Runs once per inflated view hierarchy; source must be the root that contains every id listed
   * below, or construction stops at the first missing one.
   */
  @UiThread
  public DataOptFragments_ViewBinding(final DataOptFragments target, View source) {
    this.target = target;

    // Reused scratch variable for every clickable lookup, so each stored view field must be
    // assigned before view is overwritten by the next lookup.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not a TitleBar, so a layout change surfaces here rather than as a later
    // NullPointerException.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // The quoted description only feeds the exception message when the id is missing; it names
    // both the field and the handler so the failure points to both bindings.
    view = Utils.findRequiredView(source, R.id.ll_thisday, "field 'll_thisday' and method 'onViewClicked'");
    // Lookup and cast are split so the same untyped View can also be stored in viewThisday;
    // castView throws if the view is not a LinearLayout.
    target.llThisday = Utils.castView(view, R.id.ll_thisday, "field 'llThisday'", LinearLayout.class);
    viewThisday = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
    // double tap runs onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor parameter, not this.target, so clicks still reach
        // the fragment until unbind removes the listener. Every listener calls this same method,
        // so onViewClicked must tell the source apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thismonth, "field 'll_thismonth' and method 'onViewClicked'");
    target.llThismonth = Utils.castView(view, R.id.ll_thismonth, "field 'llThismonth'", LinearLayout.class);
    viewThismonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The day and month labels are bound without listeners; taps are handled through the
    // ll_thisday and ll_thismonth views wired above.
    target.tvThisday = Utils.findRequiredViewAsType(source, R.id.tv_thisday, "field 'tvThisday'", TextView.class);
    target.tvThismonth = Utils.findRequiredViewAsType(source, R.id.tv_thismonth, "field 'tvThismonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_volume_total, "field 'ivVolumeTotal' and method 'onViewClicked'");
    target.ivVolumeTotal = Utils.castView(view, R.id.iv_volume_total, "field 'ivVolumeTotal'", ImageView.class);
    viewVolumeTotalIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is camel case rather than underscored, unlike most ids here, so renaming it in the
    // layout requires changing both the lookup and the cast.
    view = Utils.findRequiredView(source, R.id.tvDataScopeType, "field 'tvDataScopeType' and method 'onViewClicked'");
    target.tvDataScopeType = Utils.castView(view, R.id.tvDataScopeType, "field 'tvDataScopeType'", TextView.class);
    viewDataScopeType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares onViewClicked with the iv_volume_total icon above, so a handler that switches on id
    // can give the text and the icon the same or different behaviour.
    view = Utils.findRequiredView(source, R.id.tv_volume_total, "field 'tvVolumeTotal' and method 'onViewClicked'");
    target.tvVolumeTotal = Utils.castView(view, R.id.tv_volume_total, "field 'tvVolumeTotal'", TextView.class);
    viewVolumeTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout, the more label and the sort background below are bound for the
    // fragment's own use only and get no click handling here.
    target.refreshLayoutData = Utils.findRequiredViewAsType(source, R.id.refreshLayout_data, "field 'refreshLayoutData'", SmartRefreshLayout.class);
    target.tvDataMore = Utils.findRequiredViewAsType(source, R.id.tv_data_more, "field 'tvDataMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_achievement_state, "field 'tvAchievementState' and method 'onViewClicked'");
    target.tvAchievementState = Utils.castView(view, R.id.tv_achievement_state, "field 'tvAchievementState'", TextView.class);
    viewAchievementState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_data_sort_bg = Utils.findRequiredViewAsType(source, R.id.ll_data_sort_bg, "field 'll_data_sort_bg'", LinearLayout.class);
    // Each of the three sort options, all, zs and team, is a separate clickable TextView, so the
    // handler receives the exact option tapped.
    view = Utils.findRequiredView(source, R.id.tv_data_sort_all, "field 'tv_data_sort_all' and method 'onViewClicked'");
    target.tv_data_sort_all = Utils.castView(view, R.id.tv_data_sort_all, "field 'tv_data_sort_all'", TextView.class);
    viewDataSortAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_sort_zs, "field 'tv_data_sort_zs' and method 'onViewClicked'");
    target.tv_data_sort_zs = Utils.castView(view, R.id.tv_data_sort_zs, "field 'tv_data_sort_zs'", TextView.class);
    viewDataSortZs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_sort_team, "field 'tv_data_sort_team' and method 'onViewClicked'");
    target.tv_data_sort_team = Utils.castView(view, R.id.tv_data_sort_team, "field 'tv_data_sort_team'", TextView.class);
    viewDataSortTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on each metric follows the same pair: the value TextView is bound plain, and its
    // ll_ row gets the listener. When the row is tapped, p0 is the LinearLayout, so the handler
    // must match ll_ ids, not tv_ ids.
    target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_amount, "field 'tvTransactionAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transaction_amount, "field 'llTransactionAmount' and method 'onViewClicked'");
    target.llTransactionAmount = Utils.castView(view, R.id.ll_transaction_amount, "field 'llTransactionAmount'", LinearLayout.class);
    viewTransactionAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_number, "field 'tvTransactionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transaction_number, "field 'llTransactionNumber' and method 'onViewClicked'");
    target.llTransactionNumber = Utils.castView(view, R.id.ll_transaction_number, "field 'llTransactionNumber'", LinearLayout.class);
    viewTransactionNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refund pair uses underscore field names on the fragment, unlike its neighbours; the
    // fields named in these strings must match the fragment exactly.
    target.tv_refund_transaction = Utils.findRequiredViewAsType(source, R.id.tv_refund_transaction, "field 'tv_refund_transaction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_refund_transaction, "field 'll_refund_transaction' and method 'onViewClicked'");
    target.ll_refund_transaction = Utils.castView(view, R.id.ll_refund_transaction, "field 'll_refund_transaction'", LinearLayout.class);
    viewRefundTransaction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddmerMember = Utils.findRequiredViewAsType(source, R.id.tv_addmer_member, "field 'tvAddmerMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addmer_member, "field 'llAddmerMember' and method 'onViewClicked'");
    target.llAddmerMember = Utils.castView(view, R.id.ll_addmer_member, "field 'llAddmerMember'", LinearLayout.class);
    viewAddmerMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReachNumber = Utils.findRequiredViewAsType(source, R.id.tv_reach_number, "field 'tvReachNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reach_number, "field 'llReachNumber' and method 'onViewClicked'");
    target.llReachNumber = Utils.castView(view, R.id.ll_reach_number, "field 'llReachNumber'", LinearLayout.class);
    viewReachNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivationNumber = Utils.findRequiredViewAsType(source, R.id.tv_activation_number, "field 'tvActivationNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activation_number, "field 'llActivationNumber' and method 'onViewClicked'");
    target.llActivationNumber = Utils.castView(view, R.id.ll_activation_number, "field 'llActivationNumber'", LinearLayout.class);
    viewActivationNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReceiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_receive_number, "field 'tvReceiveNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_number, "field 'llReceiveNumber' and method 'onViewClicked'");
    target.llReceiveNumber = Utils.castView(view, R.id.ll_receive_number, "field 'llReceiveNumber'", LinearLayout.class);
    viewReceiveNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order is reversed for this pair: the clickable row is bound before its text view.
    // Binding order has no effect on behaviour, since each lookup is independent.
    view = Utils.findRequiredView(source, R.id.ll_topTransAmount, "field 'llTopTransAmount' and method 'onViewClicked'");
    target.llTopTransAmount = Utils.castView(view, R.id.ll_topTransAmount, "field 'llTopTransAmount'", LinearLayout.class);
    viewTopTransAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_toptrans_amount = Utils.findRequiredViewAsType(source, R.id.tv_toptrans_amount, "field 'tv_toptrans_amount'", TextView.class);
    // These four device count labels carry no listeners; clicks on that area arrive through the
    // four rl_mydev containers bound at the end of the constructor.
    target.tvDevCountNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_count_number, "field 'tvDevCountNumber'", TextView.class);
    target.tvDevDjhNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_djh_number, "field 'tvDevDjhNumber'", TextView.class);
    target.tvDevKhzNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_khz_number, "field 'tvDevKhzNumber'", TextView.class);
    target.tvDevKhjsNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_khjs_number, "field 'tvDevKhjsNumber'", TextView.class);
    // The PieChartView comes from the hellocharts library; the fragment receives only the
    // reference, and no data or listener is set on it here.
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChartView'", PieChartView.class);
    // The data type text and the search select row below are both clickable and both forward to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_data_type, "field 'tvDataType' and method 'onViewClicked'");
    target.tvDataType = Utils.castView(view, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
    viewDataType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_select, "field 'llSearchSelect' and method 'onViewClicked'");
    target.llSearchSelect = Utils.castView(view, R.id.ll_search_select, "field 'llSearchSelect'", LinearLayout.class);
    viewSearchSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ranking title and ranking table are each an HListViewScrollView, with separate
    // LinearLayouts for the first column and the remaining content; they are bound only and not
    // linked together here.
    target.h_scrollview_ranking_title = Utils.findRequiredViewAsType(source, R.id.h_scrollview_ranking_title, "field 'h_scrollview_ranking_title'", HListViewScrollView.class);
    target.tv_firstcolumn = Utils.findRequiredViewAsType(source, R.id.tv_firstcolumn, "field 'tv_firstcolumn'", TextView.class);
    target.ll_firstcolumn_title = Utils.findRequiredViewAsType(source, R.id.ll_firstcolumn_title, "field 'll_firstcolumn_title'", LinearLayout.class);
    target.h_scrollview_ranking_table = Utils.findRequiredViewAsType(source, R.id.h_scrollview_ranking_table, "field 'h_scrollview_ranking_table'", HListViewScrollView.class);
    target.ll_firstcolumn_table_content = Utils.findRequiredViewAsType(source, R.id.ll_firstcolumn_table_content, "field 'll_firstcolumn_table_content'", LinearLayout.class);
    target.ll_table_content = Utils.findRequiredViewAsType(source, R.id.ll_table_content, "field 'll_table_content'", LinearLayout.class);
    // These containers and the ones that follow group whole sections; they are bound so the
    // fragment can show or hide them, and none takes clicks here.
    target.llMinesIncludeTrend = Utils.findRequiredViewAsType(source, R.id.ll_mines_include_trend, "field 'llMinesIncludeTrend'", LinearLayout.class);
    target.llMinesIncludeRankingList = Utils.findRequiredViewAsType(source, R.id.ll_mines_include_ranking_list, "field 'llMinesIncludeRankingList'", LinearLayout.class);
    target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
    // The day and month toggles are clickable TextViews, so p0 is the TextView itself, unlike the
    // metric rows above.
    view = Utils.findRequiredView(source, R.id.tv_an_day, "field 'tvAnDay' and method 'onViewClicked'");
    target.tvAnDay = Utils.castView(view, R.id.tv_an_day, "field 'tvAnDay'", TextView.class);
    viewAnDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_an_month, "field 'tvAnMonth' and method 'onViewClicked'");
    target.tvAnMonth = Utils.castView(view, R.id.tv_an_month, "field 'tvAnMonth'", TextView.class);
    viewAnMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each trend metric binds a TextView, a BroLineChart and an AutoBroLineChart. The business
    // chart pair comes first, then the four AutoBroLineCharts together, then the TextView and
    // BroLineChart for each remaining metric.
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.blcBusiness = Utils.findRequiredViewAsType(source, R.id.blc_business, "field 'blcBusiness'", BroLineChart.class);
    target.autoblc_business = Utils.findRequiredViewAsType(source, R.id.autoblc_business, "field 'autoblc_business'", AutoBroLineChart.class);
    target.autoblc_new_activation = Utils.findRequiredViewAsType(source, R.id.autoblc_new_activation, "field 'autoblc_new_activation'", AutoBroLineChart.class);
    target.autoblc_new_standard = Utils.findRequiredViewAsType(source, R.id.autoblc_new_standard, "field 'autoblc_new_standard'", AutoBroLineChart.class);
    target.autoblc_new_receive_dev = Utils.findRequiredViewAsType(source, R.id.autoblc_new_receive_dev, "field 'autoblc_new_receive_dev'", AutoBroLineChart.class);
    target.autoblc_per_household = Utils.findRequiredViewAsType(source, R.id.autoblc_per_household, "field 'autoblc_per_household'", AutoBroLineChart.class);
    target.tvNewActivation = Utils.findRequiredViewAsType(source, R.id.tv_new_activation, "field 'tvNewActivation'", TextView.class);
    target.blcNewActivation = Utils.findRequiredViewAsType(source, R.id.blc_new_activation, "field 'blcNewActivation'", BroLineChart.class);
    target.tvNewStandard = Utils.findRequiredViewAsType(source, R.id.tv_new_standard, "field 'tvNewStandard'", TextView.class);
    target.blcNewStandard = Utils.findRequiredViewAsType(source, R.id.blc_new_standard, "field 'blcNewStandard'", BroLineChart.class);
    target.tvNewReceiveDev = Utils.findRequiredViewAsType(source, R.id.tv_new_receive_dev, "field 'tvNewReceiveDev'", TextView.class);
    target.blcNewReceiveDev = Utils.findRequiredViewAsType(source, R.id.blc_new_receive_dev, "field 'blcNewReceiveDev'", BroLineChart.class);
    target.tvPerHousehold = Utils.findRequiredViewAsType(source, R.id.tv_per_household, "field 'tvPerHousehold'", TextView.class);
    target.blcPerHousehold = Utils.findRequiredViewAsType(source, R.id.blc_per_household, "field 'blcPerHousehold'", BroLineChart.class);
    // Section title labels, the top count label, the app bar and the two section title rows are
    // plain bindings with no listener.
    target.tvThismonthYjTitle = Utils.findRequiredViewAsType(source, R.id.tv_thismonth_yj_title, "field 'tvThismonthYjTitle'", TextView.class);
    target.tvMinedevTitle = Utils.findRequiredViewAsType(source, R.id.tv_minedev_title, "field 'tvMinedevTitle'", TextView.class);
    target.tv_top_count_num = Utils.findRequiredViewAsType(source, R.id.tv_top_count_num, "field 'tv_top_count_num'", TextView.class);
    // The AppBarLayout is from the Material components library and is bound like any other view;
    // no offset listener is attached here.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.ll_trend_title = Utils.findRequiredViewAsType(source, R.id.ll_trend_title, "field 'll_trend_title'", LinearLayout.class);
    target.ll_rankinglist_title = Utils.findRequiredViewAsType(source, R.id.ll_rankinglist_title, "field 'll_rankinglist_title'", LinearLayout.class);
    // The explain icon is an ImageView rather than a row, so castView checks for ImageView; a
    // layout change to another type fails here.
    view = Utils.findRequiredView(source, R.id.iv_hjjxqst_explain, "field 'ivHjjxqstExplain' and method 'onViewClicked'");
    target.ivHjjxqstExplain = Utils.castView(view, R.id.iv_hjjxqst_explain, "field 'ivHjjxqstExplain'", ImageView.class);
    viewHjjxqstExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDjhFlag = Utils.findRequiredViewAsType(source, R.id.tv_djh_flag, "field 'tvDjhFlag'", TextView.class);
    // The two title TextViews below are themselves clickable, so p0 is the title view.
    view = Utils.findRequiredView(source, R.id.tv_opt_jyl_title, "field 'tvOptJylTitle' and method 'onViewClicked'");
    target.tvOptJylTitle = Utils.castView(view, R.id.tv_opt_jyl_title, "field 'tvOptJylTitle'", TextView.class);
    viewOptJylTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This title's fragment field uses an underscore name, while its stored view field is
    // viewJyqstTitle; both names must stay in step with their uses.
    view = Utils.findRequiredView(source, R.id.tv_jyqst_title, "field 'tv_jyqst_title' and method 'onViewClicked'");
    target.tv_jyqst_title = Utils.castView(view, R.id.tv_jyqst_title, "field 'tv_jyqst_title'", TextView.class);
    viewJyqstTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because the fragment has no field for this container;
    // the View is reachable only through viewMydevTotal. findRequiredView still throws if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.rl_mydev_total_container, "method 'onViewClicked'");
    viewMydevTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same shape as the total container: lookup, store, listener, with no fragment field.
    view = Utils.findRequiredView(source, R.id.rl_mydev_beactives_container, "method 'onViewClicked'");
    viewMydevBeactives = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same shape as the two containers above; onViewClicked tells these containers apart by id.
    view = Utils.findRequiredView(source, R.id.rl_mydev_underass_container, "method 'onViewClicked'");
    viewMydevUnderass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; after it returns, every field named above is non-null on target, since each
    // lookup either succeeds or throws.
    view = Utils.findRequiredView(source, R.id.rl_mydev_overass_container, "method 'onViewClicked'");
    viewMydevOverass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the fragment's fields can still be cleared after
    // this.target is set to null.
    DataOptFragments target = this.target;
    // A second call, or any call after a failed clear, throws instead of silently doing nothing;
    // callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a re-entrant or repeated call hits the guard above.
    this.target = null;

    // Setting every bound field to null releases the fragment's references to the old view
    // hierarchy, so a fragment that outlives its views does not keep them in memory. Fragment code
    // that reads these fields after unbind will get null.
    target.titlebar = null;
    target.llThisday = null;
    target.llThismonth = null;
    target.tvThisday = null;
    target.tvThismonth = null;
    target.ivVolumeTotal = null;
    target.tvDataScopeType = null;
    target.tvVolumeTotal = null;
    target.refreshLayoutData = null;
    target.tvDataMore = null;
    target.tvAchievementState = null;
    target.ll_data_sort_bg = null;
    target.tv_data_sort_all = null;
    target.tv_data_sort_zs = null;
    target.tv_data_sort_team = null;
    target.tvTransactionAmount = null;
    target.llTransactionAmount = null;
    target.tvTransactionNumber = null;
    target.llTransactionNumber = null;
    target.tv_refund_transaction = null;
    target.ll_refund_transaction = null;
    target.tvAddmerMember = null;
    target.llAddmerMember = null;
    target.tvReachNumber = null;
    target.llReachNumber = null;
    target.tvActivationNumber = null;
    target.llActivationNumber = null;
    target.tvReceiveNumber = null;
    target.llReceiveNumber = null;
    // This order follows the constructor, row before text; the order of these assignments has no
    // effect.
    target.llTopTransAmount = null;
    target.tv_toptrans_amount = null;
    target.tvDevCountNumber = null;
    target.tvDevDjhNumber = null;
    target.tvDevKhzNumber = null;
    target.tvDevKhjsNumber = null;
    // After this line the fragment no longer holds the pie chart, so any data the fragment set on
    // it goes with the view.
    target.pieChartView = null;
    target.tvDataType = null;
    target.llSearchSelect = null;
    target.h_scrollview_ranking_title = null;
    target.tv_firstcolumn = null;
    target.ll_firstcolumn_title = null;
    target.h_scrollview_ranking_table = null;
    target.ll_firstcolumn_table_content = null;
    target.ll_table_content = null;
    target.llMinesIncludeTrend = null;
    target.llMinesIncludeRankingList = null;
    target.llSelectDayMonth = null;
    target.tvAnDay = null;
    target.tvAnMonth = null;
    target.tvBusiness = null;
    target.blcBusiness = null;
    target.autoblc_business = null;
    target.autoblc_new_activation = null;
    target.autoblc_new_standard = null;
    target.autoblc_new_receive_dev = null;
    target.autoblc_per_household = null;
    target.tvNewActivation = null;
    target.blcNewActivation = null;
    target.tvNewStandard = null;
    target.blcNewStandard = null;
    target.tvNewReceiveDev = null;
    target.blcNewReceiveDev = null;
    target.tvPerHousehold = null;
    target.blcPerHousehold = null;
    target.tvThismonthYjTitle = null;
    target.tvMinedevTitle = null;
    target.tv_top_count_num = null;
    target.appBarLayout = null;
    target.ll_trend_title = null;
    target.ll_rankinglist_title = null;
    target.ivHjjxqstExplain = null;
    target.tvDjhFlag = null;
    target.tvOptJylTitle = null;
    // Last fragment field. The four rl_mydev containers have no fragment field, so only the
    // listener section below covers them.
    target.tv_jyqst_title = null;

    // Each listener holds the fragment through its captured parameter, so detaching it removes the
    // view's reference to the fragment. Nulling the stored field afterwards releases this binder's
    // own reference to the view.
    viewThisday.setOnClickListener(null);
    viewThisday = null;
    viewThismonth.setOnClickListener(null);
    viewThismonth = null;
    viewVolumeTotalIcon.setOnClickListener(null);
    viewVolumeTotalIcon = null;
    viewDataScopeType.setOnClickListener(null);
    viewDataScopeType = null;
    viewVolumeTotal.setOnClickListener(null);
    viewVolumeTotal = null;
    viewAchievementState.setOnClickListener(null);
    viewAchievementState = null;
    viewDataSortAll.setOnClickListener(null);
    viewDataSortAll = null;
    viewDataSortZs.setOnClickListener(null);
    viewDataSortZs = null;
    viewDataSortTeam.setOnClickListener(null);
    viewDataSortTeam = null;
    // The metric rows are detached one by one, matching the constructor; any new clickable binding
    // needs a field, a listener and a pair of lines here.
    viewTransactionAmount.setOnClickListener(null);
    viewTransactionAmount = null;
    viewTransactionNumber.setOnClickListener(null);
    viewTransactionNumber = null;
    viewRefundTransaction.setOnClickListener(null);
    viewRefundTransaction = null;
    viewAddmerMember.setOnClickListener(null);
    viewAddmerMember = null;
    viewReachNumber.setOnClickListener(null);
    viewReachNumber = null;
    viewActivationNumber.setOnClickListener(null);
    viewActivationNumber = null;
    viewReceiveNumber.setOnClickListener(null);
    viewReceiveNumber = null;
    viewTopTransAmount.setOnClickListener(null);
    viewTopTransAmount = null;
    viewDataType.setOnClickListener(null);
    viewDataType = null;
    viewSearchSelect.setOnClickListener(null);
    viewSearchSelect = null;
    // Detaching the day and month toggles means a tap that reaches a stale view after unbind no
    // longer calls onViewClicked.
    viewAnDay.setOnClickListener(null);
    viewAnDay = null;
    viewAnMonth.setOnClickListener(null);
    viewAnMonth = null;
    viewHjjxqstExplain.setOnClickListener(null);
    viewHjjxqstExplain = null;
    viewOptJylTitle.setOnClickListener(null);
    viewOptJylTitle = null;
    viewJyqstTitle.setOnClickListener(null);
    viewJyqstTitle = null;
    // These four containers are reachable only through these fields, so this block is the only
    // place their listeners are removed.
    viewMydevTotal.setOnClickListener(null);
    viewMydevTotal = null;
    viewMydevBeactives.setOnClickListener(null);
    viewMydevBeactives = null;
    viewMydevUnderass.setOnClickListener(null);
    viewMydevUnderass = null;
    // Last step: once this runs, the binder holds neither the fragment nor any view, and only a
    // new binding can wire them again.
    viewMydevOverass.setOnClickListener(null);
    viewMydevOverass = null;
  }
}
