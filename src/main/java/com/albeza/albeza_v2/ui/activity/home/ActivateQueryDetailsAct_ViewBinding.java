/*
 * Binds the refresh layout and the list view of ActivateQueryDetailsAct from a root view into its
 * fields, and clears both fields on unbind.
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

public class ActivateQueryDetailsAct_ViewBinding implements Unbinder {
  private ActivateQueryDetailsAct target;

  @UiThread
  public ActivateQueryDetailsAct_ViewBinding(ActivateQueryDetailsAct target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateQueryDetailsAct_ViewBinding(final ActivateQueryDetailsAct target, View source) {
    this.target = target;

    // Both lookups are required: a missing id, or a view of another type, throws
    // IllegalStateException here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvActiveQueryDetails = Utils.findRequiredViewAsType(source, R.id.lv_active_query_details, "field 'lvActiveQueryDetails'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateQueryDetailsAct target = this.target;
    // Clearing target before the fields means a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lvActiveQueryDetails = null;
  }
}
