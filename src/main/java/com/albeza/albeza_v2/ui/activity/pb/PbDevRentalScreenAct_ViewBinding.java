/*
 * Connects PbDevRentalScreenAct's annotated fields and its click handler to the views of a given
 * root. The constructor looks up each required view, stores it in the activity field, and for the
 * eight clickable ids keeps its own reference and installs a listener that forwards to
 * onViewClicked. unbind undoes both steps and may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.view.View;
import android.widget.EditText;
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

public class PbDevRentalScreenAct_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses this to detect a second call.
     */
    private PbDevRentalScreenAct target;

    private View viewRlBeginTime;

    private View viewRlRentalMer;

    private View viewTvRentalMer;

    private View viewRlEndTime;

    /**
     * llSelect, btn_reset, iv_back and btn_confirm have no activity field. These references exist
     * only so unbind can detach their listeners.
     */
    private View viewLlSelect;

    private View viewBtnReset;

    private View viewIvBack;

    private View viewBtnConfirm;

    @UiThread
    public PbDevRentalScreenAct_ViewBinding(PbDevRentalScreenAct target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PbDevRentalScreenAct_ViewBinding(final PbDevRentalScreenAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description if the id is absent or the
        // view has another type, so a layout missing any of these ids fails here.
        target.gvOrderStatus = Utils.findRequiredViewAsType(source, R.id.gv_order_status, "field 'gvOrderStatus'", MyGridView.class);
        target.gvisProfitDeduction = Utils.findRequiredViewAsType(source, R.id.gv_is_refund, "field 'gvisProfitDeduction'", MyGridView.class);
        target.gvOrderType = Utils.findRequiredViewAsType(source, R.id.gv_order_type, "field 'gvOrderType'", MyGridView.class);
        target.gvBusinessType = Utils.findRequiredViewAsType(source, R.id.gv_business_type, "field 'gvBusinessType'", MyGridView.class);
        target.etPbDevSn = Utils.findRequiredViewAsType(source, R.id.et_pb_dev_sn, "field 'etPbDevSn'", EditText.class);
        // Views that are both fields and click targets are found once, cast for the field, kept
        // for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.rl_rental_mer, "field 'rlRentalMer' and method 'onViewClicked'");
        target.rlRentalMer = Utils.castView(view, R.id.rl_rental_mer, "field 'rlRentalMer'", RelativeLayout.class);
        viewRlRentalMer = view;
        // DebouncingOnClickListener drops taps that arrive while a previous click is still being
        // dispatched, so rapid repeats trigger onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_rental_mer is clickable as well as rl_rental_mer; both reach the same merchant-picker
        // case.
        view = Utils.findRequiredView(source, R.id.tv_rental_mer, "field 'tvRentalMer' and method 'onViewClicked'");
        target.tvRentalMer = Utils.castView(view, R.id.tv_rental_mer, "field 'tvRentalMer'", TextView.class);
        viewTvRentalMer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPbDevOrder = Utils.findRequiredViewAsType(source, R.id.et_pb_dev_order, "field 'etPbDevOrder'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
        target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
        viewRlBeginTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // From here on the views are click targets only and are not assigned to the activity.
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
        PbDevRentalScreenAct target = this.target;
        // A second unbind fails fast instead of touching already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below so even a partial unbind cannot be repeated.
        this.target = null;

        // Dropping the field references stops the activity from holding views after unbinding.
        target.gvOrderStatus = null;
        target.gvisProfitDeduction = null;
        target.gvOrderType = null;
        target.gvBusinessType = null;
        target.etPbDevSn = null;
        target.rlRentalMer = null;
        target.tvRentalMer = null;
        target.etPbDevOrder = null;
        target.rlBeginTime = null;
        target.tvBeginTime = null;
        target.ivBeginTime = null;
        target.rlEndTime = null;
        target.tvEndTime = null;
        target.ivEndTime = null;

        // Each listener holds the activity through its forwarding call, so it is removed before
        // the saved view reference is dropped.
        viewRlRentalMer.setOnClickListener(null);
        viewRlRentalMer = null;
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
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
