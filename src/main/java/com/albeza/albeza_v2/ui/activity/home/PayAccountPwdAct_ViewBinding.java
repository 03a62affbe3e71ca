/*
 * Binds the pay amount, pay name, password grid and forgotten-password link of the activity by id,
 * and wires the link to onViewClicked. The link view is kept in viewTvFindPwd so that unbind can
 * remove its listener. The one-argument constructor searches the window's decor view.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.gridpasswordview.GridPasswordView;

public class PayAccountPwdAct_ViewBinding implements Unbinder {
  private PayAccountPwdAct target;

  private View viewTvFindPwd;

  @UiThread
  public PayAccountPwdAct_ViewBinding(PayAccountPwdAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAccountPwdAct_ViewBinding(final PayAccountPwdAct target, View source) {
    this.target = target;

    View view;
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    target.pswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'pswView'", GridPasswordView.class);
    // The view is first found untyped so the same instance can carry the click listener; castView
    // then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onViewClicked'");
    target.tvFindPwd = Utils.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'", TextView.class);
    viewTvFindPwd = view;
    // DebouncingOnClickListener passes clicks to doClick, which forwards the clicked view to the
    // activity's onViewClicked.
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
    PayAccountPwdAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws IllegalStateException before it reaches
    // the null listener field.
    this.target = null;

    target.tvPayMoney = null;
    target.tvPayName = null;
    target.pswView = null;
    target.tvFindPwd = null;

    // Removing the listener drops its reference to the activity; the view field is then cleared.
    viewTvFindPwd.setOnClickListener(null);
    viewTvFindPwd = null;
  }
}
