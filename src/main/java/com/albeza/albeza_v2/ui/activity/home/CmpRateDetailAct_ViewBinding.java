/*
 * Connects CmpRateDetailAct's annotated view fields to views found under a root view, and routes
 * clicks on the merchant row to the activity's onViewClicked. The one-argument constructor uses
 * the window's decor view as that root. Each lookup is a required lookup, so a layout missing one
 * of these ids fails while binding. unbind reverses everything and may run once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class CmpRateDetailAct_ViewBinding implements Unbinder {
  private CmpRateDetailAct target;

  /**
   * Kept so unbind can detach the click listener from the merchant row.
   */
  private View clickView;

  @UiThread
  public CmpRateDetailAct_ViewBinding(CmpRateDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CmpRateDetailAct_ViewBinding(final CmpRateDetailAct target, View source) {
    this.target = target;

    View view;
    // The merchant row is looked up once and serves as both the bound field and the click source.
    view = Utils.findRequiredView(source, R.id.rl_merchant_no, "field 'rl_merchant_no' and method 'onViewClicked'");
    target.rl_merchant_no = Utils.castView(view, R.id.rl_merchant_no, "field 'rl_merchant_no'", RelativeLayout.class);
    clickView = view;
    // The debouncing listener suppresses rapid repeated taps, so a double tap does not start the
    // merchant screen twice.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
    target.tv_recharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
    target.tv_recharge_time = Utils.findRequiredViewAsType(source, R.id.tv_recharge_time, "field 'tv_recharge_time'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_up_order_no = Utils.findRequiredViewAsType(source, R.id.tv_up_order_no, "field 'tv_up_order_no'", TextView.class);
    target.tv_cmp_reward = Utils.findRequiredViewAsType(source, R.id.tv_cmp_reward, "field 'tv_cmp_reward'", TextView.class);
    target.tv_sn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CmpRateDetailAct target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_merchant_no = null;
    target.tv_merchant_name = null;
    target.tv_recharge = null;
    target.tv_recharge_time = null;
    target.tv_order_no = null;
    target.tv_up_order_no = null;
    target.tv_cmp_reward = null;
    target.tv_sn = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
