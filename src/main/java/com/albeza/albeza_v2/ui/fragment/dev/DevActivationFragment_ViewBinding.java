package com.albeza.albeza_v2.ui.fragment.dev;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevActivationFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private DevActivationFragment target;

    @UiThread
    public DevActivationFragment_ViewBinding(DevActivationFragment devActivationFragment, View view) {
        // Binds five fields but no click listeners; the fragment wires ll_select and the list
        // itself in bindListeners, so unbind has nothing to detach. Each lookup throws with its
        // quoted description if the id is missing or the view has the wrong type.
        this.target = devActivationFragment;
        devActivationFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        devActivationFragment.rvList = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rvList'", ListView.class);
        devActivationFragment.llSelect = Utils.findRequiredViewAsType(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        devActivationFragment.dropDownView = Utils.findRequiredViewAsType(view, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        devActivationFragment.tvDevTeamTotalnum = Utils.findRequiredViewAsType(view, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevActivationFragment devActivationFragment = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (devActivationFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        devActivationFragment.refreshLayout = null;
        devActivationFragment.rvList = null;
        devActivationFragment.llSelect = null;
        devActivationFragment.dropDownView = null;
        devActivationFragment.tvDevTeamTotalnum = null;
    }
}
