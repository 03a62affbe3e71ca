/*
 * Binds the order list, the total text and the pay button of the activity by id, and wires the
 * button to onViewClicked through a debouncing listener. The button view is kept in viewBtnToPay
 * so that unbind can remove its listener. The one-argument constructor searches the window's decor
 * view.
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

public class PayCombinationOrderAct_ViewBinding implements Unbinder {
  private PayCombinationOrderAct target;

  private View viewBtnToPay;

  @UiThread
  public PayCombinationOrderAct_ViewBinding(PayCombinationOrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCombinationOrderAct_ViewBinding(final PayCombinationOrderAct target, View source) {
    this.target = target;

    View view;
    target.lvCombinationOrder = Utils.findRequiredViewAsType(source, R.id.lv_combination_order, "field 'lvCombinationOrder'", ListView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // The button is found untyped first so the same instance gets the listener; castView then
    // checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_to_pay, "field 'btnToPay' and method 'onViewClicked'");
    target.btnToPay = Utils.castView(view, R.id.btn_to_pay, "field 'btnToPay'", Button.class);
    viewBtnToPay = view;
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
    PayCombinationOrderAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so a second unbind throws instead of clearing again.
    this.target = null;

    target.lvCombinationOrder = null;
    target.tvTotalMoney = null;
    target.btnToPay = null;

    // Removing the listener drops the anonymous class's reference to the activity before the view
    // field is cleared.
    viewBtnToPay.setOnClickListener(null);
    viewBtnToPay = null;
  }
}
