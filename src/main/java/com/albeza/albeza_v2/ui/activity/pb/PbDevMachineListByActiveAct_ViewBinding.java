/*
 * Connects PbDevMachineListByActiveAct's views to its fields by id and sends taps on two of them,
 * the confirm-to-next button and the select-all check box, to its onViewClicked method. The
 * constructor fills every field, and unbind nulls them, detaches those two listeners and throws if
 * it is called a second time.
 */
package com.albeza.albeza_v2.ui.activity.pb;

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

public class PbDevMachineListByActiveAct_ViewBinding implements Unbinder {
    /**
     * A null target means unbind has already run.
     */
    private PbDevMachineListByActiveAct target;

    /**
     * Only the two views that take clicks are kept here, since unbind must detach their listeners.
     */
    private View viewBtnConfirmTonext;
    private View viewCbAllDevactivesCheck;

    @UiThread
    public PbDevMachineListByActiveAct_ViewBinding(PbDevMachineListByActiveAct target) {
        // The search root defaults to the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PbDevMachineListByActiveAct_ViewBinding(final PbDevMachineListByActiveAct target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout, naming the field in the
        // message, so a layout that lacks any of these views fails at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The button is both stored in a field and given a click listener, so the same view is
        // found once and used twice.
        view = Utils.findRequiredView(source, R.id.btn_confirm_tonext, "field 'btnConfirmTonext' and method 'onViewClicked'");
        target.btnConfirmTonext = Utils.castView(view, R.id.btn_confirm_tonext, "field 'btnConfirmTonext'", Button.class);
        viewBtnConfirmTonext = view;
        // Taps pass through the debouncing listener, which drops rapid repeats, before reaching
        // the activity's onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
        // The check box is routed through onViewClicked as a plain click, like the button above.
        view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
        target.cbAllDevactivesCheck = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
        viewCbAllDevactivesCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views, including the list, refresh layout and tab bars, are bound as
        // fields only, with no listener attached here.
        target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
        target.tvHasTitle = Utils.findRequiredViewAsType(source, R.id.tv_has_title, "field 'tvHasTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.atbDevTeam = Utils.findRequiredViewAsType(source, R.id.atb_dev_team, "field 'atbDevTeam'", AutoTabLayout.class);
        target.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
        target.rlTablayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_tablayout_container, "field 'rlTablayoutContainer'", RelativeLayout.class);
        target.rlHbScanContent = Utils.findRequiredViewAsType(source, R.id.rl_hb_scan_content, "field 'rlHbScanContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PbDevMachineListByActiveAct target = this.target;
        // Calling unbind twice throws instead of working on views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer holds views from a layout being torn
        // down.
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
        target.tabLayout = null;
        target.atbDevTeam = null;
        target.slidingTablayout = null;
        target.rlTablayoutContainer = null;
        target.rlHbScanContent = null;

        // The listeners are detached before the references are dropped, so neither view keeps a
        // path back to the activity.
        viewBtnConfirmTonext.setOnClickListener(null);
        viewBtnConfirmTonext = null;
        viewCbAllDevactivesCheck.setOnClickListener(null);
        viewCbAllDevactivesCheck = null;
    }
}
