/*
 * Binds twelve views of the HistoricalDataActs screen to that activity's fields by resource id,
 * and later sets the same twelve fields back to null. One constructor searches the window's decor
 * view and the other searches a given view. unbind can run only once per binding.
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

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.ui.view.ShowTableView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoricalDataActs_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards is what marks the bindings as
     * cleared.
     */
    private HistoricalDataActs target;

    @UiThread
    public HistoricalDataActs_ViewBinding(HistoricalDataActs target) {
        // Searches the window's decor view, so the activity's content view must already be set or
        // the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoricalDataActs_ViewBinding(HistoricalDataActs target, View source) {
        this.target = target;

        // Each required lookup throws if the id is not found or the view is not of the given
        // class; the quoted text names the field in that error.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llTeamlistContent = Utils.findRequiredViewAsType(source, R.id.ll_teamlist_content, "field 'llTeamlistContent'", LinearLayout.class);
        target.llHisteamlist = Utils.findRequiredViewAsType(source, R.id.ll_histeamlist, "field 'llHisteamlist'", LinearLayout.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.llHislist = Utils.findRequiredViewAsType(source, R.id.ll_hislist, "field 'llHislist'", LinearLayout.class);
        target.refreshLayoutTeamlist = Utils.findRequiredViewAsType(source, R.id.refreshLayout_teamlist, "field 'refreshLayoutTeamlist'", SmartRefreshLayout.class);
        target.llTableContent = Utils.findRequiredViewAsType(source, R.id.ll_table_content, "field 'llTableContent'", LinearLayout.class);
        target.showtableviewData = Utils.findRequiredViewAsType(source, R.id.showtableview_data, "field 'showtableviewData'", ShowTableView.class);
        // Bound as a plain View, so no type cast is checked for this field.
        target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
        target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_top_content, "field 'llTopContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoricalDataActs target = this.target;
        // A second unbind on the same binding fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to these views once unbinding is
        // done.
        target.rvList = null;
        target.refreshLayout = null;
        target.llTeamlistContent = null;
        target.llHisteamlist = null;
        target.tvTotalNum = null;
        target.tabLayout = null;
        target.llHislist = null;
        target.refreshLayoutTeamlist = null;
        target.llTableContent = null;
        target.showtableviewData = null;
        target.viewTopLine = null;
        target.llTopContent = null;
    }
}
