/*
 * Looks up the fragment's views in a source view tree, stores them in the fragment's fields, and
 * sends clicks on five of those views to the fragment's single onViewClicked handler, which
 * receives the clicked view. The constructor must run before the fragment reads any bound field.
 * unbind undoes both the field assignments and the click listeners, and it can run only once
 * because it throws when the target is already null.
 */
package com.albeza.albeza_v2.ui.activity.pb;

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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PbDevManageMyFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
     * call.
     */
    private PbDevManageMyFragment target;

    /**
     * These are the views that got a click listener, kept so unbind can remove the listeners;
     * ll_select is among them even though the fragment has no field for it.
     */
    private View viewSlDevAll;
    private View viewTvDevAll;
    private View viewTvDevActivation;
    private View viewSlDevActivation;
    private View viewLlSelect;

    @UiThread
    public PbDevManageMyFragment_ViewBinding(final PbDevManageMyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
        // description, when the id is missing from source or the view has another type, so a
        // layout change fails here rather than later as a null.
        target.llDevType = Utils.findRequiredViewAsType(source, R.id.llDevType, "field 'llDevType'", LinearLayout.class);
        // For a view that is both a field and a click source, the view is found once, then cast
        // for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.slDevAll, "field 'slDevAll' and method 'onViewClicked'");
        target.slDevAll = Utils.castView(view, R.id.slDevAll, "field 'slDevAll'", ShapeLinearLayout.class);
        viewSlDevAll = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs after
        // the previous click, then forwards to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDevAll, "field 'tvDevAll' and method 'onViewClicked'");
        target.tvDevAll = Utils.castView(view, R.id.tvDevAll, "field 'tvDevAll'", TextView.class);
        viewTvDevAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.slDevActivation, "field 'slDevActivation' and method 'onViewClicked'");
        target.slDevActivation = Utils.castView(view, R.id.slDevActivation, "field 'slDevActivation'", ShapeLinearLayout.class);
        viewSlDevActivation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDevActivation, "field 'tvDevActivation' and method 'onViewClicked'");
        target.tvDevActivation = Utils.castView(view, R.id.tvDevActivation, "field 'tvDevActivation'", TextView.class);
        viewTvDevActivation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.lvChangeDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_change_dev_query, "field 'lvChangeDevQuery'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // ll_select is wired only for clicks; the fragment keeps no field for it.
        view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
        viewLlSelect = view;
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
        PbDevManageMyFragment target = this.target;
        // A second call fails fast instead of running on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below so the check above sees null on any later call.
        this.target = null;

        // Nulling the fields keeps the fragment from holding views after its view tree is gone.
        target.llDevType = null;
        target.slDevAll = null;
        target.tvDevAll = null;
        target.slDevActivation = null;
        target.tvDevActivation = null;
        target.tvDevTeamTotalnum = null;
        target.dropDownView = null;
        target.lvChangeDevQuery = null;
        target.refreshLayout = null;

        // Each anonymous listener captures the fragment as target, so removing it drops the view's
        // reference to the fragment.
        viewSlDevAll.setOnClickListener(null);
        viewSlDevAll = null;
        viewTvDevAll.setOnClickListener(null);
        viewTvDevAll = null;
        viewSlDevActivation.setOnClickListener(null);
        viewSlDevActivation = null;
        viewTvDevActivation.setOnClickListener(null);
        viewTvDevActivation = null;
        viewLlSelect.setOnClickListener(null);
        viewLlSelect = null;
    }
}
