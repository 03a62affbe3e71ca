/*
 * Binds MarketingActivity's view pager, web view, tab strip and the tv_market text view, and sends
 * taps on tv_market to the activity's onViewClicked(View) through a debouncing listener. All
 * lookups are required and throw if an id is missing or the view has another type. The tv_market
 * listener is attached before the tab strip is looked up. unbind clears the four fields, detaches
 * that listener and fails if called a second time.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view._tab.SlidingTabLayout;

public class MarketingActivity_ViewBinding implements Unbinder {
  private MarketingActivity target;

  /**
   * Keeps its own reference to tv_market so unbind can remove the listener after target.tv_market
   * has been nulled.
   */
  private View viewTvMarket;

  @UiThread
  public MarketingActivity_ViewBinding(MarketingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingActivity_ViewBinding(final MarketingActivity target, View source) {
    this.target = target;

    View view;
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", NoScrollViewPager.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.market_webview, "field 'webView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_market, "field 'tv_market' and method 'onViewClicked'");
    target.tv_market = Utils.castView(view, R.id.tv_market, "field 'tv_market'", TextView.class);
    viewTvMarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idViewpager = null;
    target.webView = null;
    target.tv_market = null;
    target.slidingTabLayout = null;

    // The listener captures target, so leaving it on the view would keep the activity reachable
    // from that view.
    viewTvMarket.setOnClickListener(null);
    viewTvMarket = null;
  }
}
