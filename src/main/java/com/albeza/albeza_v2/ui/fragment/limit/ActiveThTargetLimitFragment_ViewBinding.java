/*
 * Connects the fragment's four @BindView fields to views in its inflated layout and clears them
 * again on unbind.
 */
package com.albeza.albeza_v2.ui.fragment.limit;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActiveThTargetLimitFragment_ViewBinding implements Unbinder {
    private ActiveThTargetLimitFragment target;

    @UiThread
    public ActiveThTargetLimitFragment_ViewBinding(ActiveThTargetLimitFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails here, naming the quoted
        // field, instead of leaving a null field.
        target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
        target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lvDataActiveThetargetLimitQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_active_thetarget_limit_query, "field 'lvDataActiveThetargetLimitQuery'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveThTargetLimitFragment target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalValue = null;
        target.tvTofilter = null;
        target.refreshLayout = null;
        target.lvDataActiveThetargetLimitQuery = null;
    }
}
