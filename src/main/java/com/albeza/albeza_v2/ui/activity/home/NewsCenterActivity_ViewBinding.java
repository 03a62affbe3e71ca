/*
 * Binds the toolbar field of NewsCenterActivity from the given root, or from the window decor view
 * in the one-argument constructor. unbind clears that field, and a second unbind throws
 * IllegalStateException because target was nulled on the first.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class NewsCenterActivity_ViewBinding implements Unbinder {
    private NewsCenterActivity target;

    @UiThread
    public NewsCenterActivity_ViewBinding(NewsCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsCenterActivity_ViewBinding(NewsCenterActivity target, View source) {
        this.target = target;

        // Throws if the toolbar id is missing or the view is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsCenterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
    }
}
