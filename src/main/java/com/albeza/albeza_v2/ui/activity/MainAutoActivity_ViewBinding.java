/*
 * Fills MainAutoActivity's view fields from a root view and wires three views to a single
 * onViewClicked handler. Each click passes the tapped view, so the handler has to tell the
 * close-left, follow and close views apart by that view. unbind undoes the work only once: it
 * nulls every field, detaches the three listeners and throws on a second call.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

/**
 * Binds the main screen: its title bar and tabs, and the follow-the-official-account banner.
 * Three clickable views are kept in fields so that unbind can remove their listeners.
 */
public class MainAutoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null is what makes a second unbind throw.
   */
  private MainAutoActivity target;

  private View closeLeftView;

  private View followView;

  private View closeView;

  @UiThread
  public MainAutoActivity_ViewBinding(MainAutoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAutoActivity_ViewBinding(final MainAutoActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vp2 = Utils.findRequiredViewAsType(source, R.id.vp_2, "field 'vp2'", NoScrollViewPager.class);
    target.tl2 = Utils.findRequiredViewAsType(source, R.id.tl_2, "field 'tl2'", CommonTabLayout.class);
    View view;
    // The view is first fetched untyped, because the plain View is kept for the listener, and then
    // cast for the typed field; the description names both the field and the method for the error
    // raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_close_left, "field 'ivCloseLeft' and method 'onViewClicked'");
    target.ivCloseLeft = Utils.castView(view, R.id.iv_close_left, "field 'ivCloseLeft'", ImageView.class);
    closeLeftView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFrameLayout = Utils.findRequiredViewAsType(source, R.id.ll_frameLayout, "field 'llFrameLayout'", FrameLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // Same pattern as the close-left view: cast into btTofollow and kept as followView for unbind.
    view = Utils.findRequiredView(source, R.id.bt_tofollow, "field 'btTofollow' and method 'onViewClicked'");
    target.btTofollow = Utils.castView(view, R.id.bt_tofollow, "field 'btTofollow'", CustomButton.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is bound without a click listener, unlike the three views above.
    target.rlToFollowContainer = Utils.findRequiredViewAsType(source, R.id.rl_toFollow_container, "field 'rlToFollowContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAutoActivity target = this.target;
    // Guards against a second call, which would find the stored views already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.vp2 = null;
    target.tl2 = null;
    target.ivCloseLeft = null;
    target.llFrameLayout = null;
    target.tvMessage = null;
    target.btTofollow = null;
    target.ivClose = null;
    target.rlToFollowContainer = null;

    // Removing the listeners stops the views from reaching the activity through the captured
    // target after unbind.
    closeLeftView.setOnClickListener(null);
    closeLeftView = null;
    followView.setOnClickListener(null);
    followView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
