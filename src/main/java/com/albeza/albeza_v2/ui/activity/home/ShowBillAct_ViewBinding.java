/*
 * Binds ShowBillAct's single content container on construction and clears it on unbind. No clicks
 * are wired, so there is no listener to remove.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class ShowBillAct_ViewBinding implements Unbinder {
  private ShowBillAct target;

  @UiThread
  public ShowBillAct_ViewBinding(ShowBillAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBillAct_ViewBinding(final ShowBillAct target, View source) {
    this.target = target;

    target.flShowBillContent = Utils.findRequiredViewAsType(source, R.id.fl_show_bill_content, "field 'flShowBillContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBillAct target = this.target;
    // The first unbind leaves target null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flShowBillContent = null;
  }
}
