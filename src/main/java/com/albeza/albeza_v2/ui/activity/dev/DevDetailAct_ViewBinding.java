/*
 * Binds DevDetailAct's SN text with ButterKnife and wires both query rows to its onViewClicked,
 * which picks the route by view id. The rows are not activity fields; they are kept here only so
 * unbind can remove their listeners. The one-argument constructor searches the window's decor
 * view.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevDetailAct_ViewBinding implements Unbinder {
    private DevDetailAct target;

    private View viewRlTransQuery;
    private View viewRlRefundQuery;

    @UiThread
    public DevDetailAct_ViewBinding(DevDetailAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevDetailAct_ViewBinding(final DevDetailAct target, View source) {
        this.target = target;

        View view;
        target.tvDevSn = Utils.findRequiredViewAsType(source, R.id.tv_dev_sn, "field 'tvDevSn'", TextView.class);
        // Required lookup: a layout without rl_trans_query fails at bind time, with the method
        // named in the message.
        view = Utils.findRequiredView(source, R.id.rl_trans_query, "method 'onViewClicked'");
        viewRlTransQuery = view;
        // Debounced, so taps in quick succession reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_refund_query, "method 'onViewClicked'");
        viewRlRefundQuery = view;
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
        DevDetailAct target = this.target;
        // A second unbind throws, since the first has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDevSn = null;

        viewRlTransQuery.setOnClickListener(null);
        viewRlTransQuery = null;
        viewRlRefundQuery.setOnClickListener(null);
        viewRlRefundQuery = null;
    }
}
