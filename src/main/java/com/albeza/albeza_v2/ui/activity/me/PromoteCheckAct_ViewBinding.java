/*
 * Binds the views of a PromoteCheckAct into its fields, connects six clickable views to its
 * onViewClicked method, and undoes all of it in unbind. The constructor must run after the
 * target's layout is set, because every lookup is required and fails when an id is missing or the
 * view has the wrong type. Each clickable view is also kept in a private field here, because
 * unbind needs it to remove the listener. A binding is used once: after unbind, target is null and
 * a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view._tab.CommonTabLayout;

public class PromoteCheckAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks the binding as
   * released.
   */
  private PromoteCheckAct target;

  /**
   * These six fields hold the views that got click listeners. They include rl_promote_check and
   * rl_scan_sn_select, which have no field on the target.
   */
  private View viewCtnIncomeQuery;

  private View viewCtnActiveQuery;

  private View viewRlPromoteCheck;

  private View viewRlScanSnSelect;

  private View viewCtnDevQuery;

  private View viewRlIncomeCheck;

  @UiThread
  public PromoteCheckAct_ViewBinding(PromoteCheckAct target) {
    // Looks views up from the window's decor view, so the target's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoteCheckAct_ViewBinding(final PromoteCheckAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is not of the expected class.
    target.atbActiveTab = Utils.findRequiredViewAsType(source, R.id.atb_active_tab, "field 'atbActiveTab'", AutoTabLayout.class);
    // A view that is both a field and a click target is found once, then cast to the field type
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ctn_active_query, "field 'ctnActiveQuery' and method 'onViewClicked'");
    target.ctnActiveQuery = Utils.castView(view, R.id.ctn_active_query, "field 'ctnActiveQuery'", CustomButton.class);
    viewCtnActiveQuery = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked and pass the clicked view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctn_dev_query, "field 'ctnDevQuery' and method 'onViewClicked'");
    target.ctnDevQuery = Utils.castView(view, R.id.ctn_dev_query, "field 'ctnDevQuery'", CustomButton.class);
    viewCtnDevQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctn_income_query, "field 'ctnIncomeQuery' and method 'onViewClicked'");
    target.ctnIncomeQuery = Utils.castView(view, R.id.ctn_income_query, "field 'ctnIncomeQuery'", CustomButton.class);
    viewCtnIncomeQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etActiveCheck = Utils.findRequiredViewAsType(source, R.id.et_active_check, "field 'etActiveCheck'", EditText.class);
    target.etDevCheck = Utils.findRequiredViewAsType(source, R.id.et_dev_check, "field 'etDevCheck'", EditText.class);
    target.etIncomeCheck = Utils.findRequiredViewAsType(source, R.id.et_income_check, "field 'etIncomeCheck'", EditText.class);
    target.llActiveContent = Utils.findRequiredViewAsType(source, R.id.ll_active_content, "field 'llActiveContent'", LinearLayout.class);
    target.llCheckactiveBottomContent = Utils.findRequiredViewAsType(source, R.id.ll_checkactive_bottom_content, "field 'llCheckactiveBottomContent'", LinearLayout.class);
    target.llCheckdevBottomContent = Utils.findRequiredViewAsType(source, R.id.ll_checkdev_bottom_content, "field 'llCheckdevBottomContent'", LinearLayout.class);
    target.llDevContent = Utils.findRequiredViewAsType(source, R.id.ll_dev_content, "field 'llDevContent'", LinearLayout.class);
    target.llIncomeContent = Utils.findRequiredViewAsType(source, R.id.ll_income_content, "field 'llIncomeContent'", LinearLayout.class);
    target.owvCheckActive = Utils.findRequiredViewAsType(source, R.id.owv_check_active, "field 'owvCheckActive'", OriginalWebView.class);
    // rl_income_check is both a field and a click target, like the three query buttons.
    view = Utils.findRequiredView(source, R.id.rl_income_check, "field 'rlIncomeCheck' and method 'onViewClicked'");
    target.rlIncomeCheck = Utils.castView(view, R.id.rl_income_check, "field 'rlIncomeCheck'", RelativeLayout.class);
    viewRlIncomeCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTablayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_tablayout_container, "field 'rlTablayoutContainer'", RelativeLayout.class);
    target.tvCheckactiveBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkactive_bottom_title, "field 'tvCheckactiveBottomTitle'", TextView.class);
    target.tvCheckdevBottomMsg = Utils.findRequiredViewAsType(source, R.id.tv_checkdev_bottom_msg, "field 'tvCheckdevBottomMsg'", TextView.class);
    target.tvCheckdevBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkdev_bottom_title, "field 'tvCheckdevBottomTitle'", TextView.class);
    target.tvCheckincomeBottomMsg = Utils.findRequiredViewAsType(source, R.id.tv_checkincome_bottom_msg, "field 'tvCheckincomeBottomMsg'", TextView.class);
    target.tvCheckincomeBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkincome_bottom_title, "field 'tvCheckincomeBottomTitle'", TextView.class);
    target.tvIncomeCheckType = Utils.findRequiredViewAsType(source, R.id.tv_income_check_type, "field 'tvIncomeCheckType'", TextView.class);
    target.tvPromoteCheckType = Utils.findRequiredViewAsType(source, R.id.tv_promote_check_type, "field 'tvPromoteCheckType'", TextView.class);
    target.tvTopActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_active_title, "field 'tvTopActiveTitle'", TextView.class);
    target.tvTopDevTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_dev_title, "field 'tvTopDevTitle'", TextView.class);
    target.tvTopIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_income_title, "field 'tvTopIncomeTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.llPaycompony = Utils.findRequiredViewAsType(source, R.id.ll_paycompony, "field 'llPaycompony'", LinearLayout.class);
    target.llPromoteRule = Utils.findRequiredViewAsType(source, R.id.ll_promote_rule, "field 'llPromoteRule'", LinearLayout.class);
    target.llAllContainer = Utils.findRequiredViewAsType(source, R.id.ll_all_container, "field 'llAllContainer'", LinearLayout.class);
    // rl_promote_check is bound only for clicks; the private view field is the only reference kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rl_promote_check, "method 'onViewClicked'");
    viewRlPromoteCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like rl_promote_check, rl_scan_sn_select gets only a listener and no target field.
    view = Utils.findRequiredView(source, R.id.rl_scan_sn_select, "method 'onViewClicked'");
    viewRlScanSnSelect = view;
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
    PromoteCheckAct target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the binding counts as released even if a later
    // step throws.
    this.target = null;

    // Every view field on the target is nulled so it no longer holds references to the views.
    target.atbActiveTab = null;
    target.ctnActiveQuery = null;
    target.ctnDevQuery = null;
    target.ctnIncomeQuery = null;
    target.etActiveCheck = null;
    target.etDevCheck = null;
    target.etIncomeCheck = null;
    target.llActiveContent = null;
    target.llCheckactiveBottomContent = null;
    target.llCheckdevBottomContent = null;
    target.llDevContent = null;
    target.llIncomeContent = null;
    target.owvCheckActive = null;
    target.rlIncomeCheck = null;
    target.rlTablayoutContainer = null;
    target.tvCheckactiveBottomTitle = null;
    target.tvCheckdevBottomMsg = null;
    target.tvCheckdevBottomTitle = null;
    target.tvCheckincomeBottomMsg = null;
    target.tvCheckincomeBottomTitle = null;
    target.tvIncomeCheckType = null;
    target.tvPromoteCheckType = null;
    target.tvTopActiveTitle = null;
    target.tvTopDevTitle = null;
    target.tvTopIncomeTitle = null;
    target.tabLayout = null;
    target.llPaycompony = null;
    target.llPromoteRule = null;
    target.llAllContainer = null;

    // Listeners are removed through the private fields because two of the clicked views have no
    // target field to reach them by.
    viewCtnIncomeQuery.setOnClickListener(null);
    viewCtnIncomeQuery = null;
    viewCtnActiveQuery.setOnClickListener(null);
    viewCtnActiveQuery = null;
    viewRlPromoteCheck.setOnClickListener(null);
    viewRlPromoteCheck = null;
    viewRlScanSnSelect.setOnClickListener(null);
    viewRlScanSnSelect = null;
    viewCtnDevQuery.setOnClickListener(null);
    viewCtnDevQuery = null;
    viewRlIncomeCheck.setOnClickListener(null);
    viewRlIncomeCheck = null;
  }
}
