/*
 * Attaches the views of an ActivationStatisTeamDetilsAct layout to the activity's fields and sends
 * debounced taps on the filter label to the activity's onViewClicked. Every lookup is required, so
 * a layout without one of these ids fails at bind time. unbind must be called exactly once
 * afterwards: it nulls those fields and detaches the click listener.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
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

public class ActivationStatisTeamDetilsAct_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private ActivationStatisTeamDetilsAct target;

    /**
     * Kept apart from target.tvTofilter so unbind can still reach the view and remove its listener
     * after that field is nulled.
     */
    private View tvTofilterView;

    @UiThread
    public ActivationStatisTeamDetilsAct_ViewBinding(ActivationStatisTeamDetilsAct target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivationStatisTeamDetilsAct_ViewBinding(final ActivationStatisTeamDetilsAct target, View source) {
        this.target = target;

        View view;
        target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
        target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // Looked up once as a plain View so that the same instance gets cast into the field and
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
        target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        tvTofilterView = view;
        // Repeated taps are ignored until the debouncer re-enables itself on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivationStatisTeamDetilsAct target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTeamScreen = null;
        target.tvTeamTime = null;
        target.tvNumber = null;
        target.tvTofilter = null;
        target.dropDownView = null;
        target.refreshLayout = null;
        target.listView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        tvTofilterView.setOnClickListener(null);
        tvTofilterView = null;
    }
}
