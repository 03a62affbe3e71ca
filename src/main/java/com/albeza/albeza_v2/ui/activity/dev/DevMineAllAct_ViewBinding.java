/*
 * Stores DevMineAllAct's NoScrollViewPager, found by the viewpager id, into its field, throwing if
 * that view is missing or of another type. unbind clears the field again and throws if it is
 * called a second time.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;

public class DevMineAllAct_ViewBinding implements Unbinder {
    private DevMineAllAct target;

    @UiThread
    public DevMineAllAct_ViewBinding(DevMineAllAct target) {
        // Searches the window's decor view, so the activity's content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevMineAllAct_ViewBinding(DevMineAllAct target, View source) {
        this.target = target;

        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        DevMineAllAct target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;

    }
}
