/*
 * Connects the views of a team order details screen to fields of a TeamOrderDetailsAct and later
 * releases them, using ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id under a root view, casts it to the field's declared type and stores it in the
 * activity. Six of the views also get debounced click listeners that all forward to the activity's
 * onViewClicked, and this class keeps its own reference to each of those six so that unbind can
 * detach them. unbind clears every field it set and each listener, and can run only once per
 * instance.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CountDownView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ltb.R;

public class TeamOrderDetailsAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, and a null value
   * later is how unbind detects that bindings were already cleared.
   */
  private TeamOrderDetailsAct target;

  /**
   * The six views with click listeners are held here, apart from the activity's own fields, so
   * that unbind can still remove their listeners after it has nulled the activity's references.
   */
  private View copyOrderNoView;
  private View copyWldhView;
  private View confirmBtnView;
  private View toPlatformDeliverBtnView;
  private View ctbToDetailView;
  private View ctbRewardToDetailView;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole activity
   * window; the content view must already be set, or every required lookup fails.
   */
  @UiThread
  public TeamOrderDetailsAct_ViewBinding(TeamOrderDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id; binding runs once, in this constructor, and
   * each field it assigns is non-null when it returns.
   */
  @UiThread
  public TeamOrderDetailsAct_ViewBinding(final TeamOrderDetailsAct target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException if the id is not found under source, and
    // findRequiredViewAsType also throws if the view is not an instance of the given class; the
    // quoted description is used only to name the field in that error message, so any id removed
    // from the layout breaks the whole binding.
    target.merScreenTopView = Utils.findRequiredView(source, R.id.mer_screen_top_view, "field 'merScreenTopView'");
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_userAddress, "field 'tvUserAddress'", TextView.class);
    target.llReplaceAdderss = Utils.findRequiredViewAsType(source, R.id.ll_replace_adderss, "field 'llReplaceAdderss'", LinearLayout.class);
    target.tvLabelOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_label_order_status, "field 'tvLabelOrderStatus'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountDownView.class);
    target.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'ivDeviceIcon'", CustomRoundAngleImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_price_icon, "field 'tvPriceIcon'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvSizer = Utils.findRequiredViewAsType(source, R.id.tv_sizer, "field 'tvSizer'", TextView.class);
    target.tvLabelOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_label_orderNo, "field 'tvLabelOrderNo'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    // A single lookup serves both the field and the click listener, and the description names both
    // so a missing view reports both uses.
    View view = Utils.findRequiredView(source, R.id.iv_copy_order_no, "field 'ivCopyOrderNo' and method 'onViewClicked'");
    // castView checks the already found view against the class instead of searching again, so the
    // field and the listener refer to the same view object.
    target.ivCopyOrderNo = Utils.castView(view, R.id.iv_copy_order_no, "field 'ivCopyOrderNo'", ImageView.class);
    copyOrderNoView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable is posted back to the main thread, so a fast double tap yields one doClick; the
    // flag is shared by all such listeners, so it also blocks near-simultaneous taps on two
    // different bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the six listeners calls the same onViewClicked with the clicked view, so that
        // method has to tell the cases apart by the view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.rlOrderNo = Utils.findRequiredViewAsType(source, R.id.rl_orderNo, "field 'rlOrderNo'", RelativeLayout.class);
    target.tvZffs = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tvZffs'", TextView.class);
    target.tvXdsj = Utils.findRequiredViewAsType(source, R.id.tv_xdsj, "field 'tvXdsj'", TextView.class);
    target.tvLabelPayTime = Utils.findRequiredViewAsType(source, R.id.tv_label_pay_time, "field 'tvLabelPayTime'", TextView.class);
    target.tvZfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tvZfsj'", TextView.class);
    target.tvSpdj = Utils.findRequiredViewAsType(source, R.id.tv_spdj, "field 'tvSpdj'", TextView.class);
    target.tvPsfs = Utils.findRequiredViewAsType(source, R.id.tv_psfs, "field 'tvPsfs'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.tvDdzj = Utils.findRequiredViewAsType(source, R.id.tv_ddzj, "field 'tvDdzj'", TextView.class);
    target.tvYhj = Utils.findRequiredViewAsType(source, R.id.tv_yhj, "field 'tvYhj'", TextView.class);
    target.tv_sjfk_title = Utils.findRequiredViewAsType(source, R.id.tv_sjfk_title, "field 'tv_sjfk_title'", TextView.class);
    target.tvSjfk = Utils.findRequiredViewAsType(source, R.id.tv_sjfk, "field 'tvSjfk'", TextView.class);
    target.llKdgs = Utils.findRequiredViewAsType(source, R.id.ll_kdgs, "field 'llKdgs'", LinearLayout.class);
    target.tvKdgs = Utils.findRequiredViewAsType(source, R.id.tv_kdgs, "field 'tvKdgs'", TextView.class);
    target.tvLeftWldh = Utils.findRequiredViewAsType(source, R.id.tv_left_wldh, "field 'tvLeftWldh'", TextView.class);
    target.tvWldh = Utils.findRequiredViewAsType(source, R.id.tv_wldh, "field 'tvWldh'", TextView.class);
    // The local view variable is reused for each clickable view; its value is stored in its own
    // field before the next reassignment, so nothing needed is lost.
    view = Utils.findRequiredView(source, R.id.iv_copy_wldh, "field 'ivCopyWldh' and method 'onViewClicked'");
    target.ivCopyWldh = Utils.castView(view, R.id.iv_copy_wldh, "field 'ivCopyWldh'", ImageView.class);
    copyWldhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFhsj = Utils.findRequiredViewAsType(source, R.id.tv_fhsj, "field 'tvFhsj'", TextView.class);
    target.tvFhjj = Utils.findRequiredViewAsType(source, R.id.tv_fhjj, "field 'tvFhjj'", TextView.class);
    target.tvFhjs = Utils.findRequiredViewAsType(source, R.id.tv_fhrjs, "field 'tvFhjs'", TextView.class);
    target.tvCgzjs = Utils.findRequiredViewAsType(source, R.id.tv_cgzjs, "field 'tvCgzjs'", TextView.class);
    target.tvCgzbh = Utils.findRequiredViewAsType(source, R.id.tv_cgzbh, "field 'tvCgzbh'", TextView.class);
    target.tvCgznc = Utils.findRequiredViewAsType(source, R.id.tv_cgznc, "field 'tvCgznc'", TextView.class);
    target.tvCgzdh = Utils.findRequiredViewAsType(source, R.id.tv_cgzdh, "field 'tvCgzdh'", TextView.class);
    target.llPlatformDaliverReason = Utils.findRequiredViewAsType(source, R.id.ll_platform_daliver_reason, "field 'llPlatformDaliverReason'", LinearLayout.class);
    target.tvPlatformDeliverReason = Utils.findRequiredViewAsType(source, R.id.tv_platform_deliver_reason, "field 'tvPlatformDeliverReason'", TextView.class);
    target.llPlatformDaliverTime = Utils.findRequiredViewAsType(source, R.id.ll_platform_daliver_time, "field 'llPlatformDaliverTime'", LinearLayout.class);
    target.tvPlatformDeliverTime = Utils.findRequiredViewAsType(source, R.id.tv_platform_deliver_time, "field 'tvPlatformDeliverTime'", TextView.class);
    target.rlConfirmBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn_confirm, "field 'rlConfirmBtn'", LinearLayout.class);
    // The confirm button gets the same lookup, cast, store and listener sequence as the copy
    // icons, with Button as the required class.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This and the other clickable views use the same pattern, so adding another one means adding
    // a holder field, a listener here, and the matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.btn_to_platformdeilver, "field 'toPlatformdeilverBtn' and method 'onViewClicked'");
    target.toPlatformdeilverBtn = Utils.castView(view, R.id.btn_to_platformdeilver, "field 'toPlatformdeilverBtn'", Button.class);
    toPlatformDeliverBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLeftFhjj = Utils.findRequiredViewAsType(source, R.id.tv_left_fhjj, "field 'tvLeftFhjj'", TextView.class);
    target.rlLeftFhjj = Utils.findRequiredViewAsType(source, R.id.rl_left_fhjj, "field 'rlLeftFhjj'", RelativeLayout.class);
    target.tvTeamorderPaytype2 = Utils.findRequiredViewAsType(source, R.id.tv_teamorder_paytype2, "field 'tvTeamorderPaytype2'", TextView.class);
    target.llKdgsContent = Utils.findRequiredViewAsType(source, R.id.ll_kdgs_content, "field 'llKdgsContent'", LinearLayout.class);
    target.llWldhContent = Utils.findRequiredViewAsType(source, R.id.ll_wldh_content, "field 'llWldhContent'", RelativeLayout.class);
    target.llYfContent = Utils.findRequiredViewAsType(source, R.id.ll_yf_content, "field 'llYfContent'", LinearLayout.class);
    // CustomButton is an app class; the cast succeeds only if the layout inflates that class or a
    // subclass of it for this id.
    view = Utils.findRequiredView(source, R.id.ctb_todetail, "field 'ctbTodetail' and method 'onViewClicked'");
    target.ctbTodetail = Utils.castView(view, R.id.ctb_todetail, "field 'ctbTodetail'", CustomButton.class);
    ctbToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_left_reward = Utils.findRequiredViewAsType(source, R.id.rl_left_reward, "field 'rl_left_reward'", RelativeLayout.class);
    // The second detail button also forwards to onViewClicked; a click here and one on the button
    // above reach the same handler with different views.
    view = Utils.findRequiredView(source, R.id.ctb_reward_todetail, "field 'ctb_reward_todetail' and method 'onViewClicked'");
    target.ctb_reward_todetail = Utils.castView(view, R.id.ctb_reward_todetail, "field 'ctb_reward_todetail'", CustomButton.class);
    ctbRewardToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_discount_amount_jg = Utils.findRequiredViewAsType(source, R.id.ll_discount_amount_jg, "field 'll_discount_amount_jg'", LinearLayout.class);
    target.tv_discount_amount_jg = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount_jg, "field 'tv_discount_amount_jg'", TextView.class);
    target.tv_discount_amount_title = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount_title, "field 'tv_discount_amount_title'", TextView.class);
    target.ll_discount_amount_yhj = Utils.findRequiredViewAsType(source, R.id.ll_discount_amount_yhj, "field 'll_discount_amount_yhj'", LinearLayout.class);
    target.tv_discount_amount_yhj = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount_yhj, "field 'tv_discount_amount_yhj'", TextView.class);
    target.rl_total_discount = Utils.findRequiredViewAsType(source, R.id.rl_total_discount, "field 'rl_total_discount'", RelativeLayout.class);
    // When the constructor returns, every field listed here is non-null, so activity code running
    // after binding can use them without null checks until unbind.
    target.tv_total_discount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'tv_total_discount'", TextView.class);
  }

  /**
   * CallSuper requires any overriding subclass to call this method, otherwise the fields and
   * listeners it clears would stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamOrderDetailsAct target = this.target;
    // A second call, or any call after a failed clear, throws here instead of dereferencing
    // already nulled holder fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the clearing work, so even if a later step throws, a repeated
    // unbind still fails at the check above rather than running half again.
    this.target = null;

    // Nulling each field drops the activity's references to the view hierarchy; activity code that
    // touches any of these fields after unbind will hit a NullPointerException.
    target.merScreenTopView = null;
    target.tvReceiver = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
    target.llReplaceAdderss = null;
    target.tvLabelOrderStatus = null;
    target.tvOrderStatus = null;
    target.countDownView = null;
    target.ivDeviceIcon = null;
    target.tvContent = null;
    target.tvPriceIcon = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvColor = null;
    target.tvSizer = null;
    target.tvLabelOrderNo = null;
    target.tvOrderNo = null;
    target.ivCopyOrderNo = null;
    target.rlOrderNo = null;
    target.tvZffs = null;
    target.tvXdsj = null;
    target.tvLabelPayTime = null;
    target.tvZfsj = null;
    target.tvSpdj = null;
    target.tvPsfs = null;
    target.tvYf = null;
    target.tvDdzj = null;
    target.tvYhj = null;
    target.tv_sjfk_title = null;
    target.tvSjfk = null;
    target.llKdgs = null;
    target.tvKdgs = null;
    target.tvLeftWldh = null;
    target.tvWldh = null;
    target.ivCopyWldh = null;
    target.tvFhsj = null;
    target.tvFhjj = null;
    target.tvFhjs = null;
    target.tvCgzjs = null;
    target.tvCgzbh = null;
    target.tvCgznc = null;
    target.tvCgzdh = null;
    target.llPlatformDaliverReason = null;
    target.tvPlatformDeliverReason = null;
    target.llPlatformDaliverTime = null;
    target.tvPlatformDeliverTime = null;
    target.rlConfirmBtn = null;
    target.confirmBtn = null;
    target.toPlatformdeilverBtn = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvLeftFhjj = null;
    target.rlLeftFhjj = null;
    target.tvTeamorderPaytype2 = null;
    target.llKdgsContent = null;
    target.llWldhContent = null;
    target.llYfContent = null;
    target.ctbTodetail = null;
    target.rl_left_reward = null;
    target.ctb_reward_todetail = null;
    target.ll_discount_amount_jg = null;
    target.tv_discount_amount_jg = null;
    target.tv_discount_amount_title = null;
    target.ll_discount_amount_yhj = null;
    target.tv_discount_amount_yhj = null;
    target.rl_total_discount = null;
    target.tv_total_discount = null;

    // The anonymous listeners capture the final target parameter, so while attached they keep the
    // activity reachable from the views and would still deliver clicks to it; removing them before
    // dropping the references ends both.
    copyOrderNoView.setOnClickListener(null);
    copyOrderNoView = null;
    copyWldhView.setOnClickListener(null);
    copyWldhView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    toPlatformDeliverBtnView.setOnClickListener(null);
    toPlatformDeliverBtnView = null;
    ctbToDetailView.setOnClickListener(null);
    ctbToDetailView = null;
    ctbRewardToDetailView.setOnClickListener(null);
    // All six holder fields end up null, matching the cleared target, so this instance holds no
    // views once unbind completes.
    ctbRewardToDetailView = null;
  }
}
