/*
 * Binds DevCustomServiceChargeUpdateAct's @BindView fields and sends taps on the all-check box and
 * the confirm button to its onViewClicked, each through a DebouncingOnClickListener. unbind nulls
 * those fields and detaches both listeners, and it may run only once.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevCustomServiceChargeUpdateAct_ViewBinding implements Unbinder {
    private DevCustomServiceChargeUpdateAct target;

    /**
     * Both clickable views are kept here so unbind can remove their listeners; these listeners
     * capture the activity.
     */
    private View viewCbAllDevactivesCheck;
    private View viewBtnConfirm;

    @UiThread
    public DevCustomServiceChargeUpdateAct_ViewBinding(DevCustomServiceChargeUpdateAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevCustomServiceChargeUpdateAct_ViewBinding(final DevCustomServiceChargeUpdateAct target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws IllegalStateException here, naming the field.
        target.lvDevList = Utils.findRequiredViewAsType(source, R.id.lv_dev_list, "field 'lvDevList'", ListView.class);
        target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
        target.etServiceFee = Utils.findRequiredViewAsType(source, R.id.et_service_fee, "field 'etServiceFee'", EditText.class);
        // The box gets both a field and the click handler, because the activity reads isChecked
        // inside onViewClicked.
        view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllCheck' and method 'onViewClicked'");
        target.cbAllCheck = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cbAllCheck'", CheckBox.class);
        viewCbAllDevactivesCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_confirm is looked up only to attach the handler; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        viewBtnConfirm = view;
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
        DevCustomServiceChargeUpdateAct target = this.target;
        // Throws on a second call, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvDevList = null;
        target.cbAllCheck = null;
        target.tvHasValue = null;
        target.etServiceFee = null;

        // Removing the listeners stops the views from holding the activity through them.
        viewCbAllDevactivesCheck.setOnClickListener(null);
        viewCbAllDevactivesCheck = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
