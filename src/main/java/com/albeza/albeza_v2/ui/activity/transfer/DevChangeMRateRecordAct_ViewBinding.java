/*
 * Binds the record screen's list and total-count views and sends taps on the filter and load-more
 * views to target.onViewClicked. It keeps both clickable views so unbind can remove their
 * listeners. unbind clears the activity's fields and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevChangeMRateRecordAct_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private DevChangeMRateRecordAct target;

    /**
     * Kept only so unbind can detach the listeners; the activity has no fields for these two
     * views.
     */
    private View viewTvTofilter;
    private View viewTvLoadMore;

    @UiThread
    public DevChangeMRateRecordAct_ViewBinding(DevChangeMRateRecordAct target) {
        // Binds against the decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevChangeMRateRecordAct_ViewBinding(final DevChangeMRateRecordAct target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field, if the id is missing or the view is of another type.
        target.lvChangeRateQuery = Utils.findRequiredViewAsType(source, R.id.lv_change_rate_query, "field 'lvChangeRateQuery'", ListView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
        // Both taps go to onViewClicked, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.tv_tofilter, "method 'onViewClicked'");
        viewTvTofilter = view;
        // Debounced: a second tap before the first is handled on the main thread is dropped, so
        // "load more" cannot advance two pages from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_load_more, "method 'onViewClicked'");
        viewTvLoadMore = view;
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
        DevChangeMRateRecordAct target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvChangeRateQuery = null;
        target.tvTotalCount = null;

        // Removing the listeners drops their captured reference to the activity.
        viewTvTofilter.setOnClickListener(null);
        viewTvTofilter = null;
        viewTvLoadMore.setOnClickListener(null);
        viewTvLoadMore = null;
    }
}
