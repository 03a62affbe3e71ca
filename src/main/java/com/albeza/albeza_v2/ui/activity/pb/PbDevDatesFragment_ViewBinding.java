/*
 * Connects a PbDevDatesFragment to its list, its pull-to-refresh container and its empty-state
 * text. The constructor finds each view under the given source view and stores it in the
 * fragment's fields, and unbind later sets those fields back to null.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class PbDevDatesFragment_ViewBinding implements Unbinder {
    private PbDevDatesFragment target;

    @UiThread
    public PbDevDatesFragment_ViewBinding(final PbDevDatesFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PbDevDatesFragment target = this.target;
        // A second call to unbind fails here, because the first call already nulled target; the
        // check comes before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvNoData = null;
    }
}
