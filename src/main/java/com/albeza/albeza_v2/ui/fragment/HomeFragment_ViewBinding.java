/*
 * Binds a home screen's title bar, marquee notice text, grid and container layouts to the
 * fragment. Taps on two views, tv_home_today_tofilter and iv_home_tofilter, go to the same
 * onViewClicked, which receives the tapped view. The fragment has no fields for those two views,
 * so this class keeps its own references to them. unbind uses those references to remove the
 * listeners after nulling the fields.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.AlwaysMarqueeTextView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view.ScrollGridView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The view is held only here. Without this reference, unbind could not reach it to remove its
   * listener.
   */
  private View viewTvHomeTodayTofilter;

  private View viewIvHomeTofilter;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.amtvNoticesContent = Utils.findRequiredViewAsType(source, R.id.amtv_notices_content, "field 'amtvNoticesContent'", AlwaysMarqueeTextView.class);
    target.gvShop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gvShop'", ScrollGridView.class);
    target.layoutHomeNoticesView = Utils.findRequiredViewAsType(source, R.id.layout_home_notices_view, "field 'layoutHomeNoticesView'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llContainerChildren = Utils.findRequiredViewAsType(source, R.id.ll_container_children, "field 'llContainerChildren'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.llScrollNoticeContainer = Utils.findRequiredViewAsType(source, R.id.ll_scroll_notice_container, "field 'llScrollNoticeContainer'", LinearLayout.class);
    // The view is bound for the click only, so it uses findRequiredView without a cast, and the
    // message names only the method.
    view = Utils.findRequiredView(source, R.id.tv_home_today_tofilter, "method 'onViewClicked'");
    viewTvHomeTodayTofilter = view;
    // Each view gets its own debouncing listener instance, and a quick second tap is dropped until
    // the main thread posts back. Both listeners capture target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_tofilter, "method 'onViewClicked'");
    viewIvHomeTofilter = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.amtvNoticesContent = null;
    target.gvShop = null;
    target.layoutHomeNoticesView = null;
    target.llContainer = null;
    target.llContainerChildren = null;
    target.llRoot = null;
    target.llScrollNoticeContainer = null;

    // The listeners are removed after the fields are nulled. This works because these references
    // are separate from the fragment's fields.
    viewTvHomeTodayTofilter.setOnClickListener(null);
    viewTvHomeTodayTofilter = null;
    viewIvHomeTofilter.setOnClickListener(null);
    viewIvHomeTofilter = null;
  }
}
