/*
 * Connects the fragment's views and its filter click handler, then releases them. The constructor
 * looks up four required views by id and assigns them straight into the fragment's fields, then
 * routes clicks on ll_select to onViewClicked through a debouncing listener. unbind works once; a
 * second call throws because target is already null.
 */
package com.albeza.albeza_v2.ui.fragment;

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

public class MerManagerExaEndFragment_ViewBinding implements Unbinder {
    private MerManagerExaEndFragment target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View llSelectView;

    @UiThread
    public MerManagerExaEndFragment_ViewBinding(final MerManagerExaEndFragment target, View source) {
        this.target = target;

        target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        View view;
        // The description string names the bound method in the error raised if the view is
        // missing.
        llSelectView = view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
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
        MerManagerExaEndFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes a second unbind fail with the exception above.
        this.target = null;

        target.tvCountNum = null;
        target.dropDownView = null;
        target.refreshLayout = null;
        target.listView = null;

        llSelectView.setOnClickListener(null);
        llSelectView = null;
    }
}
