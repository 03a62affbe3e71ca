/*
 * Fills ProfitStatisFragment's refreshLayout and listView from the inflated source view when the
 * binding is built, and nulls both in unbind. A second unbind throws because target is cleared
 * first, and after unbind the fragment's two view fields are null.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitStatisFragment_ViewBinding implements Unbinder {
  private ProfitStatisFragment target;

  @UiThread
  public ProfitStatisFragment_ViewBinding(final ProfitStatisFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A missing listView id or a view of another class makes this throw at bind time, naming the
    // field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitStatisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;
  }
}
