/*
 * Connects a PayModeAct to its layout. The constructor finds the amount text, the order-number
 * text, the list and the confirm button by id, stores them in the activity's fields and sends
 * confirm clicks to onViewClicked. unbind undoes all of this. Every lookup is required, so the
 * activity's content view must exist before construction.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class PayModeAct_ViewBinding implements Unbinder {
  private PayModeAct target;

  /**
   * Kept only so unbind can detach the click listener, which holds a reference to the activity.
   */
  private View viewBtnConfirmPay;

  @UiThread
  public PayModeAct_ViewBinding(PayModeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayModeAct_ViewBinding(final PayModeAct target, View source) {
    this.target = target;

    View view;
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_no, "field 'tvPayOrderNo'", TextView.class);
    target.lvPayMode = Utils.findRequiredViewAsType(source, R.id.lv_pay_mode, "field 'lvPayMode'", ListView.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_confirm_pay, "field 'btnConfirmPay' and method 'onViewClicked'");
    target.btnConfirmPay = Utils.castView(view, R.id.btn_confirm_pay, "field 'btnConfirmPay'", Button.class);
    viewBtnConfirmPay = view;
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
    PayModeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.tvPayOrderNo = null;
    target.lvPayMode = null;
    target.btnConfirmPay = null;

    // Removing the listener drops its captured reference to the activity. A second unbind never
    // gets here, because the null check above throws first.
    viewBtnConfirmPay.setOnClickListener(null);
    viewBtnConfirmPay = null;
  }
}
