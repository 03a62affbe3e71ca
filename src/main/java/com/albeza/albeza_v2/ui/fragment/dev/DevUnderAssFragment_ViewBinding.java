/*
 * Binds the seven views of a DevUnderAssFragment layout to that fragment's fields and later
 * releases them. The constructor looks up each view by id under the given root view and assigns
 * it, cast to the expected class, to the target. unbind then clears the stored target and nulls
 * the same fields. Each instance is meant to be unbound once; a second call throws.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevUnderAssFragment_ViewBinding implements Unbinder {

    /**
     * Held until unbind; null here means the bindings were already cleared.
     */
    private DevUnderAssFragment target;

    @UiThread
    public DevUnderAssFragment_ViewBinding(DevUnderAssFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType fails when the id is absent or the view has another class,
        // and the quoted field name goes into that error message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvUnderassList = Utils.findRequiredViewAsType(source, R.id.rv_underass_list, "field 'rvUnderassList'", ListView.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.tvDevUnderassTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_underass_totalnum, "field 'tvDevUnderassTotalnum'", TextView.class);
        target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
        target.llUnderassSelect = Utils.findRequiredViewAsType(source, R.id.ll_underass_select, "field 'llUnderassSelect'", LinearLayout.class);
        target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local before clearing lets a repeated call see null and throw instead of
        // nulling fields twice.
        DevUnderAssFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of a layout that is being
        // discarded.
        target.refreshLayout = null;
        target.rvUnderassList = null;
        target.dropDownView = null;
        target.tvDevUnderassTotalnum = null;
        target.ivSelectIcon = null;
        target.llUnderassSelect = null;
        target.rlTopCountNum = null;

    }
}
