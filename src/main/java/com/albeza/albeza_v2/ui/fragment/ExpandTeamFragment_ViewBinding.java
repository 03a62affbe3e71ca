/*
 * Connects twenty-three views of a layout to the fragment's fields in one pass and disconnects
 * them on unbind. It sets no click listeners, so any click handling for these views lies outside
 * this class. Every lookup is required. If the layout lacks any of these ids, or holds a view of
 * another type under one of them, binding fails with an exception that names the field.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.view._tab.SlidingTabLayout;

public class ExpandTeamFragment_ViewBinding implements Unbinder {
  /**
   * This holds the target from construction until the first unbind. Its null state is what makes a
   * repeated unbind throw.
   */
  private ExpandTeamFragment target;

  /**
   * Runs on the main thread. Each string only labels the error raised when that id is missing or
   * holds a view of the wrong type.
   */
  @UiThread
  public ExpandTeamFragment_ViewBinding(final ExpandTeamFragment target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.layout_webview = Utils.findRequiredViewAsType(source, R.id.layout_webview, "field 'layout_webview'", LinearLayoutCompat.class);
    target.rl_refresh_web = Utils.findRequiredViewAsType(source, R.id.rl_refresh_web, "field 'rl_refresh_web'", RelativeLayout.class);
    target.btn_save_img = Utils.findRequiredViewAsType(source, R.id.btn_save_img, "field 'btn_save_img'", Button.class);
    target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", Button.class);
    // The layout id here is recyclerView, not a snake-case form of the field name. Renaming the id
    // alone breaks this lookup at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNowLeval = Utils.findRequiredViewAsType(source, R.id.tv_now_leval, "field 'tvNowLeval'", TextView.class);
    target.tvTomodify = Utils.findRequiredViewAsType(source, R.id.tv_tomodify, "field 'tvTomodify'", TextView.class);
    target.rlTosettingLeval = Utils.findRequiredViewAsType(source, R.id.rl_tosetting_leval, "field 'rlTosettingLeval'", RelativeLayout.class);
    target.llLevalContainer = Utils.findRequiredViewAsType(source, R.id.ll_leval_container, "field 'llLevalContainer'", LinearLayout.class);
    // The type check is against SlidingTabLayout, so the view at tab_layout must be that class or
    // a subclass of it.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
    target.btnBillWxShare = Utils.findRequiredViewAsType(source, R.id.btn_bill_wx_share, "field 'btnBillWxShare'", Button.class);
    target.btnBillSaveImg = Utils.findRequiredViewAsType(source, R.id.btn_bill_save_img, "field 'btnBillSaveImg'", Button.class);
    target.layoutBillSaveCodeimg = Utils.findRequiredViewAsType(source, R.id.layout_bill_save_codeimg, "field 'layoutBillSaveCodeimg'", LinearLayout.class);
    target.btnBillSaveCodeimage = Utils.findRequiredViewAsType(source, R.id.btn_bill_save_codeimage, "field 'btnBillSaveCodeimage'", Button.class);
    // The head image must be a CircleImageView, not a plain ImageView, for this cast to succeed.
    target.civBillCodeimgHeadimg = Utils.findRequiredViewAsType(source, R.id.civ_bill_codeimg_headimg, "field 'civBillCodeimgHeadimg'", CircleImageView.class);
    target.tvBillCodeimgName = Utils.findRequiredViewAsType(source, R.id.tv_bill_codeimg_name, "field 'tvBillCodeimgName'", TextView.class);
    target.tvBillCodeimgInvitecode = Utils.findRequiredViewAsType(source, R.id.tv_bill_codeimg_invitecode, "field 'tvBillCodeimgInvitecode'", TextView.class);
    target.ivCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_code_img, "field 'ivCodeImg'", ImageView.class);
    target.web_view_pgbar = Utils.findRequiredViewAsType(source, R.id.web_view_pgbar, "field 'web_view_pgbar'", ProgressBar.class);
    target.ll_expand_web = Utils.findRequiredViewAsType(source, R.id.ll_expand_web, "field 'll_expand_web'", LinearLayout.class);
    target.ll_expand_act = Utils.findRequiredViewAsType(source, R.id.ll_expand_act, "field 'll_expand_act'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second call throws instead of
    // running against an object already cleared. Clearing the fields drops the fragment's
    // references into the old view tree.
    ExpandTeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.layout_webview = null;
    target.rl_refresh_web = null;
    target.btn_save_img = null;
    target.btn_share = null;
    target.mRecyclerView = null;
    target.tvNowLeval = null;
    target.tvTomodify = null;
    target.rlTosettingLeval = null;
    target.llLevalContainer = null;
    target.tab_layout = null;
    target.btnBillWxShare = null;
    target.btnBillSaveImg = null;
    target.layoutBillSaveCodeimg = null;
    target.btnBillSaveCodeimage = null;
    target.civBillCodeimgHeadimg = null;
    target.tvBillCodeimgName = null;
    target.tvBillCodeimgInvitecode = null;
    target.ivCodeImg = null;
    target.web_view_pgbar = null;
    target.ll_expand_web = null;
    target.ll_expand_act = null;
    target.tvTitle = null;
  }
}
