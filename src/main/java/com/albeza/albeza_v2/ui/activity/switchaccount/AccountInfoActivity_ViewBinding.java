/*
 * Connects AccountInfoActivity's annotated fields and click handler to views in its layout. The
 * one-argument constructor searches the window's decor view, and each required lookup throws if
 * its id is missing, using the quoted description in the message. tv_tomananger and
 * rl_switch_content get debouncing listeners that forward to onViewClicked. unbind clears the
 * fields and listeners, and a second call fails.
 */
package com.albeza.albeza_v2.ui.activity.switchaccount;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

public class AccountInfoActivity_ViewBinding implements Unbinder {
    private AccountInfoActivity target;

    /**
     * The clickable views are kept here so that unbind can remove the listeners from the same
     * views they were set on.
     */
    private View tomanangerView;
    private View switchContentView;

    @UiThread
    public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tomananger, "field 'tv_tomananger' and method 'onViewClicked'");
        target.tv_tomananger = Utils.castView(view, R.id.tv_tomananger, "field 'tv_tomananger'", TextView.class);
        tomanangerView = view;
        // A DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv_account = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rv_account'", ScrollListView.class);
        view = Utils.findRequiredView(source, R.id.rl_switch_content, "field 'rl_switch_content' and method 'onViewClicked'");
        target.rl_switch_content = Utils.castView(view, R.id.rl_switch_content, "field 'rl_switch_content'", RelativeLayout.class);
        switchContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scroll_layout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scroll_layout'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountInfoActivity target = this.target;
        if (target == null) {
            // A second unbind is treated as an error, not as a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes any later unbind call throw.
        this.target = null;

        target.tv_title = null;
        target.tv_tomananger = null;
        target.rv_account = null;
        target.rl_switch_content = null;
        target.scroll_layout = null;

        // Detaching the listeners stops the views from holding references back to the activity.
        tomanangerView.setOnClickListener(null);
        tomanangerView = null;
        switchContentView.setOnClickListener(null);
        switchContentView = null;
    }
}
