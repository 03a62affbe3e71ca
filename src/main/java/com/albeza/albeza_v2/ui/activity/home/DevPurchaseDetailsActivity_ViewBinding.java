/*
 * Wires the views of DevPurchaseDetailsActivity's layout into the activity's fields. Taps on the
 * receive, combination-receive, share and save-reward buttons all go to the activity's single
 * onViewClicked(View), which receives the tapped view. Every lookup is required, so a missing id
 * or a view of another type throws while binding. For the four clickable buttons the binding keeps
 * its own references, so unbind can detach their listeners after clearing the activity's fields.
 * unbind may run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view._tab.SlidingTabLayout;

public class DevPurchaseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private DevPurchaseDetailsActivity target;

  /**
   * Held apart from target.btnCombinationReceive so the listener can still be removed in unbind
   * after the activity's field has been nulled.
   */
  private View viewBtnCombinationReceive;

  private View viewBtnReceive;

  private View viewBtnSaveReward;

  private View viewBtnShare;

  @UiThread
  public DevPurchaseDetailsActivity_ViewBinding(DevPurchaseDetailsActivity target) {
    // Searches from the window's decor view, so it finds the views only once the activity's layout
    // is in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevPurchaseDetailsActivity_ViewBinding(final DevPurchaseDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched untyped first so the same object receives both
    // the listener and the typed cast.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    // The description names both the field and onViewClicked, so the error for a missing
    // btn_receive says which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onViewClicked'");
    target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
    viewBtnReceive = view;
    // ButterKnife's debouncing listener drops taps that come in quick succession, so a double tap
    // on receive reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons forward to the same method with the tapped view, so the activity has to
        // branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_combination_receive, "field 'btnCombinationReceive' and method 'onViewClicked'");
    target.btnCombinationReceive = Utils.castView(view, R.id.btn_combination_receive, "field 'btnCombinationReceive'", Button.class);
    viewBtnCombinationReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save_reward, "field 'btnSaveReward' and method 'onViewClicked'");
    target.btnSaveReward = Utils.castView(view, R.id.btn_save_reward, "field 'btnSaveReward'", Button.class);
    viewBtnSaveReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevPurchaseDetailsActivity target = this.target;
    // The check comes before clearing, so a second unbind fails at once instead of writing nulls
    // into the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.tvRightCenterTitle = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.llShare = null;
    target.btnReceive = null;
    target.btnCombinationReceive = null;
    target.viewLine = null;
    target.btnShare = null;
    target.rlBottomConfim = null;
    target.btnSaveReward = null;
    target.tv_no_data = null;

    // Each listener captures the final target parameter, so it is removed here to stop the button
    // from keeping the activity reachable.
    viewBtnCombinationReceive.setOnClickListener(null);
    viewBtnCombinationReceive = null;
    viewBtnReceive.setOnClickListener(null);
    viewBtnReceive = null;
    viewBtnSaveReward.setOnClickListener(null);
    viewBtnSaveReward = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
  }
}
