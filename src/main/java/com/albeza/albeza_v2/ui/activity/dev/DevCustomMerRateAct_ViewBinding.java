/*
 * Binds the rate list of DevCustomMerRateAct with ButterKnife and sends taps on the reset and
 * confirm buttons to its single onViewClicked, which tells them apart by view id. The two buttons
 * are kept only so unbind can remove their listeners. unbind clears everything and may run only
 * once.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevCustomMerRateAct_ViewBinding implements Unbinder {
    private DevCustomMerRateAct target;

    private View viewBtnReset;
    private View viewBtnConfirm;

    @UiThread
    public DevCustomMerRateAct_ViewBinding(DevCustomMerRateAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevCustomMerRateAct_ViewBinding(final DevCustomMerRateAct target, View source) {
        this.target = target;

        View view;
        target.lvMerRate = Utils.findRequiredViewAsType(source, R.id.lv_mer_rate, "field 'lvMerRate'", ListView.class);
        // The lookup message names the method that needs this view, and it appears in the error
        // raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
        viewBtnReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        viewBtnConfirm = view;
        // Same debounced handler as reset; onViewClicked switches on the id and submits instead.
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
        DevCustomMerRateAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvMerRate = null;

        // Removing the listeners drops their hold on the activity.
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
