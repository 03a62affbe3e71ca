/*
 * Connects the views of DevChangeActivesRecordActivityFragment's layout to its fields and routes
 * taps on tv_tofilter to onViewClicked. The constructor must run after the layout is inflated,
 * because every lookup is required and throws an exception naming the missing field. unbind
 * reverses the work by clearing the fields and the click listener, and it may be called just once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevChangeActivesRecordActivityFragment_ViewBinding implements Unbinder {
    private DevChangeActivesRecordActivityFragment target;

    /**
     * Kept so unbind can remove the listener from the exact view it was set on.
     */
    private View viewTvTofilter;

    @UiThread
    public DevChangeActivesRecordActivityFragment_ViewBinding(final DevChangeActivesRecordActivityFragment target, View source) {
        this.target = target;

        View view;
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lvChangeDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_change_dev_query, "field 'lvChangeDevQuery'", ListView.class);
        view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
        target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        viewTvTofilter = view;
        // ButterKnife's debouncing wrapper ignores further clicks on any debounced view until the
        // main thread's next pass, so a fast double tap reaches onViewClicked once.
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
        DevChangeActivesRecordActivityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTofilter = null;
        target.dropDownView = null;
        target.refreshLayout = null;
        target.lvChangeDevQuery = null;

        viewTvTofilter.setOnClickListener(null);
        viewTvTofilter = null;
    }
}
