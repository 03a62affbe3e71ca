/*
 * Wires the fragment's view fields to views in the given root by id and sends clicks on the select
 * row to onViewClicked, and unbind undoes all of this. findRequiredView throws if an id is absent,
 * and DebouncingOnClickListener drops clicks that follow one another too quickly.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerTransferManageDirFragment_ViewBinding implements Unbinder {
    private MerTransferManageDirFragment target;

    /**
     * Kept so unbind can still remove the click listener after the target's field has been
     * cleared.
     */
    private View llSelectView;

    @UiThread
    public MerTransferManageDirFragment_ViewBinding(final MerTransferManageDirFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method in the exception thrown when the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        llSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lsitview = Utils.findRequiredViewAsType(source, R.id.lsitview, "field 'lsitview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerTransferManageDirFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llSelect = null;
        target.tvDevTeamTotalnum = null;
        target.dropDownView = null;
        target.refreshLayout = null;
        target.lsitview = null;

        // Detaching the listener stops the view from keeping the fragment reachable through the
        // anonymous class after unbinding.
        llSelectView.setOnClickListener(null);
        llSelectView = null;
    }
}
