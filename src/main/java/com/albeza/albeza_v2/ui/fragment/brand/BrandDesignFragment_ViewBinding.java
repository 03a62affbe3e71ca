/*
 * Binds the views of a brand design screen into its fragment and sends taps on four of them to one
 * click handler, then undoes all of it on unbind. The constructor looks up each required view by
 * id in the inflated layout and casts it into a fragment field. For each clickable view it also
 * keeps a private reference, so the listener can be detached later. Every listener passes the
 * clicked view to the fragment's onViewClicked, so that method has to tell the views apart itself.
 * unbind may run only once per binding; a second call throws.
 */
package com.albeza.albeza_v2.ui.fragment.brand;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandDesignFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private BrandDesignFragment target;

    /**
     * Kept only so unbind can remove the click listener; the fragment field holds the same view
     * cast to LinearLayout.
     */
    private View llSelectView;

    private View btnConfirmTonextView;

    private View cbAllDevactivesCheckView;

    private View btnConfirmTonextSingleView;

    /**
     * Any id missing from the layout, or bound to a view of another type, makes the lookup throw
     * with the quoted description, so the layout and the fragment's fields must stay in step.
     */
    @UiThread
    public BrandDesignFragment_ViewBinding(final BrandDesignFragment brandDesignFragment, View view) {
        this.target = brandDesignFragment;
        // Found without a cast first because the same view serves both as a typed field and as a
        // plain click target.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        brandDesignFragment.llSelect = Utils.castView(findRequiredView, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        this.llSelectView = findRequiredView;
        // The debouncing listener drops a tap that comes too soon after another, so a quick double
        // tap reaches onViewClicked once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                brandDesignFragment.onViewClicked(view2);
            }
        });
        brandDesignFragment.dropDownView = Utils.findRequiredViewAsType(view, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        brandDesignFragment.rvList = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rvList'", ListView.class);
        brandDesignFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_confirm_tonext, "field 'btnConfirmTonext' and method 'onViewClicked'");
        brandDesignFragment.btnConfirmTonext = Utils.castView(findRequiredView2, R.id.btn_confirm_tonext, "field 'btnConfirmTonext'", Button.class);
        this.btnConfirmTonextView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                brandDesignFragment.onViewClicked(view2);
            }
        });
        brandDesignFragment.tvHasValue = Utils.findRequiredViewAsType(view, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
        brandDesignFragment.cbAllDevactivesCheck = Utils.castView(findRequiredView3, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
        this.cbAllDevactivesCheckView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                brandDesignFragment.onViewClicked(view2);
            }
        });
        brandDesignFragment.tvDevTeamTotalnum = Utils.findRequiredViewAsType(view, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
        brandDesignFragment.tvHasTitle = Utils.findRequiredViewAsType(view, R.id.tv_has_title, "field 'tvHasTitle'", TextView.class);
        brandDesignFragment.rlBottomChangeContainer = Utils.findRequiredViewAsType(view, R.id.rl_bottom_change_container, "field 'rlBottomChangeContainer'", RelativeLayout.class);
        brandDesignFragment.rlBottomChangeContainerSingle = Utils.findRequiredViewAsType(view, R.id.rl_bottom_change_container_single, "field 'rlBottomChangeContainerSingle'", RelativeLayout.class);
        // This button has no fragment field; only its click is bound, and the view is kept here
        // solely for unbind.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.btn_confirm_tonext_single, "method 'onViewClicked'");
        this.btnConfirmTonextSingleView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                brandDesignFragment.onViewClicked(view2);
            }
        });
    }

    /**
     * Removes every binding the constructor made: nulls the eleven fragment fields, then detaches
     * and drops the four listener views.
     */
    @Override
    @CallSuper
    public void unbind() {
        BrandDesignFragment brandDesignFragment = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (brandDesignFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later call sees this binding as released.
        this.target = null;
        brandDesignFragment.llSelect = null;
        brandDesignFragment.dropDownView = null;
        brandDesignFragment.rvList = null;
        brandDesignFragment.refreshLayout = null;
        brandDesignFragment.btnConfirmTonext = null;
        brandDesignFragment.tvHasValue = null;
        brandDesignFragment.cbAllDevactivesCheck = null;
        brandDesignFragment.tvDevTeamTotalnum = null;
        brandDesignFragment.tvHasTitle = null;
        brandDesignFragment.rlBottomChangeContainer = null;
        brandDesignFragment.rlBottomChangeContainerSingle = null;
        // Detaching each listener drops its captured reference to the fragment; nulling the
        // private field alone would leave the view still holding the listener.
        this.llSelectView.setOnClickListener(null);
        this.llSelectView = null;
        this.btnConfirmTonextView.setOnClickListener(null);
        this.btnConfirmTonextView = null;
        this.cbAllDevactivesCheckView.setOnClickListener(null);
        this.cbAllDevactivesCheckView = null;
        this.btnConfirmTonextSingleView.setOnClickListener(null);
        this.btnConfirmTonextSingleView = null;
    }
}
