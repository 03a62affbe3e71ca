/*
 * Binds nine views of DevCustomActivityFragment's layout to its fields and sends taps on
 * ll_select, btn_confirm_tonext and cb_all_devactives_check to the single onViewClicked, which
 * must tell them apart by the clicked view's id. All lookups are required, so a missing id stops
 * the constructor with an exception naming the field. unbind clears every field, removes the three
 * click listeners and nulls target, after which a second unbind throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevCustomActivityFragment_ViewBinding implements Unbinder {
    private DevCustomActivityFragment target;

    /**
     * The three clickable views are kept separately because unbind needs them to detach listeners
     * after the fragment's own fields have been nulled.
     */
    private View viewLlSelect;
    private View viewBtnConfirmTonext;
    private View viewCbAllDevactivesCheck;

    @UiThread
    public DevCustomActivityFragment_ViewBinding(final DevCustomActivityFragment target, View source) {
        this.target = target;

        View view;
        target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
        target.tvHasTitle = Utils.findRequiredViewAsType(source, R.id.tv_has_title, "field 'tvHasTitle'", TextView.class);
        target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        // findRequiredView with castView checks that the view exists and is a LinearLayout. The
        // description string names both the field and the method so a failure points to the right
        // binding.
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        viewLlSelect = view;
        // The debounced listener ignores further clicks until the main thread's next pass, so
        // quick repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm button shares onViewClicked with the other two views; the handler receives
        // the button itself as p0.
        view = Utils.findRequiredView(source, R.id.btn_confirm_tonext, "field 'btnConfirmTonext' and method 'onViewClicked'");
        target.btnConfirmTonext = Utils.castView(view, R.id.btn_confirm_tonext, "field 'btnConfirmTonext'", Button.class);
        viewBtnConfirmTonext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The checkbox uses a click listener, not a checked-change listener, so onViewClicked runs
        // only for user taps, and by then CompoundButton has already toggled, so isChecked reports
        // the new state.
        view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
        target.cbAllDevactivesCheck = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
        viewCbAllDevactivesCheck = view;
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
        DevCustomActivityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSelect = null;
        target.tvDevTeamTotalnum = null;
        target.tvHasTitle = null;
        target.tvHasValue = null;
        target.btnConfirmTonext = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.dropDownView = null;
        target.cbAllDevactivesCheck = null;

        // Listeners are removed so the views no longer hold a reference back to the fragment after
        // unbinding.
        viewLlSelect.setOnClickListener(null);
        viewLlSelect = null;
        viewBtnConfirmTonext.setOnClickListener(null);
        viewBtnConfirmTonext = null;
        viewCbAllDevactivesCheck.setOnClickListener(null);
        viewCbAllDevactivesCheck = null;
    }
}
