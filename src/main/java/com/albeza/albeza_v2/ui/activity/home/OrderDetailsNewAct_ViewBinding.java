/*
 * Connects the order-details activity's view fields to the widgets in its layout and wires six of
 * those widgets to the activity's single click handler. The constructor finds each id under a root
 * view, checks it against the field's declared type and stores it on the activity. It fails at
 * once if any id is absent or of the wrong type. Each clickable widget is also kept in a private
 * field, so that unbind can later null every activity field, detach the click listeners and drop
 * its own reference to the activity. Binding must happen after the layout is in place, and unbind
 * may run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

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

import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CountDownView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ltb.R;

/**
 * Exposed as an Unbinder, so a caller holding only that interface can clear every binding below
 * with one unbind call.
 */
public class OrderDetailsNewAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind recognises that the
   * bindings were already cleared.
   */
  private OrderDetailsNewAct activity;

  /**
   * The six View fields keep the clickable widgets. By the time unbind removes their listeners it
   * has already nulled the activity's matching fields, so it cannot reach the widgets through
   * them.
   */
  private View ivCopyOrderNoView;

  private View ivCopyWldhView;

  private View fhjjXqView;

  private View rewardToDetailView;

  private View confirmBtnView;

  private View toPlatformDeliverBtnView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window
   * can be found. The content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public OrderDetailsNewAct_ViewBinding(OrderDetailsNewAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root the caller supplies. activity is final because each anonymous click
   * listener captures it; the same reference is stored in this.activity for unbind.
   */
  @UiThread
  public OrderDetailsNewAct_ViewBinding(final OrderDetailsNewAct activity, View source) {
    // Stored first so unbind has a target. If a later lookup throws, the constructor never
    // completes and no binding object exists to unbind.
    this.activity = activity;

    // findRequiredViewAsType finds the id under source and casts it to the given class. It throws
    // IllegalStateException, quoting the field description, when the id is missing or the widget
    // is of another type. For example, ivBack must be a TextView, so an ImageView under iv_back
    // would fail the cast.
    activity.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    // Plain findRequiredView with no cast, so any View type under this id is accepted.
    activity.merScreenTopView = Utils.findRequiredView(source, R.id.mer_screen_top_view, "field 'merScreenTopView'");
    activity.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    activity.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tvUserPhone'", TextView.class);
    activity.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_userAddress, "field 'tvUserAddress'", TextView.class);
    activity.llReplaceAdderss = Utils.findRequiredViewAsType(source, R.id.ll_replace_adderss, "field 'llReplaceAdderss'", LinearLayout.class);
    activity.tvLabelOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_label_order_status, "field 'tvLabelOrderStatus'", TextView.class);
    activity.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // The layout must declare CountDownView or a subclass of it under this id; a stock widget
    // would fail the cast.
    activity.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountDownView.class);
    activity.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'ivDeviceIcon'", CustomRoundAngleImageView.class);
    activity.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    activity.tvPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_price_icon, "field 'tvPriceIcon'", TextView.class);
    activity.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    activity.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    activity.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    activity.tvSizer = Utils.findRequiredViewAsType(source, R.id.tv_sizer, "field 'tvSizer'", TextView.class);
    activity.tvLabelOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_label_orderNo, "field 'tvLabelOrderNo'", TextView.class);
    activity.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    // Clickable widgets take two steps. findRequiredView's description names both the field and
    // the handler, so a missing id reports both uses. castView then checks the type on its own.
    View view = Utils.findRequiredView(source, R.id.iv_copy_order_no, "field 'ivCopyOrderNo' and method 'onViewClicked'");
    activity.ivCopyOrderNo = Utils.castView(view, R.id.iv_copy_order_no, "field 'ivCopyOrderNo'", ImageView.class);
    // Copied out before view is reused for the next clickable widget; otherwise unbind would have
    // no way to detach this listener.
    ivCopyOrderNoView = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so a fast double tap reaches doClick once. The filter state is shared by
    // every such listener, so a near-simultaneous tap on another of these buttons is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked. The activity must therefore branch on the
        // passed view, for instance on its id, to tell which widget was tapped.
        activity.onViewClicked(p0);
      }
    });
    activity.rlOrderNo = Utils.findRequiredViewAsType(source, R.id.rl_orderNo, "field 'rlOrderNo'", RelativeLayout.class);
    activity.tvZffs = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tvZffs'", TextView.class);
    activity.tvXdsj = Utils.findRequiredViewAsType(source, R.id.tv_xdsj, "field 'tvXdsj'", TextView.class);
    activity.tvLabelPayTime = Utils.findRequiredViewAsType(source, R.id.tv_label_pay_time, "field 'tvLabelPayTime'", TextView.class);
    activity.tvZfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tvZfsj'", TextView.class);
    activity.tvSpdj = Utils.findRequiredViewAsType(source, R.id.tv_spdj, "field 'tvSpdj'", TextView.class);
    activity.tvPsfs = Utils.findRequiredViewAsType(source, R.id.tv_psfs, "field 'tvPsfs'", TextView.class);
    activity.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    activity.tvDdzj = Utils.findRequiredViewAsType(source, R.id.tv_ddzj, "field 'tvDdzj'", TextView.class);
    activity.tvYhj = Utils.findRequiredViewAsType(source, R.id.tv_yhj, "field 'tvYhj'", TextView.class);
    activity.tv_sjfk_title = Utils.findRequiredViewAsType(source, R.id.tv_sjfk_title, "field 'tv_sjfk_title'", TextView.class);
    activity.tvSjfk = Utils.findRequiredViewAsType(source, R.id.tv_sjfk, "field 'tvSjfk'", TextView.class);
    activity.ll_Wldh = Utils.findRequiredViewAsType(source, R.id.ll_Wldh, "field 'll_Wldh'", LinearLayout.class);
    activity.tvKdgs = Utils.findRequiredViewAsType(source, R.id.tv_kdgs, "field 'tvKdgs'", TextView.class);
    activity.tvLeftWldh = Utils.findRequiredViewAsType(source, R.id.tv_left_wldh, "field 'tvLeftWldh'", TextView.class);
    activity.tvWldh = Utils.findRequiredViewAsType(source, R.id.tv_wldh, "field 'tvWldh'", TextView.class);
    // view is reassigned for each clickable widget. The previous value was already saved in its
    // holder field, which this order of steps relies on.
    view = Utils.findRequiredView(source, R.id.iv_copy_wldh, "field 'ivCopyWldh' and method 'onViewClicked'");
    activity.ivCopyWldh = Utils.castView(view, R.id.iv_copy_wldh, "field 'ivCopyWldh'", ImageView.class);
    ivCopyWldhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvFhsj = Utils.findRequiredViewAsType(source, R.id.tv_fhsj, "field 'tvFhsj'", TextView.class);
    activity.tvFhjj = Utils.findRequiredViewAsType(source, R.id.tv_fhjj, "field 'tvFhjj'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    activity.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.tvLeftFhjj = Utils.findRequiredViewAsType(source, R.id.tv_left_fhjj, "field 'tvLeftFhjj'", TextView.class);
    activity.rlTvLeftFhjj = Utils.findRequiredViewAsType(source, R.id.rl_tv_left_fhjj, "field 'rlTvLeftFhjj'", RelativeLayout.class);
    activity.tvPaytype2 = Utils.findRequiredViewAsType(source, R.id.tv_paytype2, "field 'tvPaytype2'", TextView.class);
    activity.llDiscountAmount = Utils.findRequiredViewAsType(source, R.id.ll_discount_amount, "field 'llDiscountAmount'", LinearLayout.class);
    activity.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
    activity.ll_discount_amount_jg = Utils.findRequiredViewAsType(source, R.id.ll_discount_amount_jg, "field 'll_discount_amount_jg'", LinearLayout.class);
    activity.tv_discount_amount_jg = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount_jg, "field 'tv_discount_amount_jg'", TextView.class);
    activity.ll_discount_amount_yhj = Utils.findRequiredViewAsType(source, R.id.ll_discount_amount_yhj, "field 'll_discount_amount_yhj'", LinearLayout.class);
    activity.tv_discount_amount_yhj = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount_yhj, "field 'tv_discount_amount_yhj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fhjj_xq, "field 'tvFhjjXq' and method 'onViewClicked'");
    // tvFhjjXq is cast to CustomButton, so the layout must place that custom class under
    // tv_fhjj_xq.
    activity.tvFhjjXq = Utils.castView(view, R.id.tv_fhjj_xq, "field 'tvFhjjXq'", CustomButton.class);
    fhjjXqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.ctvJldhType = Utils.findRequiredViewAsType(source, R.id.ctv_jldh_type, "field 'ctvJldhType'", ColorTextView.class);
    activity.llProductPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llProductPrice'", LinearLayout.class);
    activity.llOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_order_total_price, "field 'llOrderTotalPrice'", LinearLayout.class);
    activity.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    activity.tvExchangePersion = Utils.findRequiredViewAsType(source, R.id.tv_exchange_persion, "field 'tvExchangePersion'", TextView.class);
    activity.llExchangePersion = Utils.findRequiredViewAsType(source, R.id.ll_exchange_persion, "field 'llExchangePersion'", LinearLayout.class);
    activity.llKdgs = Utils.findRequiredViewAsType(source, R.id.ll_kdgs, "field 'llKdgs'", LinearLayout.class);
    // llWlbh is checked as a RelativeLayout, so the layout under ll_wlbh must be a RelativeLayout
    // or a subclass of one.
    activity.llWlbh = Utils.findRequiredViewAsType(source, R.id.ll_wlbh, "field 'llWlbh'", RelativeLayout.class);
    activity.llFreightContent = Utils.findRequiredViewAsType(source, R.id.ll_freight_content, "field 'llFreightContent'", LinearLayout.class);
    activity.rl_left_reward = Utils.findRequiredViewAsType(source, R.id.rl_left_reward, "field 'rl_left_reward'", RelativeLayout.class);
    // Same find, cast, hold and listen sequence as the other clickable widgets. Taps here also end
    // in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ctb_reward_todetail, "field 'ctb_reward_todetail' and method 'onViewClicked'");
    activity.ctb_reward_todetail = Utils.castView(view, R.id.ctb_reward_todetail, "field 'ctb_reward_todetail'", CustomButton.class);
    rewardToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // The platform-delivery reason and time rows are bound as containers plus value text views, so
    // the activity can hide a whole row or fill its text separately.
    activity.llPlatformDaliverReason = Utils.findRequiredViewAsType(source, R.id.ll_platform_daliver_reason, "field 'llPlatformDaliverReason'", LinearLayout.class);
    activity.tvPlatformDeliverReason = Utils.findRequiredViewAsType(source, R.id.tv_platform_deliver_reason, "field 'tvPlatformDeliverReason'", TextView.class);
    activity.llPlatformDaliverTime = Utils.findRequiredViewAsType(source, R.id.ll_platform_daliver_time, "field 'llPlatformDaliverTime'", LinearLayout.class);
    activity.tvPlatformDeliverTime = Utils.findRequiredViewAsType(source, R.id.tv_platform_deliver_time, "field 'tvPlatformDeliverTime'", TextView.class);
    activity.ll_purchaser_info = Utils.findRequiredViewAsType(source, R.id.ll_purchaser_info, "field 'll_purchaser_info'", LinearLayout.class);
    activity.tvCgzjs = Utils.findRequiredViewAsType(source, R.id.tv_cgzjs, "field 'tvCgzjs'", TextView.class);
    activity.tvCgzbh = Utils.findRequiredViewAsType(source, R.id.tv_cgzbh, "field 'tvCgzbh'", TextView.class);
    activity.tvCgznc = Utils.findRequiredViewAsType(source, R.id.tv_cgznc, "field 'tvCgznc'", TextView.class);
    activity.tvCgzdh = Utils.findRequiredViewAsType(source, R.id.tv_cgzdh, "field 'tvCgzdh'", TextView.class);
    // rlConfirmBtn must be a LinearLayout under rl_btn_confirm. A RelativeLayout there would make
    // this lookup throw.
    activity.rlConfirmBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn_confirm, "field 'rlConfirmBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'onViewClicked'");
    activity.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // The quoted strings feed only error messages. The activity field is toPlatformdeilverBtn,
    // while the holder here is toPlatformDeliverBtnView; both must match what the code assigns and
    // clears, not the text.
    view = Utils.findRequiredView(source, R.id.btn_to_platformdeilver, "field 'toPlatformdeilverBtn' and method 'onViewClicked'");
    activity.toPlatformdeilverBtn = Utils.castView(view, R.id.btn_to_platformdeilver, "field 'toPlatformdeilverBtn'", Button.class);
    toPlatformDeliverBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // The remaining lookups attach no listener. Their position in the sequence only decides which
    // missing id is reported first, since the first failed lookup aborts the constructor.
    activity.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    activity.tv_discount_title = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'tv_discount_title'", TextView.class);
    activity.tv_discount_value = Utils.findRequiredViewAsType(source, R.id.tv_discount_value, "field 'tv_discount_value'", TextView.class);
    activity.rl_total_discount = Utils.findRequiredViewAsType(source, R.id.rl_total_discount, "field 'rl_total_discount'", RelativeLayout.class);
    activity.tv_total_discount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'tv_total_discount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before this.activity is cleared, so the rest of the method can still
    // reach the activity's fields.
    OrderDetailsNewAct activity = this.activity;
    // A null target means unbind already ran. A second call throws rather than quietly doing
    // nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Drops the binding's own reference to the activity before the field resets begin.
    this.activity = null;

    // Every activity field assigned in the constructor is reset here. After unbind, activity code
    // that reads any of them gets null, and calling a method on it throws NullPointerException.
    activity.ivBack = null;
    activity.merScreenTopView = null;
    activity.tvReceiver = null;
    activity.tvUserPhone = null;
    activity.tvUserAddress = null;
    activity.llReplaceAdderss = null;
    activity.tvLabelOrderStatus = null;
    activity.tvOrderStatus = null;
    activity.countDownView = null;
    activity.ivDeviceIcon = null;
    activity.tvContent = null;
    activity.tvPriceIcon = null;
    activity.tvPrice = null;
    activity.tvAmount = null;
    activity.tvColor = null;
    activity.tvSizer = null;
    activity.tvLabelOrderNo = null;
    activity.tvOrderNo = null;
    activity.ivCopyOrderNo = null;
    activity.rlOrderNo = null;
    activity.tvZffs = null;
    activity.tvXdsj = null;
    activity.tvLabelPayTime = null;
    activity.tvZfsj = null;
    activity.tvSpdj = null;
    activity.tvPsfs = null;
    activity.tvYf = null;
    activity.tvDdzj = null;
    activity.tvYhj = null;
    activity.tv_sjfk_title = null;
    activity.tvSjfk = null;
    activity.ll_Wldh = null;
    activity.tvKdgs = null;
    activity.tvLeftWldh = null;
    activity.tvWldh = null;
    activity.ivCopyWldh = null;
    activity.tvFhsj = null;
    activity.tvFhjj = null;
    activity.tvTitle = null;
    activity.tvRightCenterTitle = null;
    activity.tvRightTitle = null;
    activity.toolbar = null;
    activity.tvLeftFhjj = null;
    activity.rlTvLeftFhjj = null;
    activity.tvPaytype2 = null;
    activity.llDiscountAmount = null;
    activity.tvDiscountAmount = null;
    activity.ll_discount_amount_jg = null;
    activity.tv_discount_amount_jg = null;
    activity.ll_discount_amount_yhj = null;
    activity.tv_discount_amount_yhj = null;
    activity.tvFhjjXq = null;
    activity.ctvJldhType = null;
    activity.llProductPrice = null;
    activity.llOrderTotalPrice = null;
    activity.llPayType = null;
    activity.tvExchangePersion = null;
    activity.llExchangePersion = null;
    activity.llKdgs = null;
    activity.llWlbh = null;
    activity.llFreightContent = null;
    activity.rl_left_reward = null;
    activity.ctb_reward_todetail = null;
    activity.llPlatformDaliverReason = null;
    activity.tvPlatformDeliverReason = null;
    activity.llPlatformDaliverTime = null;
    activity.tvPlatformDeliverTime = null;
    activity.ll_purchaser_info = null;
    activity.tvCgzjs = null;
    activity.tvCgzbh = null;
    activity.tvCgznc = null;
    activity.tvCgzdh = null;
    activity.rlConfirmBtn = null;
    activity.confirmBtn = null;
    activity.toPlatformdeilverBtn = null;
    activity.ll_discount = null;
    activity.tv_discount_title = null;
    activity.tv_discount_value = null;
    activity.rl_total_discount = null;
    activity.tv_total_discount = null;

    // The listeners are anonymous classes that hold the activity, so detaching them stops these
    // views from keeping it reachable. The holder fields are never null here, because required
    // lookups throw instead of returning null.
    ivCopyOrderNoView.setOnClickListener(null);
    ivCopyOrderNoView = null;
    ivCopyWldhView.setOnClickListener(null);
    ivCopyWldhView = null;
    fhjjXqView.setOnClickListener(null);
    fhjjXqView = null;
    rewardToDetailView.setOnClickListener(null);
    rewardToDetailView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    toPlatformDeliverBtnView.setOnClickListener(null);
    // After this last reset the binding holds no views and no activity, and any further unbind
    // call fails at the null check above.
    toPlatformDeliverBtnView = null;
  }
}
