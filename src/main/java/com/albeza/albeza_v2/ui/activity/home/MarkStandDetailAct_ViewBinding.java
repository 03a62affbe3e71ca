/*
 * Binds nine views of MarkStandDetailAct to its fields by resource id and sets those fields back
 * to null on unbind. Lookups search either the window's decor view or a given view. unbind can run
 * only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarkStandDetailAct_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private MarkStandDetailAct target;

    @UiThread
    public MarkStandDetailAct_ViewBinding(MarkStandDetailAct target) {
        // Needs the content view already set, since the required lookups search the window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarkStandDetailAct_ViewBinding(MarkStandDetailAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has another class; the quoted text names the
        // field in that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll_filter_content = Utils.findRequiredViewAsType(source, R.id.ll_filter_content, "field 'll_filter_content'", LinearLayout.class);
        target.lv_data_query = Utils.findRequiredViewAsType(source, R.id.lv_data_query, "field 'lv_data_query'", ListView.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        // Two separate DropDownView fields come from two ids; the activity shows its options in
        // the first and collapses the second.
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.dropDownFilterView = Utils.findRequiredViewAsType(source, R.id.drop_down_filter_view, "field 'dropDownFilterView'", DropDownView.class);
        target.tv_sort_trade = Utils.findRequiredViewAsType(source, R.id.tv_sort_trade, "field 'tv_sort_trade'", TextView.class);
        target.tv_sort_status = Utils.findRequiredViewAsType(source, R.id.tv_sort_status, "field 'tv_sort_status'", TextView.class);
        target.ll_top_message = Utils.findRequiredViewAsType(source, R.id.ll_top_message, "field 'll_top_message'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarkStandDetailAct target = this.target;
        // Calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field the constructor set is cleared, so the activity keeps no view references
        // after unbinding.
        target.refreshLayout = null;
        target.ll_filter_content = null;
        target.lv_data_query = null;
        target.tv_message = null;
        target.dropDownView = null;
        target.dropDownFilterView = null;
        target.tv_sort_trade = null;
        target.tv_sort_status = null;
        target.ll_top_message = null;
    }
}
