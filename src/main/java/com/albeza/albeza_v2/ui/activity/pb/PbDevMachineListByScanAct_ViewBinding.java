/*
 * Binds the activity's six annotated view fields from the layout, and routes clicks on the confirm
 * button and on the select-all checkbox to onViewClicked through debouncing listeners. unbind
 * clears those fields and removes both listeners. A second call to unbind throws
 * IllegalStateException because target is already null.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

public class PbDevMachineListByScanAct_ViewBinding implements Unbinder {
    private PbDevMachineListByScanAct target;
    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    private View viewBtnConfirmTonext;
    private View viewCbAllDevactivesCheck;

    @UiThread
    public PbDevMachineListByScanAct_ViewBinding(PbDevMachineListByScanAct target) {
        // Uses the window's decor view as the root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PbDevMachineListByScanAct_ViewBinding(final PbDevMachineListByScanAct target, View source) {
        this.target = target;

        // findRequired lookups throw if the id is missing from the layout, naming the field in the
        // message.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ScrollListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_confirm_tonext, "field 'btnConfirmTonext' and method 'onViewClicked'");
        target.btnConfirmTonext = Utils.castView(view, R.id.btn_confirm_tonext, "field 'btnConfirmTonext'", Button.class);
        viewBtnConfirmTonext = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap does not confirm or toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
        target.cbAllDevactivesCheck = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
        viewCbAllDevactivesCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHasTitle = Utils.findRequiredViewAsType(source, R.id.tv_has_title, "field 'tvHasTitle'", TextView.class);
        target.rlHbScanContent= Utils.findRequiredViewAsType(source, R.id.rl_hb_scan_content, "field 'rlHbScanContent'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        PbDevMachineListByScanAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind hits the check above and
        // throws.
        this.target = null;

        target.rvList = null;
        target.btnConfirmTonext = null;
        target.tvHasValue = null;
        target.cbAllDevactivesCheck = null;
        target.tvHasTitle = null;
        target.rlHbScanContent=null;
        // Removing the listeners stops the views from calling back into the activity after it is
        // unbound.
        viewBtnConfirmTonext.setOnClickListener(null);
        viewBtnConfirmTonext = null;
        viewCbAllDevactivesCheck.setOnClickListener(null);
        viewCbAllDevactivesCheck = null;
    }
}
