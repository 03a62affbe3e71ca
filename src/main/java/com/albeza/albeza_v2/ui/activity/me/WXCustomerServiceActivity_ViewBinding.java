/*
 * Looks up three views of the customer service screen in a root view and stores them in the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor uses
 * the activity's window decor view as that root.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class WXCustomerServiceActivity_ViewBinding implements Unbinder {
    private WXCustomerServiceActivity target;

    @UiThread
    public WXCustomerServiceActivity_ViewBinding(WXCustomerServiceActivity target) {
        // The decor view is searched, so the activity's layout must already be set, or the
        // required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        WXCustomerServiceActivity target = this.target;
        if (target != null) {
            // Nulling target before the fields means a second unbind finds it null and throws.
            this.target = null;
            target.tvCallNo = null;
            target.rlAboutCall = null;
            target.rlToWxservice = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public WXCustomerServiceActivity_ViewBinding(WXCustomerServiceActivity target, View source) {
        this.target = target;
        // Each required lookup throws with this field description if the id is missing or the view
        // is not of the given class.
        target.tvCallNo = Utils.findRequiredViewAsType(source, R.id.tv_call_no, "field 'tvCallNo'", TextView.class);
        target.rlAboutCall = Utils.findRequiredViewAsType(source, R.id.rl_about_call, "field 'rlAboutCall'", RelativeLayout.class);
        target.rlToWxservice = Utils.findRequiredViewAsType(source, R.id.rl_to_wxservice, "field 'rlToWxservice'", RelativeLayout.class);
    }
}
