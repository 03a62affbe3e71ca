/*
 * Looks up four views of MemberLevalManagerAct by id under a root view and stores them in the
 * activity's fields, then nulls those fields on unbind. The one-argument constructor takes the
 * window's decor view as that root, and each binding can be cleared only once.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;

public class MemberLevalManagerAct_ViewBinding implements Unbinder {
    private MemberLevalManagerAct target;

    @UiThread
    public MemberLevalManagerAct_ViewBinding(MemberLevalManagerAct target) {
        // Uses the decor view as the search root, so the activity's layout must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberLevalManagerAct target = this.target;
        // Once cleared, target stays null, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.autoNowLeval = null;
        target.autoProtectTime = null;
        target.cbtnComfire = null;
        target.tvChangeLevel = null;
    }

    @UiThread
    public MemberLevalManagerAct_ViewBinding(MemberLevalManagerAct target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, naming the field given
        // in the quoted text.
        target.autoNowLeval = Utils.findRequiredViewAsType(source, R.id.auto_now_leval, "field 'autoNowLeval'", AutoHorizontalItemView.class);
        target.autoProtectTime = Utils.findRequiredViewAsType(source, R.id.auto_protect_time, "field 'autoProtectTime'", AutoHorizontalItemView.class);
        target.cbtnComfire = Utils.findRequiredViewAsType(source, R.id.cbtn_comfire, "field 'cbtnComfire'", CustomButton.class);
        target.tvChangeLevel = Utils.findRequiredViewAsType(source, R.id.tv_change_level, "field 'tvChangeLevel'", TextView.class);
    }
}
