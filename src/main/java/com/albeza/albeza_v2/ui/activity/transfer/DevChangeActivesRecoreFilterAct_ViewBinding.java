/*
 * Binds the filter screen's five display fields to their views and sends clicks on the four filter
 * rows and the reset and confirm buttons to target.onViewClicked. Each clickable view is kept in a
 * field only so that unbind can detach its listener later. The one-argument constructor binds
 * against the activity window's decor view, and the two-argument one against any given root. After
 * construction the activity's fields are usable; after unbind they are null again, and unbind may
 * run only once.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevChangeActivesRecoreFilterAct_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null marks the bindings as already cleared and makes a
     * second unbind throw.
     */
    private DevChangeActivesRecoreFilterAct target;

    /**
     * These six views have no field on the activity, so they are stored here; without them unbind
     * could not remove the click listeners.
     */
    private View viewRlDevType;
    private View viewRlBeginTime;
    private View viewRlEndTime;
    private View viewRlDevStatus;
    private View viewBtnReset;
    private View viewBtnConfirm;

    @UiThread
    public DevChangeActivesRecoreFilterAct_ViewBinding(DevChangeActivesRecoreFilterAct target) {
        // Searches the whole decor view, so the activity's content view must already be set when
        // this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevChangeActivesRecoreFilterAct_ViewBinding(final DevChangeActivesRecoreFilterAct target, View source) {
        this.target = target;

        // One local is reused for each clickable view before it is stored in its own field.
        View view;
        // findRequiredViewAsType throws, naming the field in the message, if the id is missing
        // from the layout or the view is not a TextView.
        target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
        target.etDevSn = Utils.findRequiredViewAsType(source, R.id.et_dev_sn, "field 'etDevSn'", EditText.class);
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvDevStatus = Utils.findRequiredViewAsType(source, R.id.tv_dev_status, "field 'tvDevStatus'", TextView.class);
        // All six clickable views go to the same onViewClicked, which gets the clicked view and
        // must tell them apart itself.
        view = Utils.findRequiredView(source, R.id.rl_dev_type, "method 'onViewClicked'");
        viewRlDevType = view;
        // The debouncing listener drops a second click that arrives before the main thread has
        // handled the first, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_begin_time, "method 'onViewClicked'");
        viewRlBeginTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
        viewRlEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dev_status, "method 'onViewClicked'");
        viewRlDevStatus = view;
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
        DevChangeActivesRecoreFilterAct target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding the views after unbind; code using
        // them afterwards gets a NullPointerException.
        target.tvDevType = null;
        target.etDevSn = null;
        target.tvBeginTime = null;
        target.tvEndTime = null;
        target.tvDevStatus = null;

        // Each listener captures target, so removing it stops the view from keeping the activity
        // reachable.
        viewRlDevType.setOnClickListener(null);
        viewRlDevType = null;
        viewRlBeginTime.setOnClickListener(null);
        viewRlBeginTime = null;
        viewRlEndTime.setOnClickListener(null);
        viewRlEndTime = null;
        viewRlDevStatus.setOnClickListener(null);
        viewRlDevStatus = null;
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
