/*
 * Connects a DevMachineListAct to its layout. The constructor finds each required view by id,
 * casts it and stores it in the activity's fields. It routes the confirm button and the select-all
 * checkbox to the activity's onViewClicked through debouncing listeners. unbind undoes this by
 * nulling those fields and removing both listeners, and it may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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

public class DevMachineListAct_ViewBinding implements Unbinder {
    /**
     * Activity being filled in. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private DevMachineListAct target;

    /**
     * Held as plain View references so that unbind can still remove the listeners after it has
     * already nulled the activity's typed fields.
     */
    private View cbAllDevactivesCheckView;
    private View btnConfirmTonextView;

    @UiThread
    public DevMachineListAct_ViewBinding(DevMachineListAct target) {
        // Searches from the window's decor view, so any id in the activity's content can be found.
        // The content view must already be set, or every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevMachineListAct_ViewBinding(final DevMachineListAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class. The quoted text only names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Fetched as an untyped View first, so the same instance can be cast into the field and
        // also receive the click listener.
        View view = Utils.findRequiredView(source, R.id.btn_confirm_tonext, "field 'btnConfirmTonext' and method 'onViewClicked'");
        target.btnConfirmTonext = Utils.castView(view, R.id.btn_confirm_tonext, "field 'btnConfirmTonext'", Button.class);
        btnConfirmTonextView = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The button and the checkbox call the same activity method, which has to tell
                // them apart by the view it receives.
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

    }

    @Override
    @CallSuper
    public void unbind() {
        DevMachineListAct target = this.target;
        // A repeated unbind fails loudly instead of doing nothing, so callers must call it at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Removing the listeners also drops the anonymous classes' captured reference to the
        // activity, which the views would otherwise keep reachable.
        btnConfirmTonextView.setOnClickListener(null);
        btnConfirmTonextView = null;
        cbAllDevactivesCheckView.setOnClickListener(null);
        cbAllDevactivesCheckView = null;

    }
}
