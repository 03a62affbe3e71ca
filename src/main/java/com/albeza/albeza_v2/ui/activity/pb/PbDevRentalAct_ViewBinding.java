/*
 * Binds the rental order activity's views and its click handler. The constructors look up the
 * required views by id and store them in the activity's fields, then tie the ll_select view to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener and can
 * run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PbDevRentalAct_ViewBinding implements Unbinder {
  private PbDevRentalAct target;

  private View llSelectView;

  @UiThread
  public PbDevRentalAct_ViewBinding(PbDevRentalAct target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PbDevRentalAct_ViewBinding(final PbDevRentalAct target, View source) {
    this.target = target;

    target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", ListView.class);
    View view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    llSelectView = view;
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
    final PbDevRentalAct target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevTeamTotalnum = null;
    target.refreshLayout = null;
    target.rv_list = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
