/*
 * Binds the date text, refresh layout and list of ProfitStatisDetilsAct with ButterKnife and nulls
 * them on unbind. Each lookup is required, so a layout lacking one of these ids fails at bind time
 * with a message naming the field. The one-argument constructor reads from the window's decor
 * view.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitStatisDetilsAct_ViewBinding implements Unbinder {
  private ProfitStatisDetilsAct target;

  @UiThread
  public ProfitStatisDetilsAct_ViewBinding(ProfitStatisDetilsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitStatisDetilsAct_ViewBinding(final ProfitStatisDetilsAct target, View source) {
    this.target = target;

    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tv_data_time, "field 'tvDataTime'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitStatisDetilsAct target = this.target;
    // Guards against a second unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDataTime = null;
    target.refreshLayout = null;
    target.listView = null;
  }
}
