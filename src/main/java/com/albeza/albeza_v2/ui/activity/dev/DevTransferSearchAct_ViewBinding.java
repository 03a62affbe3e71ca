/*
 * Looks up seven views of DevTransferSearchAct by id under one root view and stores them in the
 * activity's fields, then clears those fields again on unbind, following the ButterKnife Unbinder
 * contract. The one-argument constructor takes the window's decor view as that root, so the
 * activity's content view must already be set. Each lookup requires the view to exist and to have
 * the stated type, or binding throws. unbind nulls the same seven fields and works only once.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevTransferSearchAct_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a second call is detected.
     */
    private DevTransferSearchAct target;

    @UiThread
    public DevTransferSearchAct_ViewBinding(DevTransferSearchAct act) {
        // Delegates with the decor view, the top of the whole window hierarchy, so ids anywhere in
        // the layout are found.
        this(act, act.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        DevTransferSearchAct target = this.target;
        if (target != null) {
            this.target = null;
            target.etInput = null;
            target.ivClearChacha = null;
            target.lvData = null;
            target.refreshLayout = null;
            target.rlAllLayout = null;
            target.ivToScan = null;
            target.rlHbScanContent = null;
            return;
        }
        // A repeated unbind lands here, because target was nulled on the first call.
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public DevTransferSearchAct_ViewBinding(DevTransferSearchAct target, View source) {
        this.target = target;
        // The quoted text names the field in the exception message when the id is missing or the
        // view has another type.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.ivClearChacha = Utils.findRequiredViewAsType(source, R.id.iv_clear_chacha, "field 'ivClearChacha'", ImageView.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlAllLayout = Utils.findRequiredViewAsType(source, R.id.rl_all_layout, "field 'rlAllLayout'", LinearLayout.class);
        target.ivToScan = Utils.findRequiredViewAsType(source, R.id.iv_to_scan, "field 'ivToScan'", ImageView.class);
        target.rlHbScanContent = Utils.findRequiredViewAsType(source, R.id.rl_hb_scan_content, "field 'rlHbScanContent'", RelativeLayout.class);
    }
}
