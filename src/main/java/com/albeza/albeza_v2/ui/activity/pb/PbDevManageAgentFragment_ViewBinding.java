/*
 * Binds the fragment's view fields to views in its inflated layout by id and routes ll_select
 * clicks to onViewClicked. The constructor does all binding at once; unbind reverses it, nulling
 * the fields and detaching the listener, and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PbDevManageAgentFragment_ViewBinding implements Unbinder {
    private PbDevManageAgentFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View selectView;

    @UiThread
    public PbDevManageAgentFragment_ViewBinding(final PbDevManageAgentFragment target, View source) {
        this.target = target;

        target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
        // One lookup serves both the field and the click handler; the description string appears
        // in the error raised if the view is missing.
        View view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        selectView = view;
        // ButterKnife's debouncing listener ignores further clicks until the pending one has been
        // handled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each required lookup throws IllegalStateException when the id is absent or the view has
        // a different type, so layout mismatches fail at bind time.
        target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PbDevManageAgentFragment target = this.target;
        // A null target means unbind already ran; a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivSelectIcon = null;
        target.llSelect = null;
        target.rlTopCountNum = null;
        target.tvNoData = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.tabLayout = null;
        target.dropDownView = null;
        target.tvDevTeamTotalnum = null;

        // The anonymous listener captures the fragment, so detaching it lets the view stop
        // referencing the fragment.
        selectView.setOnClickListener(null);
        selectView = null;
    }
}
