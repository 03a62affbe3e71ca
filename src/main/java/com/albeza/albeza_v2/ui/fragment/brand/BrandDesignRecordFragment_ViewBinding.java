/*
 * Binds four view fields of a brand design record fragment and one click target, and clears them
 * again on unbind. Only the ll_select view gets a debounced listener, which hands the clicked view
 * to the fragment's onViewClicked. That view is kept in a private field solely so unbind can
 * detach the listener. A second unbind throws because target is already null.
 */
package com.albeza.albeza_v2.ui.fragment.brand;

import android.view.View;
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

public class BrandDesignRecordFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private BrandDesignRecordFragment target;

    private View llSelectView;

    @UiThread
    public BrandDesignRecordFragment_ViewBinding(final BrandDesignRecordFragment brandDesignRecordFragment, View view) {
        this.target = brandDesignRecordFragment;
        brandDesignRecordFragment.rvList = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rvList'", ListView.class);
        brandDesignRecordFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        brandDesignRecordFragment.dropDownView = Utils.findRequiredViewAsType(view, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        brandDesignRecordFragment.tv_dev_team_totalnum = Utils.findRequiredViewAsType(view, R.id.tv_dev_team_totalnum, "field 'tv_dev_team_totalnum'", TextView.class);
        // The lookup only checks that the view exists so the listener can be attached; no fragment
        // field receives it.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_select, "method 'onViewClicked'");
        this.llSelectView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                brandDesignRecordFragment.onViewClicked(view2);
            }
        });
    }

    /**
     * Nulls the four fields and detaches the one listener the constructor attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        BrandDesignRecordFragment brandDesignRecordFragment = this.target;
        if (brandDesignRecordFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so this binding reads as released from here on.
        this.target = null;
        brandDesignRecordFragment.rvList = null;
        brandDesignRecordFragment.refreshLayout = null;
        brandDesignRecordFragment.dropDownView = null;
        brandDesignRecordFragment.tv_dev_team_totalnum = null;
        this.llSelectView.setOnClickListener(null);
        this.llSelectView = null;
    }
}
