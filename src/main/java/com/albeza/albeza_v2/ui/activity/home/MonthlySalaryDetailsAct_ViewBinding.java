/*
 * Stores MonthlySalaryDetailsAct's refresh layout and salary list in its fields, throwing if
 * either is absent or of another type. There are no click handlers, so unbind only clears the two
 * fields and throws on a second call.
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

public class MonthlySalaryDetailsAct_ViewBinding implements Unbinder {
  private MonthlySalaryDetailsAct target;

  @UiThread
  public MonthlySalaryDetailsAct_ViewBinding(MonthlySalaryDetailsAct target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlySalaryDetailsAct_ViewBinding(final MonthlySalaryDetailsAct target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvSalaryDetails = Utils.findRequiredViewAsType(source, R.id.lv_salary_details, "field 'lvSalaryDetails'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlySalaryDetailsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the next unbind call throw.
    this.target = null;

    target.refreshLayout = null;
    target.lvSalaryDetails = null;
  }
}
