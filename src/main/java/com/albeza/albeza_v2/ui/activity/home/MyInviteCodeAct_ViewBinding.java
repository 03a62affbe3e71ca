/*
 * Binds MyInviteCodeAct's buttons, checkbox, toolbar and title views from a root view, and routes
 * clicks on the three buttons to onViewClicked. The one-argument constructor uses the window decor
 * view as the root, so it needs the layout to be set already. Each required lookup throws if the
 * id is missing or the view has another class. unbind clears the fields and removes the three
 * click listeners.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class MyInviteCodeAct_ViewBinding implements Unbinder {
    private MyInviteCodeAct target;

    /**
     * The button views are kept only so unbind can detach their listeners.
     */
    private View viewToSave;
    private View viewShareWx;
    private View viewSharePyq;

    @UiThread
    public MyInviteCodeAct_ViewBinding(MyInviteCodeAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInviteCodeAct_ViewBinding(final MyInviteCodeAct target, View source) {
        this.target = target;

        View view;
        // view is assigned inside the call so the same found view can be cast, stored and given a
        // listener.
        target.share_wx = Utils.castView(view = Utils.findRequiredView(source, R.id.share_wx, "field 'share_wx' and method 'onViewClicked'"), R.id.share_wx, "field 'share_wx'", TextView.class);
        viewShareWx = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.share_pyq = Utils.castView(view = Utils.findRequiredView(source, R.id.share_pyq, "field 'share_pyq' and method 'onViewClicked'"), R.id.share_pyq, "field 'share_pyq'", TextView.class);
        viewSharePyq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_tosave = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_tosave, "field 'tv_tosave' and method 'onViewClicked'"), R.id.tv_tosave, "field 'tv_tosave'", TextView.class);
        viewToSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cb_check = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb_check'", CheckBox.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInviteCodeAct target = this.target;
        if (target == null) {
            // target is cleared before the fields, so a second unbind ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.share_wx = null;
        target.share_pyq = null;
        target.tv_tosave = null;
        target.cb_check = null;
        target.toolbar = null;
        target.iv_back = null;
        target.tv_title = null;

        // Removing the listeners stops these views holding the anonymous listeners, which
        // reference the activity.
        viewShareWx.setOnClickListener(null);
        viewShareWx = null;
        viewSharePyq.setOnClickListener(null);
        viewSharePyq = null;
        viewToSave.setOnClickListener(null);
        viewToSave = null;
    }
}
