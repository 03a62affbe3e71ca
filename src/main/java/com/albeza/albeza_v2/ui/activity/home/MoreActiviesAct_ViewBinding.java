/*
 * Finds the seven views that MoreActiviesAct needs inside a root view, stores them in the
 * activity's fields, and clears them again when unbind runs. The one-argument constructor uses the
 * window's decor view as the root, so it can only run after the activity has set its layout. Each
 * lookup throws if the id is missing or the view has a different class, and the error message
 * names the field.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance serves one activity: the constructor fills the fields and unbind empties them,
 * after which the instance cannot be used again.
 */
public class MoreActiviesAct_ViewBinding implements Unbinder {
    private MoreActiviesAct target;

    @UiThread
    public MoreActiviesAct_ViewBinding(MoreActiviesAct target) {
        // This finds nothing unless the layout is already inflated into the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreActiviesAct_ViewBinding(MoreActiviesAct target, View source) {
        this.target = target;

        target.refreshLayoutModulelist = Utils.findRequiredViewAsType(source, R.id.refreshLayout_modulelist, "field 'refreshLayoutModulelist'", SmartRefreshLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The list view must be a ListView, and the refresh layout above must be a
        // SmartRefreshLayout, or the typed lookup fails.
        target.lvMoreActivesManager = Utils.findRequiredViewAsType(source, R.id.lv_more_actives_manager, "field 'lvMoreActivesManager'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreActiviesAct target = this.target;
        // Because target is set to null before the fields are cleared, a second call to unbind
        // reaches this check and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayoutModulelist = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.lvMoreActivesManager = null;
    }
}
