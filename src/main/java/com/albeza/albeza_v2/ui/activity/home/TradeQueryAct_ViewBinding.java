/*
 * Binds TradeQueryAct's refresh layout, list and filter text, and sends filter-text taps to
 * onViewClicked through a debounced listener. unbind clears the three fields and that listener,
 * and throws on a second call.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeQueryAct_ViewBinding implements Unbinder {
  private TradeQueryAct target;

  /**
   * Kept so unbind can remove the listener, which captures the activity, after the field itself
   * has been cleared.
   */
  private View viewTvTofilter;

  @UiThread
  public TradeQueryAct_ViewBinding(TradeQueryAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeQueryAct_ViewBinding(final TradeQueryAct target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvTradeQuery = Utils.findRequiredViewAsType(source, R.id.lv_trade_query, "field 'lvTradeQuery'", ListView.class);
    // Looked up once and used for both the field and the click handler. A missing tv_tofilter
    // makes construction throw.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    viewTvTofilter = view;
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
    TradeQueryAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lvTradeQuery = null;
    target.tvTofilter = null;

    viewTvTofilter.setOnClickListener(null);
    viewTvTofilter = null;
  }
}
