/*
 * Binds the activity's views by id into its fields and sends clicks on ll_select to onViewClicked
 * through a debouncing listener. Each lookup is required, so a layout without one of these ids
 * fails when binding. unbind clears the same references and detaches the click listener.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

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

public class ActivationStatisDetilsAct_ViewBinding implements Unbinder {
    private ActivationStatisDetilsAct target;

    private View llSelect;

    @UiThread
    public ActivationStatisDetilsAct_ViewBinding(ActivationStatisDetilsAct target) {
        // Uses the window's decor view as the root, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivationStatisDetilsAct_ViewBinding(final ActivationStatisDetilsAct target, View source) {
        this.target = target;

        View view = null;
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
        target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
        // Kept so that unbind can remove its click listener.
        llSelect = view;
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
        ActivationStatisDetilsAct target = this.target;
        // target is cleared first, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvDescTitle = null;
        target.tvCountNum = null;
        target.dropDownView = null;
        target.refreshLayout = null;
        target.listView = null;

        llSelect.setOnClickListener(null);
        llSelect = null;
    }
}
