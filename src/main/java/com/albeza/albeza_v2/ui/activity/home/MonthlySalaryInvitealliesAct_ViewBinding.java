/*
 * Binds the activity's refresh layout and list view by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view; the two-argument one searches the
 * given root.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonthlySalaryInvitealliesAct_ViewBinding implements Unbinder {
  private MonthlySalaryInvitealliesAct target;

  @UiThread
  public MonthlySalaryInvitealliesAct_ViewBinding(MonthlySalaryInvitealliesAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlySalaryInvitealliesAct_ViewBinding(final MonthlySalaryInvitealliesAct target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvInviteallies = Utils.findRequiredViewAsType(source, R.id.lv_inviteallies, "field 'lvInviteallies'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlySalaryInvitealliesAct target = this.target;
    // target is nulled before the fields, so a second unbind call finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lvInviteallies = null;
  }
}
