/*
 * Binds the eleven views of a HardwareModelServiceProvideAct into its fields: the back control,
 * three name labels, a search input and its clear icon, the refresh container and its list, and
 * the bottom confirm bar with cancel and OK buttons. It clears them all on unbind. The short
 * constructor searches from the window's decor view, so it must run after the content view is set.
 * Every lookup is required, so a layout without one of these ids, or with a different view type
 * for one, fails at bind time.
 */
package com.albeza.albeza_v2.ui.activity.addWithdrawalFee;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class HardwareModelServiceProvideAct_ViewBinding implements Unbinder {
    private HardwareModelServiceProvideAct target;

    @UiThread
    public HardwareModelServiceProvideAct_ViewBinding(HardwareModelServiceProvideAct target) {
        // The decor view covers the whole window, so ids are found wherever they sit in the
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HardwareModelServiceProvideAct_ViewBinding(final HardwareModelServiceProvideAct target, View source) {
        this.target = target;

        // The lookup demands a TextView for iv_back, whatever the field name suggests.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
        target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
        target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.ivClearChacha = Utils.findRequiredViewAsType(source, R.id.iv_clear_chacha, "field 'ivClearChacha'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // rv_list must be a ListView here, not a RecyclerView, or the typed lookup fails.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
        // Both buttons use the custom CustomButton type, so the layout must declare that class for
        // ctb_cancel and ctb_ok.
        target.ctbCancel = Utils.findRequiredViewAsType(source, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
        target.ctbOk = Utils.findRequiredViewAsType(source, R.id.ctb_ok, "field 'ctbOk'", CustomButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HardwareModelServiceProvideAct target = this.target;
        // unbind may run once. The null check turns a second call into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the same eleven fields that the constructor set keeps the activity from holding
        // views after unbind.
        target.ivBack = null;
        target.tv_name1 = null;
        target.tv_name2 = null;
        target.tv_name3 = null;
        target.etInput = null;
        target.ivClearChacha = null;
        target.refreshLayout = null;
        target.rvList = null;
        target.rlBottomConfim = null;
        target.ctbCancel = null;
        target.ctbOk = null;
    }
}
