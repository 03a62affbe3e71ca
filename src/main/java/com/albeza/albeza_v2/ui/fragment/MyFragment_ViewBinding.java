/*
 * Connects a MyFragment to its inflated layout with ButterKnife. The constructor finds each view
 * by resource id, casts it to the field's type and stores it in a field of the fragment. It also
 * attaches debouncing click listeners to seventeen of those views, and every listener forwards to
 * the fragment's single onViewClicked. The clickable views are also held in this object's own
 * fields so that unbind can detach their listeners later. The constructor runs once, on the UI
 * thread, after the layout exists. unbind may run only once: it clears every fragment field and
 * listener that was set, and throws if it is called again.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view.ScrollGridView;
import com.google.android.flexbox.FlexboxLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it, and unbind nulls it before doing anything
   * else, so a null here means the bindings were already released.
   */
  private MyFragment target;

  /**
   * Holds the iv_me_personal view so unbind can remove its listener. The fragment's ivHead points
   * at the same object, but unbind nulls that field before it reaches the listeners.
   */
  private View viewIvMePersonal;

  /**
   * Each holder below exists because unbind cannot read these views back from the fragment: the
   * fragment's fields are already null by the time the listeners are detached.
   */
  private View viewRlNewsContainer;

  private View viewIvRight;

  /**
   * Holder for rl_my_sy. That layout, the explain icon iv_my_sy_explain and the fragment's tvMySy
   * text are separate views with separate fields.
   */
  private View viewRlMySy;

  private View viewRlTotalIncome;

  /**
   * The two cash buttons each have a holder, so each listener is removed on its own even though
   * both call the same handler.
   */
  private View viewCbtnMyCashFrzhye;

  private View viewCbtnMyCashYxzhye;

  /**
   * Holds one of the two eye icons, the account-overview one. The this-month one has its own
   * holder further down.
   */
  private View viewIvMyAccountoverviewEye;

  private View viewIvTotalIncomeExplain;

  private View viewRlMyAccountoverviewArrow;

  /**
   * Holder for a container that is clickable as a whole. Taps on its children reach this listener
   * only if the children do not consume them.
   */
  private View viewLlZhzlContainer;

  private View viewLlToIntegralContainer;

  private View viewLlPersonalSyContainer;

  private View viewRlMyThismothProfitArrow;

  private View viewIvMyThismothProfitEye;

  /**
   * Holder for ll_discount_amount. The value text inside the same area, tvDiscountAmountValue, is
   * display-only and has no holder.
   */
  private View viewLlDiscountAmount;

  private View viewIvMySyExplain;

  /**
   * target is final so the anonymous listeners can capture it. If an id is missing from source, or
   * the view there is not of the field's type, the Utils lookup throws and the message names the
   * field. The layout and this binding therefore have to change together. If a later lookup
   * throws, the fields and listeners set before it stay in place.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found as a plain View, cast for the fragment
    // field, kept in a holder for unbind, and then given a listener.
    View view;
    // Display-only views use findRequiredViewAsType, which finds and casts in one call. They get
    // no holder and no listener.
    target.pullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scroll_view, "field 'pullRefreshScrollView'", ScrollView.class);
    // The description names both the field and the handler, so an error for a missing view points
    // to both.
    view = Utils.findRequiredView(source, R.id.iv_me_personal, "field 'ivHead' and method 'onViewClicked'");
    // castView checks the found view against CircleImageView. ivHead and viewIvMePersonal then
    // refer to the same object.
    target.ivHead = Utils.castView(view, R.id.iv_me_personal, "field 'ivHead'", CircleImageView.class);
    viewIvMePersonal = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so several
    // rapid taps on one view produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through because it is the only thing that tells the seventeen
        // identical listeners apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eye icon is both a field, so the fragment can change its image, and a click source.
    view = Utils.findRequiredView(source, R.id.iv_my_accountoverview_eye, "field 'ivMyAccountoverviewEye' and method 'onViewClicked'");
    target.ivMyAccountoverviewEye = Utils.castView(view, R.id.iv_my_accountoverview_eye, "field 'ivMyAccountoverviewEye'", ImageView.class);
    viewIvMyAccountoverviewEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here on have no listener. unbind only nulls their fragment fields and never
    // touches them otherwise.
    target.tvMyAccountoverviewBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_my_accountoverview_balance_value, "field 'tvMyAccountoverviewBalanceValue'", TextView.class);
    target.ivNewsFlag = Utils.findRequiredViewAsType(source, R.id.iv_news_flag, "field 'ivNewsFlag'", ImageView.class);
    target.llContainerZh = Utils.findRequiredViewAsType(source, R.id.ll_container_zh, "field 'llContainerZh'", LinearLayout.class);
    target.rlHgContainer = Utils.findRequiredViewAsType(source, R.id.rl_hg_container, "field 'rlHgContainer'", RelativeLayout.class);
    target.tvItocName = Utils.findRequiredViewAsType(source, R.id.tv_itoc_name, "field 'tvItocName'", TextView.class);
    target.llAccountinfo = Utils.findRequiredViewAsType(source, R.id.ll_accountinfo, "field 'llAccountinfo'", LinearLayout.class);
    target.llMyYxzhye = Utils.findRequiredViewAsType(source, R.id.ll_my_yxzhye, "field 'llMyYxzhye'", LinearLayout.class);
    target.tvMyYxzhye = Utils.findRequiredViewAsType(source, R.id.tv_my_yxzhye, "field 'tvMyYxzhye'", TextView.class);
    // The cash buttons are cast to CustomButton. A layout that puts a different class at these ids
    // fails the cast when binding, not when the button is tapped.
    view = Utils.findRequiredView(source, R.id.cbtn_my_cash_yxzhye, "field 'cbtnMyCashYxzhye' and method 'onViewClicked'");
    target.cbtnMyCashYxzhye = Utils.castView(view, R.id.cbtn_my_cash_yxzhye, "field 'cbtnMyCashYxzhye'", CustomButton.class);
    viewCbtnMyCashYxzhye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ll_my_frzhye container, its value text and its cash button follow the same pattern as
    // the yxzhye group bound just above.
    target.llMyFrzhye = Utils.findRequiredViewAsType(source, R.id.ll_my_frzhye, "field 'llMyFrzhye'", LinearLayout.class);
    target.tvMyFrzhye = Utils.findRequiredViewAsType(source, R.id.tv_my_frzhye, "field 'tvMyFrzhye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbtn_my_cash_frzhye, "field 'cbtnMyCashFrzhye' and method 'onViewClicked'");
    target.cbtnMyCashFrzhye = Utils.castView(view, R.id.cbtn_my_cash_frzhye, "field 'cbtnMyCashFrzhye'", CustomButton.class);
    viewCbtnMyCashFrzhye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A group of level views, bound as RelativeLayout, ImageView and TextView as each field
    // expects.
    target.rlLevealFlag = Utils.findRequiredViewAsType(source, R.id.rl_leveal_flag, "field 'rlLevealFlag'", RelativeLayout.class);
    target.ivTeamleaderActCircle = Utils.findRequiredViewAsType(source, R.id.iv_teamleader_act_circle, "field 'ivTeamleaderActCircle'", ImageView.class);
    target.tvLevealValue = Utils.findRequiredViewAsType(source, R.id.tv_leveal_value, "field 'tvLevealValue'", TextView.class);
    // The discount area is a LinearLayout that reacts to clicks as a whole. Its value text, bound
    // next, is read-only.
    view = Utils.findRequiredView(source, R.id.ll_discount_amount, "field 'llDiscountAmount' and method 'onViewClicked'");
    target.llDiscountAmount = Utils.castView(view, R.id.ll_discount_amount, "field 'llDiscountAmount'", LinearLayout.class);
    viewLlDiscountAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiscountAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount_value, "field 'tvDiscountAmountValue'", TextView.class);
    target.tvMyLeval = Utils.findRequiredViewAsType(source, R.id.tv_my_leval, "field 'tvMyLeval'", TextView.class);
    target.tvMyScale = Utils.findRequiredViewAsType(source, R.id.tv_my_scale, "field 'tvMyScale'", TextView.class);
    target.ivLevalDesc = Utils.findRequiredViewAsType(source, R.id.iv_leval_desc, "field 'ivLevalDesc'", ImageView.class);
    // rl_total_income and the icon iv_total_income_explain each get their own listener. Both land
    // in onViewClicked with different view arguments.
    view = Utils.findRequiredView(source, R.id.rl_total_income, "field 'rlTotalIncome' and method 'onViewClicked'");
    target.rlTotalIncome = Utils.castView(view, R.id.rl_total_income, "field 'rlTotalIncome'", RelativeLayout.class);
    viewRlTotalIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvMyUserTime = Utils.findRequiredViewAsType(source, R.id.tv_my_user_time, "field 'tvMyUserTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_total_income_explain, "field 'ivTotalIncomeExplain' and method 'onViewClicked'");
    target.ivTotalIncomeExplain = Utils.castView(view, R.id.iv_total_income_explain, "field 'ivTotalIncomeExplain'", ImageView.class);
    viewIvTotalIncomeExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_income_title, "field 'tvTotalIncomeTitle'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    // Another whole-container click target. The pattern is the same: find, cast, keep the holder,
    // set the listener.
    view = Utils.findRequiredView(source, R.id.ll_zhzl_container, "field 'llZhzlContainer' and method 'onViewClicked'");
    target.llZhzlContainer = Utils.castView(view, R.id.ll_zhzl_container, "field 'llZhzlContainer'", LinearLayout.class);
    viewLlZhzlContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_accountoverview_arrow, "field 'rlMyAccountoverviewArrow' and method 'onViewClicked'");
    target.rlMyAccountoverviewArrow = Utils.castView(view, R.id.rl_my_accountoverview_arrow, "field 'rlMyAccountoverviewArrow'", RelativeLayout.class);
    viewRlMyAccountoverviewArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The value text between the account-overview arrow and the integral container has no
    // listener, so it has no holder either.
    target.tvMyAccountoverviewItergralValue = Utils.findRequiredViewAsType(source, R.id.tv_my_accountoverview_itergral_value, "field 'tvMyAccountoverviewItergralValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_integral_container, "field 'llToIntegralContainer' and method 'onViewClicked'");
    target.llToIntegralContainer = Utils.castView(view, R.id.ll_to_integral_container, "field 'llToIntegralContainer'", LinearLayout.class);
    viewLlToIntegralContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_personal_sy_container is a different view from rl_my_sy. Each has its own holder and its
    // own listener.
    view = Utils.findRequiredView(source, R.id.ll_personal_sy_container, "field 'llPersonalSyContainer' and method 'onViewClicked'");
    target.llPersonalSyContainer = Utils.castView(view, R.id.ll_personal_sy_container, "field 'llPersonalSyContainer'", LinearLayout.class);
    viewLlPersonalSyContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The this-month arrow container is clickable. The arrow image tvMyThismothProfitArrow, bound
    // near the end, is display-only.
    view = Utils.findRequiredView(source, R.id.rl_my_thismoth_profit_arrow, "field 'rlMyThismothProfitArrow' and method 'onViewClicked'");
    target.rlMyThismothProfitArrow = Utils.castView(view, R.id.rl_my_thismoth_profit_arrow, "field 'rlMyThismothProfitArrow'", RelativeLayout.class);
    viewRlMyThismothProfitArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner layout and its container are two separate LinearLayout fields. Neither has a
    // click listener here.
    target.llMineBanner = Utils.findRequiredViewAsType(source, R.id.ll_mine_banner, "field 'llMineBanner'", LinearLayout.class);
    target.llMineBannerContainer = Utils.findRequiredViewAsType(source, R.id.ll_mine_banner_container, "field 'llMineBannerContainer'", LinearLayout.class);
    // rl_news_container is clickable. The news flag and the dot view (ivNewsFlag, viewMyNewsPoint)
    // are display-only fields.
    view = Utils.findRequiredView(source, R.id.rl_news_container, "field 'rlNewsContainer' and method 'onViewClicked'");
    target.rlNewsContainer = Utils.castView(view, R.id.rl_news_container, "field 'rlNewsContainer'", RelativeLayout.class);
    viewRlNewsContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the second eye icon, handled the same way as the account-overview one.
    view = Utils.findRequiredView(source, R.id.iv_my_thismoth_profit_eye, "field 'ivMyThismothProfitEye' and method 'onViewClicked'");
    target.ivMyThismothProfitEye = Utils.castView(view, R.id.iv_my_thismoth_profit_eye, "field 'ivMyThismothProfitEye'", ImageView.class);
    viewIvMyThismothProfitEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyThismothProfitPersonalValue = Utils.findRequiredViewAsType(source, R.id.tv_my_thismoth_profit_personal_value, "field 'tvMyThismothProfitPersonalValue'", TextView.class);
    target.tvMyThismothProfitTeamValue = Utils.findRequiredViewAsType(source, R.id.tv_my_thismoth_profit_team_value, "field 'tvMyThismothProfitTeamValue'", TextView.class);
    // iv_my_sy_explain is clickable on its own, separate from the rl_my_sy layout bound right
    // after it.
    view = Utils.findRequiredView(source, R.id.iv_my_sy_explain, "field 'ivMySyExplain' and method 'onViewClicked'");
    target.ivMySyExplain = Utils.castView(view, R.id.iv_my_sy_explain, "field 'ivMySyExplain'", ImageView.class);
    viewIvMySyExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_sy, "field 'rlMySy' and method 'onViewClicked'");
    target.rlMySy = Utils.castView(view, R.id.rl_my_sy, "field 'rlMySy'", RelativeLayout.class);
    viewRlMySy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both arrow fields are bound as ImageView despite the tv prefix. The cast checks the class
    // given here, not the field name.
    target.tvMyAccountoverviewArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_accountoverview_arrow, "field 'tvMyAccountoverviewArrow'", ImageView.class);
    target.tvMyThismothProfitArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_thismoth_profit_arrow, "field 'tvMyThismothProfitArrow'", ImageView.class);
    // viewMyNewsPoint is bound as a plain View, so any view class at that id passes the check.
    target.viewMyNewsPoint = Utils.findRequiredViewAsType(source, R.id.view_my_news_point, "field 'viewMyNewsPoint'", View.class);
    target.ivMineTofasterTimeFlag = Utils.findRequiredViewAsType(source, R.id.iv_mine_tofaster_time_flag, "field 'ivMineTofasterTimeFlag'", ImageView.class);
    target.rlPlatPartnerName = Utils.findRequiredViewAsType(source, R.id.rl_plat_partner_name, "field 'rlPlatPartnerName'", RelativeLayout.class);
    target.tvPlatPartnerName = Utils.findRequiredViewAsType(source, R.id.tv_plat_partner_name, "field 'tvPlatPartnerName'", TextView.class);
    target.tvCityRewardShowName = Utils.findRequiredViewAsType(source, R.id.tv_cityRewardShowName, "field 'tvCityRewardShowName'", TextView.class);
    target.rlTeamLeaderAvtorContainer = Utils.findRequiredViewAsType(source, R.id.rl_teamLeader_avtor_container, "field 'rlTeamLeaderAvtorContainer'", RelativeLayout.class);
    // This field name keeps its underscores; the description string uses the same spelling so an
    // error names the real field.
    target.iv_number_leval_desc = Utils.findRequiredViewAsType(source, R.id.iv_number_leval_desc, "field 'iv_number_leval_desc'", ImageView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvInviteCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_value, "field 'tvInviteCodeValue'", TextView.class);
    target.tvDirectSignAlias = Utils.findRequiredViewAsType(source, R.id.tv_directSignAlias, "field 'tvDirectSignAlias'", TextView.class);
    target.tvMySy = Utils.findRequiredViewAsType(source, R.id.tv_my_sy, "field 'tvMySy'", TextView.class);
    target.tvMySyTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_sy_title, "field 'tvMySyTitle'", TextView.class);
    target.tvNumberLeval = Utils.findRequiredViewAsType(source, R.id.tv_number_leval, "field 'tvNumberLeval'", TextView.class);
    // FlexboxLayout and ScrollGridView come from libraries. The layout has to declare exactly
    // these classes, or a subclass of them, at these ids.
    target.flexBoxLayoutTop = Utils.findRequiredViewAsType(source, R.id.flexBoxLayout_top, "field 'flexBoxLayoutTop'", FlexboxLayout.class);
    target.gvNewMenu = Utils.findRequiredViewAsType(source, R.id.gv_new_menu, "field 'gvNewMenu'", ScrollGridView.class);
    target.gvMyMenu = Utils.findRequiredViewAsType(source, R.id.gv_my_menu, "field 'gvMyMenu'", ScrollGridView.class);
    target.gvMyMenuApp = Utils.findRequiredViewAsType(source, R.id.gv_my_menu_app, "field 'gvMyMenuApp'", ScrollGridView.class);
    target.gvMyMenuSystem = Utils.findRequiredViewAsType(source, R.id.gv_my_menu_system, "field 'gvMyMenuSystem'", ScrollGridView.class);
    target.itemMinePagerContainer = Utils.findRequiredViewAsType(source, R.id.item_mine_pager_container, "field 'itemMinePagerContainer'", RelativeLayout.class);
    target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
    // This is the last lookup. Only when it succeeds are all fields and all seventeen listeners in
    // place.
    target.llProjectContainer = Utils.findRequiredViewAsType(source, R.id.ll_project_container, "field 'llProjectContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is read into a local before the field is cleared, so the rest of the method can
    // still reach it.
    MyFragment target = this.target;
    // The target field doubles as the bound flag, so a second unbind fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work. If a later line throws, another unbind call
    // reports "already cleared" rather than running again.
    this.target = null;

    // The fragment's fields are nulled first. Fragment code that reads any of them after unbind
    // sees null.
    target.pullRefreshScrollView = null;
    target.ivHead = null;
    target.ivRight = null;
    target.ivMyAccountoverviewEye = null;
    target.tvMyAccountoverviewBalanceValue = null;
    target.ivNewsFlag = null;
    target.llContainerZh = null;
    target.rlHgContainer = null;
    target.tvItocName = null;
    target.llAccountinfo = null;
    target.llMyYxzhye = null;
    target.tvMyYxzhye = null;
    target.cbtnMyCashYxzhye = null;
    target.llMyFrzhye = null;
    target.tvMyFrzhye = null;
    target.cbtnMyCashFrzhye = null;
    target.rlLevealFlag = null;
    target.ivTeamleaderActCircle = null;
    target.tvLevealValue = null;
    target.llDiscountAmount = null;
    target.tvDiscountAmountValue = null;
    target.tvMyLeval = null;
    target.tvMyScale = null;
    target.ivLevalDesc = null;
    target.rlTotalIncome = null;
    target.tvAgentName = null;
    target.tvMyUserTime = null;
    target.ivTotalIncomeExplain = null;
    target.tvTotalIncomeTitle = null;
    target.tvTotalIncome = null;
    target.llZhzlContainer = null;
    target.rlMyAccountoverviewArrow = null;
    target.tvMyAccountoverviewItergralValue = null;
    target.llToIntegralContainer = null;
    target.llPersonalSyContainer = null;
    target.rlMyThismothProfitArrow = null;
    target.llMineBanner = null;
    target.llMineBannerContainer = null;
    target.rlNewsContainer = null;
    target.ivMyThismothProfitEye = null;
    target.tvMyThismothProfitPersonalValue = null;
    target.tvMyThismothProfitTeamValue = null;
    target.ivMySyExplain = null;
    target.rlMySy = null;
    target.tvMyAccountoverviewArrow = null;
    target.tvMyThismothProfitArrow = null;
    target.viewMyNewsPoint = null;
    target.ivMineTofasterTimeFlag = null;
    target.rlPlatPartnerName = null;
    target.tvPlatPartnerName = null;
    target.tvCityRewardShowName = null;
    target.rlTeamLeaderAvtorContainer = null;
    target.iv_number_leval_desc = null;
    target.tvInviteCode = null;
    target.tvInviteCodeValue = null;
    target.tvDirectSignAlias = null;
    target.tvMySy = null;
    target.tvMySyTitle = null;
    target.tvNumberLeval = null;
    target.flexBoxLayoutTop = null;
    target.gvNewMenu = null;
    target.gvMyMenu = null;
    target.gvMyMenuApp = null;
    target.gvMyMenuSystem = null;
    target.itemMinePagerContainer = null;
    target.llTopContent = null;
    target.llProjectContainer = null;

    // Listeners are removed through the holders, because the matching fragment fields were nulled
    // above. This also drops each listener's captured reference to the fragment.
    viewIvMePersonal.setOnClickListener(null);
    viewIvMePersonal = null;
    viewRlNewsContainer.setOnClickListener(null);
    viewRlNewsContainer = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewRlMySy.setOnClickListener(null);
    viewRlMySy = null;
    viewRlTotalIncome.setOnClickListener(null);
    viewRlTotalIncome = null;
    viewCbtnMyCashFrzhye.setOnClickListener(null);
    viewCbtnMyCashFrzhye = null;
    viewCbtnMyCashYxzhye.setOnClickListener(null);
    viewCbtnMyCashYxzhye = null;
    viewIvMyAccountoverviewEye.setOnClickListener(null);
    viewIvMyAccountoverviewEye = null;
    viewIvTotalIncomeExplain.setOnClickListener(null);
    viewIvTotalIncomeExplain = null;
    viewRlMyAccountoverviewArrow.setOnClickListener(null);
    viewRlMyAccountoverviewArrow = null;
    viewLlZhzlContainer.setOnClickListener(null);
    viewLlZhzlContainer = null;
    viewLlToIntegralContainer.setOnClickListener(null);
    viewLlToIntegralContainer = null;
    viewLlPersonalSyContainer.setOnClickListener(null);
    viewLlPersonalSyContainer = null;
    viewRlMyThismothProfitArrow.setOnClickListener(null);
    viewRlMyThismothProfitArrow = null;
    viewIvMyThismothProfitEye.setOnClickListener(null);
    viewIvMyThismothProfitEye = null;
    viewLlDiscountAmount.setOnClickListener(null);
    viewLlDiscountAmount = null;
    viewIvMySyExplain.setOnClickListener(null);
    viewIvMySyExplain = null;
  }
}
