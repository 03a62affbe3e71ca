/*
 * Wires a ThirdDateQueryAct to its layout. Every listed id must exist under the search root with
 * the given class, or construction fails. Only the filter text and the day-type row get click
 * listeners, and both forward to the activity's onClick, which must therefore branch on the view
 * id. unbind nulls all sixteen fields, then removes the two listeners, and throws if called again.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThirdDateQueryAct_ViewBinding implements Unbinder {
  private ThirdDateQueryAct target;

  /**
   * Kept beside the activity field so unbind can still remove the listener after that field has
   * been nulled.
   */
  private View viewTvTradeTofilter;

  private View viewRlThedayType;

  @UiThread
  public ThirdDateQueryAct_ViewBinding(ThirdDateQueryAct target) {
    // The decor view makes the search cover the activity's whole window, so the content view must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdDateQueryAct_ViewBinding(final ThirdDateQueryAct target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The message string names the field and the method. It appears only in the exception thrown
    // when the id is missing or has the wrong class.
    view = Utils.findRequiredView(source, R.id.tv_trade_tofilter, "field 'tvTradeTofilter' and method 'onClick'");
    target.tvTradeTofilter = Utils.castView(view, R.id.tv_trade_tofilter, "field 'tvTradeTofilter'", TextView.class);
    viewTvTradeTofilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Underscore names such as rl_theday_type must match the activity's field names exactly.
    // Renaming a field there requires the same change here.
    view = Utils.findRequiredView(source, R.id.rl_theday_type, "field 'rl_theday_type' and method 'onClick'");
    target.rl_theday_type = Utils.castView(view, R.id.rl_theday_type, "field 'rl_theday_type'", RelativeLayout.class);
    viewRlThedayType = view;
    // This row uses the same debouncing listener type as the filter text. Quick taps on both,
    // before the main thread handles the first, produce a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_theday_type = Utils.findRequiredViewAsType(source, R.id.iv_theday_type, "field 'iv_theday_type'", ImageView.class);
    target.tv_theday_type = Utils.findRequiredViewAsType(source, R.id.tv_theday_type, "field 'tv_theday_type'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.lvDataTradeQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_trade_query, "field 'lvDataTradeQuery'", ScrollListView.class);
    target.ll_top_profit = Utils.findRequiredViewAsType(source, R.id.ll_top_profit, "field 'll_top_profit'", LinearLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDataMore = Utils.findRequiredViewAsType(source, R.id.tv_data_more, "field 'tvDataMore'", TextView.class);
    target.tv_trans_amount = Utils.findRequiredViewAsType(source, R.id.tv_trans_amount, "field 'tv_trans_amount'", TextView.class);
    target.tv_dev_count = Utils.findRequiredViewAsType(source, R.id.tv_dev_count, "field 'tv_dev_count'", TextView.class);
    target.tv_dev_jh_count = Utils.findRequiredViewAsType(source, R.id.tv_dev_jh_count, "field 'tv_dev_jh_count'", TextView.class);
    target.tv_total_refund_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_refund_amount, "field 'tv_total_refund_amount'", TextView.class);
    target.nested_scrolview = Utils.findRequiredViewAsType(source, R.id.nested_scrolview, "field 'nested_scrolview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is nulled before any clean-up, so a repeated call fails at the check instead of
    // touching views that are already cleared.
    ThirdDateQueryAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.tvTradeTofilter = null;
    target.rl_theday_type = null;
    target.iv_theday_type = null;
    target.tv_theday_type = null;
    target.tvTotal = null;
    target.lvDataTradeQuery = null;
    target.ll_top_profit = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.tvDataMore = null;
    target.tv_trans_amount = null;
    target.tv_dev_count = null;
    target.tv_dev_jh_count = null;
    target.tv_total_refund_amount = null;
    target.nested_scrolview = null;

    // The listeners are removed through the private copies, because the activity fields are null
    // by this point.
    viewTvTradeTofilter.setOnClickListener(null);
    viewTvTradeTofilter = null;
    viewRlThedayType.setOnClickListener(null);
    viewRlThedayType = null;
  }
}
