/*
 * Connects the record fragment's views to their fields by id and sends taps on the filter bar to
 * onViewClicked through a debouncing listener. The constructor fills the fields, and unbind later
 * clears them.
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

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevCustomServiceChargeRecordFragment_ViewBinding implements Unbinder {
    private DevCustomServiceChargeRecordFragment target;

    private View llSelectView;

    @UiThread
    public DevCustomServiceChargeRecordFragment_ViewBinding(final DevCustomServiceChargeRecordFragment target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing from the layout or has the wrong view
        // type, so a layout change shows up when the view is bound.
        target.lvChangeDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_change_dev_query, "field 'lvChangeDevQuery'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvDevchangerateTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_devchangerate_total_count, "field 'tvDevchangerateTotalCount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        // The view is kept so that unbind can remove its click listener.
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
        DevCustomServiceChargeRecordFragment target = this.target;
        // A second unbind call throws, because the target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvChangeDevQuery = null;
        target.refreshLayout = null;
        target.tvDevchangerateTotalCount = null;
        target.llSelect = null;

        // The listener is removed so the view no longer refers to the fragment after unbinding.
        llSelectView.setOnClickListener(null);
        llSelectView = null;
    }
}
