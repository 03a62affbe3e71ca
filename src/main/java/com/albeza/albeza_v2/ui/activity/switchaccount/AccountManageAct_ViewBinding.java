/*
 * Binds AccountManageAct's list and title fields and sends clicks on tv_toclear to onViewClicked
 * through a debouncing listener. The tv_toclear view is kept only in this class, not in the
 * activity, so that unbind can detach its listener. unbind throws if it is called twice.
 */
package com.albeza.albeza_v2.ui.activity.switchaccount;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

public class AccountManageAct_ViewBinding implements Unbinder {
    private AccountManageAct target;

    private View toclearView;

    @UiThread
    public AccountManageAct_ViewBinding(AccountManageAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountManageAct_ViewBinding(final AccountManageAct target, View source) {
        this.target = target;

        View view;
        target.rv_account = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rv_account'", ScrollListView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The description names only the method because no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.tv_toclear, "method 'onViewClicked'");
        toclearView = view;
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
        AccountManageAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_account = null;
        target.tv_title = null;

        // Detaching the listener removes the reference from the view back to the activity.
        toclearView.setOnClickListener(null);
        toclearView = null;
    }
}
