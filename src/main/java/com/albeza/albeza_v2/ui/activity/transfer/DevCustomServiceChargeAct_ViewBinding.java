/*
 * Binds the tab layout, the model list and the record container of the service-fee screen to the
 * activity's fields. No click listeners are set here, so unbind only clears the three fields.
 * unbind may run only once.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import com.albeza.common.lib.view._tab.SlidingTabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevCustomServiceChargeAct_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second call throw.
     */
    private DevCustomServiceChargeAct target;

    @UiThread
    public DevCustomServiceChargeAct_ViewBinding(DevCustomServiceChargeAct target) {
        // Searches the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevCustomServiceChargeAct_ViewBinding(final DevCustomServiceChargeAct target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is missing or the view is of another type.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.lvServiceCharge = Utils.findRequiredViewAsType(source, R.id.lv_service_charge, "field 'lvServiceCharge'", ListView.class);
        target.flRecord = Utils.findRequiredViewAsType(source, R.id.fl_record, "field 'flRecord'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevCustomServiceChargeAct target = this.target;
        // A second unbind fails instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.lvServiceCharge = null;
        target.flRecord = null;
    }
}
