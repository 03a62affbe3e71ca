/*
 * Wires the views of a TeamSendOutAct layout into that activity's fields and routes clicks from
 * eight of them to its single onViewClicked method. The constructor looks up every view by id,
 * throws if one is missing or has the wrong type, and assigns it to the activity. Each clickable
 * view is also kept in a field of this object. unbind reverses all of this exactly once: it nulls
 * the activity's fields and detaches the listeners, and a second call throws. The layout must
 * already be set when the binding is constructed.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.allen.library.SuperTextView;

/**
 * Implementing Unbinder lets whoever holds the binding release it without knowing the activity
 * type.
 */
public class TeamSendOutAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private TeamSendOutAct target;

  /**
   * These private copies of the clickable views let unbind remove their listeners even after the
   * activity's own fields have been nulled.
   */
  private View viewIvScanSelect;

  private View viewBtnConfirm;

  private View viewIvScanBegin;

  private View viewIvScanEnd;

  private View viewRlKuaidiCompany;

  private View viewRbDevSend1;

  private View viewRbDevSend2;

  private View viewCbSelectAllCheck;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or every
   * required lookup fails.
   */
  @UiThread
  public TeamSendOutAct_ViewBinding(TeamSendOutAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamSendOutAct_ViewBinding(final TeamSendOutAct target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view: it receives the raw lookup and is then
    // cast, stored and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source, so a layout lacking any of these views fails here rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.merScreenTopView = Utils.findRequiredViewAsType(source, R.id.mer_screen_top_view, "field 'merScreenTopView'", View.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ScrollListView.class);
    target.tvDevCheck = Utils.findRequiredViewAsType(source, R.id.tv_dev_check, "field 'tvDevCheck'", TextView.class);
    // Clickable views are looked up as plain View first because the raw view is needed both for
    // the listener and for the private field; castView then checks the type for the activity's
    // field.
    view = Utils.findRequiredView(source, R.id.cb_select_all_check, "field 'cbSelectAllCheck' and method 'onViewClicked'");
    target.cbSelectAllCheck = Utils.castView(view, R.id.cb_select_all_check, "field 'cbSelectAllCheck'", CheckBox.class);
    viewCbSelectAllCheck = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next pass, and the
    // flag is shared by all such listeners, so a double tap on any of these views calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views send their clicks to this same onViewClicked, which has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvCheckNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_number, "field 'tvCheckNumber'", TextView.class);
    target.etSelectSn = Utils.findRequiredViewAsType(source, R.id.et_select_sn, "field 'etSelectSn'", EditText.class);
    // Same lookup, cast and listener pattern for the scan icon beside etSelectSn.
    view = Utils.findRequiredView(source, R.id.iv_scan_select, "field 'ivScanSelect' and method 'onViewClicked'");
    target.ivScanSelect = Utils.castView(view, R.id.iv_scan_select, "field 'ivScanSelect'", ImageView.class);
    viewIvScanSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBeginSn = Utils.findRequiredViewAsType(source, R.id.et_begin_sn, "field 'etBeginSn'", EditText.class);
    // Scan icon beside etBeginSn, wired the same way.
    view = Utils.findRequiredView(source, R.id.iv_scan_begin, "field 'ivScanBegin' and method 'onViewClicked'");
    target.ivScanBegin = Utils.castView(view, R.id.iv_scan_begin, "field 'ivScanBegin'", ImageView.class);
    viewIvScanBegin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEndSn = Utils.findRequiredViewAsType(source, R.id.et_end_sn, "field 'etEndSn'", EditText.class);
    // Scan icon beside etEndSn, wired the same way.
    view = Utils.findRequiredView(source, R.id.iv_scan_end, "field 'ivScanEnd' and method 'onViewClicked'");
    target.ivScanEnd = Utils.castView(view, R.id.iv_scan_end, "field 'ivScanEnd'", ImageView.class);
    viewIvScanEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two containers are bound as plain fields with no listener; only the activity decides
    // what is done with them.
    target.llSelectSend = Utils.findRequiredViewAsType(source, R.id.ll_select_send, "field 'llSelectSend'", LinearLayout.class);
    target.llLianhaoSend = Utils.findRequiredViewAsType(source, R.id.ll_lianhao_send, "field 'llLianhaoSend'", LinearLayout.class);
    target.stvOrderNo = Utils.findRequiredViewAsType(source, R.id.stv_order_no, "field 'stvOrderNo'", SuperTextView.class);
    target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
    target.stvColor = Utils.findRequiredViewAsType(source, R.id.stv_color, "field 'stvColor'", SuperTextView.class);
    target.stvSize = Utils.findRequiredViewAsType(source, R.id.stv_size, "field 'stvSize'", SuperTextView.class);
    target.stvPayCompany = Utils.findRequiredViewAsType(source, R.id.stv_pay_company, "field 'stvPayCompany'", SuperTextView.class);
    target.stvDevType = Utils.findRequiredViewAsType(source, R.id.stv_dev_type, "field 'stvDevType'", SuperTextView.class);
    target.stvNumber = Utils.findRequiredViewAsType(source, R.id.stv_number, "field 'stvNumber'", SuperTextView.class);
    // Both radio buttons report through click listeners on themselves; rg1, bound further down,
    // gets no listener here.
    view = Utils.findRequiredView(source, R.id.rb_dev_send1, "field 'rbDevSend1' and method 'onViewClicked'");
    target.rbDevSend1 = Utils.castView(view, R.id.rb_dev_send1, "field 'rbDevSend1'", RadioButton.class);
    viewRbDevSend1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_dev_send2, "field 'rbDevSend2' and method 'onViewClicked'");
    target.rbDevSend2 = Utils.castView(view, R.id.rb_dev_send2, "field 'rbDevSend2'", RadioButton.class);
    viewRbDevSend2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A RadioGroup cast; if the view with this id is another type, castView throws during
    // construction.
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
    target.rlBtnConfirm = Utils.findRequiredViewAsType(source, R.id.rl_btn_confirm, "field 'rlBtnConfirm'", RelativeLayout.class);
    target.etCommodityTitle = Utils.findRequiredViewAsType(source, R.id.et_commodity_title, "field 'etCommodityTitle'", EditText.class);
    target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
    target.stvSendOutNumber = Utils.findRequiredViewAsType(source, R.id.stv_send_out_number, "field 'stvSendOutNumber'", SuperTextView.class);
    // The click target is btn_confirm itself; its container rlBtnConfirm, bound just above, has no
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llExpressCompany = Utils.findRequiredViewAsType(source, R.id.ll_express_company, "field 'llExpressCompany'", LinearLayout.class);
    // The whole RelativeLayout row is the click target, not tvKuaidiCompany, which is bound
    // further down without a listener.
    view = Utils.findRequiredView(source, R.id.rl_kuaidi_company, "field 'rlKuaidiCompany' and method 'onViewClicked'");
    target.rlKuaidiCompany = Utils.castView(view, R.id.rl_kuaidi_company, "field 'rlKuaidiCompany'", RelativeLayout.class);
    viewRlKuaidiCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevOrderBottomTig = Utils.findRequiredViewAsType(source, R.id.tv_dev_order_bottom_tig, "field 'tvDevOrderBottomTig'", TextView.class);
    target.llDevOrderBottomTig = Utils.findRequiredViewAsType(source, R.id.ll_dev_order_bottom_tig, "field 'llDevOrderBottomTig'", LinearLayout.class);
    // Bound as TextView; the view with this id in the layout must be a TextView or construction
    // throws.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvKuaidiCompany = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_company, "field 'tvKuaidiCompany'", TextView.class);
    // The four AutoHorizontalItemView fields use underscore names, and these strings must match
    // the activity's field names exactly.
    target.atv_jhjl = Utils.findRequiredViewAsType(source, R.id.atv_jhjl, "field 'atv_jhjl'", AutoHorizontalItemView.class);
    target.atv_dbjl = Utils.findRequiredViewAsType(source, R.id.atv_dbjl, "field 'atv_dbjl'", AutoHorizontalItemView.class);
    target.atv_traffice_rate = Utils.findRequiredViewAsType(source, R.id.atv_traffice_rate, "field 'atv_traffice_rate'", AutoHorizontalItemView.class);
    target.atv_cmp_rate = Utils.findRequiredViewAsType(source, R.id.atv_cmp_rate, "field 'atv_cmp_rate'", AutoHorizontalItemView.class);
    target.ll_reward_content = Utils.findRequiredViewAsType(source, R.id.ll_reward_content, "field 'll_reward_content'", LinearLayout.class);
    target.tv_bottom_rewardmsg = Utils.findRequiredViewAsType(source, R.id.tv_bottom_rewardmsg, "field 'tv_bottom_rewardmsg'", TextView.class);
    // The remaining views are bound as plain fields with no click handling.
    target.llMerchantscanContainer = Utils.findRequiredViewAsType(source, R.id.ll_merchantscan_container, "field 'llMerchantscanContainer'", LinearLayout.class);
    target.viewBeginShu = Utils.findRequiredViewAsType(source, R.id.view_begin_shu, "field 'viewBeginShu'", View.class);
    target.viewEndShu = Utils.findRequiredViewAsType(source, R.id.view_end_shu, "field 'viewEndShu'", View.class);
    target.viewSelectShu = Utils.findRequiredViewAsType(source, R.id.view_select_shu, "field 'viewSelectShu'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSendOutAct target = this.target;
    // A second unbind throws instead of silently passing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later call reaches the check above.
    this.target = null;

    // From here on the activity's view fields are null, so activity code that touches them after
    // unbind throws NullPointerException.
    target.toolbar = null;
    target.tvRightTitle = null;
    target.tvRightCenterTitle = null;
    target.merScreenTopView = null;
    target.listView = null;
    target.tvDevCheck = null;
    target.cbSelectAllCheck = null;
    target.tvCheckNumber = null;
    target.etSelectSn = null;
    target.ivScanSelect = null;
    target.etBeginSn = null;
    target.ivScanBegin = null;
    target.etEndSn = null;
    target.ivScanEnd = null;
    target.llSelectSend = null;
    target.llLianhaoSend = null;
    target.stvOrderNo = null;
    target.stvName = null;
    target.stvColor = null;
    target.stvSize = null;
    target.stvPayCompany = null;
    target.stvDevType = null;
    target.stvNumber = null;
    target.rbDevSend1 = null;
    target.rbDevSend2 = null;
    target.rg1 = null;
    target.rlBtnConfirm = null;
    target.etCommodityTitle = null;
    target.ivDevType = null;
    target.stvSendOutNumber = null;
    target.btnConfirm = null;
    target.llExpressCompany = null;
    target.rlKuaidiCompany = null;
    target.tvDevOrderBottomTig = null;
    target.llDevOrderBottomTig = null;
    target.ivBack = null;
    target.tvKuaidiCompany = null;
    target.atv_jhjl = null;
    target.atv_dbjl = null;
    target.atv_traffice_rate = null;
    target.atv_cmp_rate = null;
    target.ll_reward_content = null;
    target.tv_bottom_rewardmsg = null;
    target.llMerchantscanContainer = null;
    target.viewBeginShu = null;
    target.viewEndShu = null;
    target.viewSelectShu = null;

    // Each anonymous listener holds a reference to the activity, so removing them drops those
    // references from the views.
    viewIvScanSelect.setOnClickListener(null);
    viewIvScanSelect = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewIvScanBegin.setOnClickListener(null);
    viewIvScanBegin = null;
    viewIvScanEnd.setOnClickListener(null);
    viewIvScanEnd = null;
    viewRlKuaidiCompany.setOnClickListener(null);
    viewRlKuaidiCompany = null;
    viewRbDevSend1.setOnClickListener(null);
    viewRbDevSend1 = null;
    viewRbDevSend2.setOnClickListener(null);
    viewRbDevSend2 = null;
    viewCbSelectAllCheck.setOnClickListener(null);
    viewCbSelectAllCheck = null;
  }
}
