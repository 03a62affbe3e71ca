/*
 * Binds the fragment's six views and the click on ll_select, and releases them on unbind. The
 * constructor finds each required view by id and casts it to the field's type, then attaches a
 * debounced listener that forwards taps to onViewClicked. unbind clears those fields and the
 * listener, and calling it a second time throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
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

public class MerManagerAllFragment_ViewBinding implements Unbinder {
  private MerManagerAllFragment target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View viewSelect;

  @UiThread
  public MerManagerAllFragment_ViewBinding(final MerManagerAllFragment target, View source) {
    this.target = target;

    View view;
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.llAllData = Utils.findRequiredViewAsType(source, R.id.ll_all_data, "field 'llAllData'", LinearLayout.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.ll_not_data, "field 'llNotData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    viewSelect = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the first one is handled, so
    // rapid taps do not open the filter twice.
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
    MerManagerAllFragment target = this.target;
    // Because target is set to null just after this check, a second unbind fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountNum = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;
    target.llAllData = null;
    target.llNotData = null;

    viewSelect.setOnClickListener(null);
    viewSelect = null;
  }
}
