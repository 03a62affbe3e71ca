/*
 * Fills the view fields of a DevMachineListByActiveAct from its layout. It covers the same list,
 * refresh, drop-down, confirm and select-all views as the plain machine list screen, plus a tab
 * bar group and a scan content area. The two-argument constructor looks up every view and fails on
 * the first one that is missing or of the wrong type. It also sends clicks on the confirm button
 * and the select-all checkbox to the activity's single onViewClicked method. unbind clears every
 * field this constructor set and removes both listeners. A second unbind call throws because
 * target is already null.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevMachineListByActiveAct_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding owns until unbind releases it.
     */
    private DevMachineListByActiveAct target;

    /**
     * Kept as plain View references to the two clickable views, so unbind can remove their
     * listeners without the activity's typed fields.
     */
    private View cbAllDevactivesCheckView;
    private View btnConfirmTonextView;

    @UiThread
    public DevMachineListByActiveAct_ViewBinding(DevMachineListByActiveAct target) {
        // Binds against the whole window, so the activity must have set its content view before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevMachineListByActiveAct_ViewBinding(final DevMachineListByActiveAct target,
            View source) {
        this.target = target;

        // Each required lookup throws an exception that names the quoted field if the id is
        // missing or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'",
                LinearLayout.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'",
                DropDownView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'",
                ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        // Both the field and the listener need this view, so it is fetched once as a View and then
        // cast for the field.
        View view = Utils.findRequiredView(source, R.id.btn_confirm_tonext, "field 'btnConfirmTonext' and method 'onViewClicked'");
        target.btnConfirmTonext = Utils.castView(view, R.id.btn_confirm_tonext, "field 'btnConfirmTonext'", Button.class);
        btnConfirmTonextView = view;
        // Rapid repeat taps are filtered by the debouncing listener before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The confirm button and the select-all checkbox share one handler, which must
                // branch on the clicked view.
                target.onViewClicked(p0);
            }
        });
        target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
        target.cbAllDevactivesCheck = Utils.castView(view2, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
        cbAllDevactivesCheckView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
        target.tvHasTitle = Utils.findRequiredViewAsType(source, R.id.tv_has_title, "field 'tvHasTitle'", TextView.class);
        // The layout must contain all three tab widgets (CommonTabLayout, AutoTabLayout and
        // SlidingTabLayout), because each is a required lookup. The activity's fields must be of
        // these types or their supertypes for the casts to succeed.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.atbDevTeam = Utils.findRequiredViewAsType(source, R.id.atb_dev_team, "field 'atbDevTeam'", AutoTabLayout.class);
        target.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
        // The tab container and the scan content area are also required. Removing either id from
        // the layout makes this constructor throw.
        target.rlTablayoutContainer = Utils.findRequiredViewAsType(source,
                R.id.rl_tablayout_container, "field 'rlTablayoutContainer'", RelativeLayout.class);
        target.rlHbScanContent = Utils.findRequiredViewAsType(source, R.id.rl_hb_scan_content, "field 'rlHbScanContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevMachineListByActiveAct target = this.target;
        // Throws when unbind is called a second time on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding stops holding the activity even if a later line fails.
        this.target = null;

        target.tvTitle = null;
        target.llSelect = null;
        target.dropDownView = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.btnConfirmTonext = null;
        target.tvHasValue = null;
        target.cbAllDevactivesCheck = null;
        target.tvDevTeamTotalnum = null;
        target.tvHasTitle = null;
        // The five fields added for this screen are nulled here too. Any view added to the
        // constructor needs a matching line in this list.
        target.tabLayout = null;
        target.atbDevTeam = null;
        target.slidingTablayout = null;
        target.rlTablayoutContainer = null;
        target.rlHbScanContent = null;

        // Clearing the listeners drops the anonymous listeners' reference to the activity.
        // Otherwise the views would keep the activity alive.
        btnConfirmTonextView.setOnClickListener(null);
        btnConfirmTonextView = null;
        cbAllDevactivesCheckView.setOnClickListener(null);
        cbAllDevactivesCheckView = null;
    }
}
