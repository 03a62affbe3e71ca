/*
 * Connects the activity's annotated view fields and its filter click handler to views in the
 * inflated layout by id, and clears them again on unbind. The single-argument constructor uses the
 * window's decor view as the search root.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PbTransferRecordAct_ViewBinding implements Unbinder {
  private PbTransferRecordAct target;

  private View llSelectView;

  @UiThread
  public PbTransferRecordAct_ViewBinding(PbTransferRecordAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    PbTransferRecordAct target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llSelect = null;
    target.listView = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }

  @UiThread
  public PbTransferRecordAct_ViewBinding(final PbTransferRecordAct target, View source) {
    this.target = target;

    // A missing view throws with a message naming the field, so a layout without one of these ids
    // fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    // Taps on the filter row go to onViewClicked through a debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", ListView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }
}
