/*
 * Connects the filter screen's layout views to its fields and sends taps on eight views to
 * onViewClicked. The constructor looks up each view by id in the source hierarchy, casts it to the
 * declared type and assigns it to the activity. Tappable views get a debouncing listener and are
 * also kept here. unbind clears the activity's fields, detaches each listener and refuses to run
 * twice.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;

public class PbDevLostScreenAct_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as already cleared.
     */
    private PbDevLostScreenAct target;

    /**
     * Kept only so that unbind can detach the click listeners from exactly the views that received
     * them.
     */
    private View viewRlBeginTime;
    private View viewRlEndTime;
    private View viewRlRentalMer;
    private View viewLlSelect;
    private View viewTvRentalMer;
    private View viewIvBack;
    private View viewBtnReset;
    private View viewBtnConfirm;

    @UiThread
    public PbDevLostScreenAct_ViewBinding(PbDevLostScreenAct target) {
        // With no explicit root, the search covers the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PbDevLostScreenAct_ViewBinding(final PbDevLostScreenAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and its message includes
        // this description string; the same view serves as the field and as the click source.
        view = Utils.findRequiredView(source, R.id.tv_rental_mer, "field 'tvRentalMer' and method 'onViewClicked'");
        target.tvRentalMer = Utils.castView(view, R.id.tv_rental_mer, "field 'tvRentalMer'", TextView.class);
        viewTvRentalMer = view;
        // The debouncing listener suppresses rapid repeat taps before forwarding the view to
        // onViewClicked, which picks its branch from the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The grids are bound as fields only; taps inside them are handled by the adapters that
        // setupFilterViews installs.
        target.gvOrderStatus = Utils.findRequiredViewAsType(source, R.id.gv_order_status, "field 'gvOrderStatus'", MyGridView.class);
        target.gvBusinessType = Utils.findRequiredViewAsType(source, R.id.gv_business_type, "field 'gvBusinessType'", MyGridView.class);
        target.gvOrderType = Utils.findRequiredViewAsType(source, R.id.gv_order_type, "field 'gvOrderType'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
        target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
        viewRlBeginTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The label and icon get no listener; taps on the date rows are caught by the surrounding
        // RelativeLayout bound just above.
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
        target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        viewRlEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
        // This view and the next three get a click listener but no field, so the activity never
        // holds a reference to them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSelect, "method 'onViewClicked'");
        viewLlSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_rental_mer, "method 'onViewClicked'");
        viewRlRentalMer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
        viewBtnReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        viewBtnConfirm = view;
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
        PbDevLostScreenAct target = this.target;
        // A second unbind fails here instead of silently running on views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views of a layout that is being
        // torn down.
        target.tvRentalMer = null;
        target.gvOrderStatus = null;
        target.gvBusinessType = null;
        target.gvOrderType = null;
        target.rlBeginTime = null;
        target.tvBeginTime = null;
        target.ivBeginTime = null;
        target.rlEndTime = null;
        target.tvEndTime = null;
        target.ivEndTime = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener.
        viewTvRentalMer.setOnClickListener(null);
        viewTvRentalMer = null;
        viewRlBeginTime.setOnClickListener(null);
        viewRlBeginTime = null;
        viewRlEndTime.setOnClickListener(null);
        viewRlEndTime = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlSelect.setOnClickListener(null);
        viewLlSelect = null;
        viewRlRentalMer.setOnClickListener(null);
        viewRlRentalMer = null;
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
