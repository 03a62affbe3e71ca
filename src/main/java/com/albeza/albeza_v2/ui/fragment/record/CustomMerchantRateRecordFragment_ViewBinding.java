/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes taps on the
 * filter bar to onViewClicked through a debouncing listener. The constructor looks up each
 * required view; unbind clears those fields and the click listener, so it can run only once per
 * binding.
 */
package com.albeza.albeza_v2.ui.fragment.record;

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

public class CustomMerchantRateRecordFragment_ViewBinding implements Unbinder {
  private CustomMerchantRateRecordFragment target;

  private View llSelectView;

  @UiThread
  public CustomMerchantRateRecordFragment_ViewBinding(final CustomMerchantRateRecordFragment target,
      View source) {
    this.target = target;

    View view;
    target.lvChangeDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_change_dev_query, "field 'lvChangeDevQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDevchangerateTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_devchangerate_total_count, "field 'tvDevchangerateTotalCount'", TextView.class);
    // Looked up untyped first so the same view can both fill llSelect and take the click listener.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    // Kept so unbind can detach the listener after the fragment's field is cleared.
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomMerchantRateRecordFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChangeDevQuery = null;
    target.refreshLayout = null;
    target.tvDevchangerateTotalCount = null;
    target.llSelect = null;
    target.dropDownView = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
