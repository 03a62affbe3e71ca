/*
 * Binds RecDevDetailMineFragment's views and routes taps on the ll_select row to
 * target.onViewClicked. Nine fields are looked up by id and cast to their declared types. The
 * select row is both stored in a field and given a click listener. unbind nulls every field and
 * also detaches that listener, which holds its own reference to the fragment.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class RecDevDetailMineFragment_ViewBinding implements Unbinder {
    private RecDevDetailMineFragment target;

    /**
     * Keeps the clicked view, so unbind can still remove the listener after target.llSelect has
     * been nulled.
     */
    private View viewLlSelect;

    @UiThread
    public RecDevDetailMineFragment_ViewBinding(final RecDevDetailMineFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
        target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        target.atbRecdevMine = Utils.findRequiredViewAsType(source, R.id.atb_recdev_mine, "field 'atbRecdevMine'", AutoTabLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", CommonLinerRecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The description names both the field and the method, so a missing ll_select reports both
        // users of the id.
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        // castView throws if ll_select is not a LinearLayout, just as the typed lookups above do.
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        viewLlSelect = view;
        // ButterKnife's debouncing listener ignores taps that follow too quickly on an earlier
        // one, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the final constructor parameter, not this.target, so the click keeps
                // reaching the fragment until the listener is removed in unbind.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecDevDetailMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of touching views again.
        this.target = null;

        target.tabLayout = null;
        target.dropDownView = null;
        target.llSelect = null;
        target.tvTotalValue = null;
        target.rlTopCountNum = null;
        target.atbRecdevMine = null;
        target.rvList = null;
        target.tvNoData = null;
        target.refreshLayout = null;

        // Without this, the anonymous listener would keep the fragment reachable from its old
        // view.
        viewLlSelect.setOnClickListener(null);
        viewLlSelect = null;
    }
}
