/*
 * Connects TransferRecordAct's view fields to the views in its layout by id, and sends clicks on
 * ll_select to onViewClicked through a debouncing listener. unbind clears those fields and the
 * click listener. A second unbind call throws an exception.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransferRecordAct_ViewBinding implements Unbinder {
    private TransferRecordAct target;

    private View llSelectView;

    @UiThread
    public TransferRecordAct_ViewBinding(TransferRecordAct target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferRecordAct_ViewBinding(final TransferRecordAct target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // The description string is used in the error raised when a required view is missing.
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        // Kept so that unbind can detach the click listener.
        llSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", ListView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferRecordAct target = this.target;
        // The target is cleared on the first call, so a second call reaches this exception.
        if (target == null) { throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.tvTitle = null;
        target.llSelect = null;
        target.listView = null;
        target.tabLayout = null;
        target.refreshLayout = null;
        target.tvNoData = null;

        llSelectView.setOnClickListener(null);
        llSelectView = null;
    }
}
