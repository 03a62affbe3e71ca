/*
 * Attaches the activity's lvNewsSystemAnn and refreshLayout fields to views found by id in a
 * source view, and sets them back to null on unbind.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsSystemAnnDataAct_ViewBinding implements Unbinder {
  private NewsSystemAnnDataAct target;

  @UiThread
  public NewsSystemAnnDataAct_ViewBinding(NewsSystemAnnDataAct target) {
    // With no source given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsSystemAnnDataAct_ViewBinding(NewsSystemAnnDataAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the error.
    target.lvNewsSystemAnn = Utils.findRequiredViewAsType(source, R.id.lv_news_system_ann, "field 'lvNewsSystemAnn'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSystemAnnDataAct target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNewsSystemAnn = null;
    target.refreshLayout = null;
  }
}
