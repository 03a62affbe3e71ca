/*
 * Looks up the five views that DevBeActivesFragment uses in its inflated layout: the filter row,
 * drop-down, refresh layout, list and total text. It stores them in the fragment's fields, and
 * unbind clears them.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevBeActivesFragment_ViewBinding implements Unbinder {
    private DevBeActivesFragment target;

    @UiThread
    public DevBeActivesFragment_ViewBinding(final DevBeActivesFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view's class
        // differs. A layout change therefore fails when the view is bound, not later.
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
        target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevBeActivesFragment target = this.target;
        // unbind is one-shot: target is nulled below, so a repeated call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references lets the old views be collected while the fragment object itself
        // lives on, for example in a back stack.
        target.llSelect = null;
        target.dropDownView = null;
        target.refreshLayout = null;
        target.rvList = null;
        target.tvDevTeamTotalnum = null;
    }
}
