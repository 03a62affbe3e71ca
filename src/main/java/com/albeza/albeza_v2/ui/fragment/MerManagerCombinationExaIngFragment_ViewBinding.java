/*
 * Connects the fragment's four annotated view fields and its ll_select click handler to the
 * inflated layout, and clears them again in unbind. The constructor fails at once if a required
 * view is missing, and clicks go through ButterKnife's debouncing listener so rapid repeats are
 * dropped; calling unbind a second time throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerManagerCombinationExaIngFragment_ViewBinding implements Unbinder {
  private MerManagerCombinationExaIngFragment target;

  private View selectView;

  @UiThread
  public MerManagerCombinationExaIngFragment_ViewBinding(final MerManagerCombinationExaIngFragment target,
      View source) {
    this.target = target;

    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The view is kept in a field so unbind can detach its listener.
    selectView = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    selectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerManagerCombinationExaIngFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountNum = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    // Detaching the listener stops later clicks from reaching a fragment whose view fields are
    // already null.
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
