/*
 * Wires AcqReportStatusListAct's list and refresh layout fields to views in its layout, and nulls
 * them on unbind.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcqReportStatusListAct_ViewBinding implements Unbinder {
    private AcqReportStatusListAct target;
    @UiThread
    public AcqReportStatusListAct_ViewBinding(AcqReportStatusListAct target) {
        // When no source view is passed, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AcqReportStatusListAct_ViewBinding(AcqReportStatusListAct target, View source) {
        this.target = target;
        // A missing id or a wrong view type makes these lookups throw during binding, so once
        // binding succeeds the activity can use both fields without null checks.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", CommonLinerRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AcqReportStatusListAct target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rv_list = null;
        target.refreshLayout = null;
    }
}
