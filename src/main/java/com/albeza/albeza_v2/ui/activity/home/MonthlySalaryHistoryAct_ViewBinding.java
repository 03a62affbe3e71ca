/*
 * Stores MonthlySalaryHistoryAct's refresh layout and history list in its fields, throwing if
 * either id is missing or has another view type. unbind clears both fields and throws if called
 * again.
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

public class MonthlySalaryHistoryAct_ViewBinding implements Unbinder {
  private MonthlySalaryHistoryAct target;

  @UiThread
  public MonthlySalaryHistoryAct_ViewBinding(MonthlySalaryHistoryAct target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlySalaryHistoryAct_ViewBinding(final MonthlySalaryHistoryAct target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvSalaryHistory = Utils.findRequiredViewAsType(source, R.id.lv_salary_history, "field 'lvSalaryHistory'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlySalaryHistoryAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields turns a repeated unbind into an immediate exception.
    this.target = null;

    target.refreshLayout = null;
    target.lvSalaryHistory = null;
  }
}
