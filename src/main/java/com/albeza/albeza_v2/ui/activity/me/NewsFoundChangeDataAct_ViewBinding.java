/*
 * Attaches the activity's refreshLayout, lvNews and tvTitle fields to views found by id in a
 * source view, and sets them back to null on unbind.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsFoundChangeDataAct_ViewBinding implements Unbinder {
  private NewsFoundChangeDataAct target;

  @UiThread
  public NewsFoundChangeDataAct_ViewBinding(NewsFoundChangeDataAct target) {
    // With no source given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsFoundChangeDataAct_ViewBinding(NewsFoundChangeDataAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the field description
    // string goes into that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvNews = Utils.findRequiredViewAsType(source, R.id.lv_news, "field 'lvNews'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFoundChangeDataAct target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lvNews = null;
    target.tvTitle = null;
  }
}
