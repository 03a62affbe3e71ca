/*
 * Binds ActiveToolLimitFragment's total text, filter text, refresh layout and list from the
 * inflated view into the fragment's fields, and clears them in unbind. tv_tofilter is bound only
 * as a field here; no click listener is attached.
 */
package com.albeza.albeza_v2.ui.fragment.limit;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActiveToolLimitFragment_ViewBinding implements Unbinder {
  private ActiveToolLimitFragment target;

  @UiThread
  public ActiveToolLimitFragment_ViewBinding(final ActiveToolLimitFragment target, View source) {
    this.target = target;

    // Every lookup throws with the quoted field name if its id is missing or the view's class
    // differs from the field's type.
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvDataActiveQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_active_query, "field 'lvDataActiveQuery'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveToolLimitFragment target = this.target;
    // unbind can run only once; the next line nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets them be collected after the fragment's view is destroyed.
    target.tvTotalValue = null;
    target.tvTofilter = null;
    target.refreshLayout = null;
    target.lvDataActiveQuery = null;
  }
}
