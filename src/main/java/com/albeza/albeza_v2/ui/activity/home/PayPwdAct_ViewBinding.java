/*
 * Connects PayPwdAct's four annotated view fields to views in its window and routes clicks on the
 * close icon and the forgot-password text to onViewClicked; unbind undoes all of it. The
 * one-argument constructor uses the activity's decor view as the search root, so lookups cover the
 * whole window.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.OfoKeyboardView;
import com.gridpasswordview.GridPasswordView;

public class PayPwdAct_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared in unbind; null afterwards marks the binding as already
     * released.
     */
    private PayPwdAct target;

    /**
     * The two clickable views are kept only so unbind can detach their listeners.
     */
    private View closeView;
    private View findPwdView;

    @UiThread
    public PayPwdAct_ViewBinding(PayPwdAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        PayPwdAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is nulled before anything else is cleared, so a second unbind call fails fast
        // with the exception above.
        this.target = null;

        target.ivClose = null;
        target.tvFindPwd = null;
        target.passwordView = null;
        target.keyboardView = null;

        // The listeners capture target, so they are removed to stop the views keeping the activity
        // reachable.
        closeView.setOnClickListener(null);
        closeView = null;
        findPwdView.setOnClickListener(null);
        findPwdView = null;
    }

    @UiThread
    public PayPwdAct_ViewBinding(final PayPwdAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view is not the declared type.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onViewClicked'");
        target.tvFindPwd = Utils.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'", TextView.class);
        findPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.passwordView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'passwordView'", GridPasswordView.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", OfoKeyboardView.class);
    }
}
