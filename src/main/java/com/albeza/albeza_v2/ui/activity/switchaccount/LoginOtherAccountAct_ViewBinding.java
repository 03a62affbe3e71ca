/*
 * Finds LoginOtherAccountAct's fragment container and close icon in the window's decor view and
 * assigns them to the activity's fields; each lookup throws if its id is missing. No click
 * listeners are set here, because the close icon is wired in the activity's eventOnClick. unbind
 * only nulls the two fields, and it throws if the bindings were already cleared.
 */
package com.albeza.albeza_v2.ui.activity.switchaccount;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class LoginOtherAccountAct_ViewBinding implements Unbinder {
    private LoginOtherAccountAct target;

    @UiThread
    public LoginOtherAccountAct_ViewBinding(LoginOtherAccountAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginOtherAccountAct_ViewBinding(LoginOtherAccountAct target, View source) {
        this.target = target;

        target.fragment_container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment_container'", FrameLayout.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginOtherAccountAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fragment_container = null;
        target.iv_close = null;
    }
}
