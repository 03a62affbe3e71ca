/*
 * Wires an OrderDetailsAct to the views of its layout and later releases them. The constructor
 * looks up each view by resource id, casts it to the type the activity field expects and stores it
 * in that field. For four of the views it also installs a click listener that forwards to the
 * activity's onViewClicked. The binding keeps the activity and those four raw views in its own
 * fields, so that unbind can later null every bound field and detach the listeners. unbind must
 * follow a completed constructor, and it can succeed only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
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
 * Callers keep this object as an Unbinder and call unbind when the activity's views should be
 * released.
 */
public class OrderDetailsAct_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; that null is how a repeated
   * unbind is detected.
   */
  private OrderDetailsAct activity;

  /**
   * Raw view for the order-number copy icon, kept only so unbind can remove its click listener.
   */
  private View ivCopyOrderNoView;

  /**
   * Raw view for the ivCopyWldh icon, kept for the same listener removal in unbind.
   */
  private View ivCopyWldhView;

  /**
   * Raw view for the tvFhjjXq button, kept so unbind can detach its listener.
   */
  private View tvFhjjXqView;

  /**
   * Raw view for the ctb_reward_todetail button, kept so unbind can detach its listener.
   */
  private View ctbRewardToDetailView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window, and the
   * activity's content view must already be set when this runs.
   */
  @UiThread
  public OrderDetailsAct_ViewBinding(OrderDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws at once. Fields
   * assigned before that point stay set on target.
   */
  @UiThread
  public OrderDetailsAct_ViewBinding(final OrderDetailsAct target, View source) {
    // The activity is stored first, before any lookup can throw, and unbind depends on it being
    // non-null.
    this.activity = target;

    // Reused for the four clickable views, where the uncast view is needed both for the cast and
    // for attaching a listener.
    View view;
    // The quoted text only labels the field in the exception message when the view is missing or
    // not a TextView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.merScreenTopView = Utils.findRequiredView(source, R.id.mer_screen_top_view, "field 'merScreenTopView'");
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_userAddress, "field 'tvUserAddress'", TextView.class);
    target.llReplaceAdderss = Utils.findRequiredViewAsType(source, R.id.ll_replace_adderss, "field 'llReplaceAdderss'", LinearLayout.class);
    target.tvLabelOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_label_order_status, "field 'tvLabelOrderStatus'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // Cast to the app's CountDownView, so the layout must declare that class or a subclass under
    // this id.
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
    // Found as a plain View first, because the same object is both cast into the activity field
    // and stored below for listener cleanup.
    view = Utils.findRequiredView(source, R.id.iv_copy_order_no, "field 'ivCopyOrderNo' and method 'onViewClicked'");
    target.ivCopyOrderNo = Utils.castView(view, R.id.iv_copy_order_no, "field 'ivCopyOrderNo'", ImageView.class);
    ivCopyOrderNoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so only the first tap in a burst
    // reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all four clickable views, so onViewClicked must tell them apart
        // by the id of p0.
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
    target.tv_sjfk_title = Utils.findRequiredViewAsType(source, R.id.tv_sjfk_title, "field 'tv_sjfk_title'", TextView.class);
    target.tvSjfk = Utils.findRequiredViewAsType(source, R.id.tv_sjfk, "field 'tvSjfk'", TextView.class);
    target.ll_Wldh = Utils.findRequiredViewAsType(source, R.id.ll_Wldh, "field 'll_Wldh'", LinearLayout.class);
    target.tvKdgs = Utils.findRequiredViewAsType(source, R.id.tv_kdgs, "field 'tvKdgs'", TextView.class);
    target.tvLeftWldh = Utils.findRequiredViewAsType(source, R.id.tv_left_wldh, "field 'tvLeftWldh'", TextView.class);
    target.tvWldh = Utils.findRequiredViewAsType(source, R.id.tv_wldh, "field 'tvWldh'", TextView.class);
    // Same find, cast, store and listen sequence as the order-number copy icon, here for the
    // ivCopyWldh view.
    view = Utils.findRequiredView(source, R.id.iv_copy_wldh, "field 'ivCopyWldh' and method 'onViewClicked'");
    target.ivCopyWldh = Utils.castView(view, R.id.iv_copy_wldh, "field 'ivCopyWldh'", ImageView.class);
    ivCopyWldhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFhsj = Utils.findRequiredViewAsType(source, R.id.tv_fhsj, "field 'tvFhsj'", TextView.class);
    target.tvFhjj = Utils.findRequiredViewAsType(source, R.id.tv_fhjj, "field 'tvFhjj'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    // Cast to the AndroidX Toolbar, so the layout must use that class under this id rather than
    // the framework Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLeftFhjj = Utils.findRequiredViewAsType(source, R.id.tv_left_fhjj, "field 'tvLeftFhjj'", TextView.class);
    target.rlTvLeftFhjj = Utils.findRequiredViewAsType(source, R.id.rl_tv_left_fhjj, "field 'rlTvLeftFhjj'", RelativeLayout.class);
    target.tvPaytype2 = Utils.findRequiredViewAsType(source, R.id.tv_paytype2, "field 'tvPaytype2'", TextView.class);
    target.ll_discount_amount_jg = Utils.findRequiredViewAsType(source, R.id.ll_discount_amount_jg, "field 'll_discount_amount_jg'", LinearLayout.class);
    target.tv_discount_amount_jg = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount_jg, "field 'tv_discount_amount_jg'", TextView.class);
    target.ll_discount_amount_yhj = Utils.findRequiredViewAsType(source, R.id.ll_discount_amount_yhj, "field 'll_discount_amount_yhj'", LinearLayout.class);
    target.tv_discount_amount_yhj = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount_yhj, "field 'tv_discount_amount_yhj'", TextView.class);
    // This view is cast to CustomButton rather than TextView, so the layout's element must be that
    // custom class.
    view = Utils.findRequiredView(source, R.id.tv_fhjj_xq, "field 'tvFhjjXq' and method 'onViewClicked'");
    target.tvFhjjXq = Utils.castView(view, R.id.tv_fhjj_xq, "field 'tvFhjjXq'", CustomButton.class);
    tvFhjjXqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to the app's ColorTextView, so the layout must declare that class or a subclass under
    // this id.
    target.ctvJldhType = Utils.findRequiredViewAsType(source, R.id.ctv_jldh_type, "field 'ctvJldhType'", ColorTextView.class);
    target.llProductPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llProductPrice'", LinearLayout.class);
    target.llOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.ll_order_total_price, "field 'llOrderTotalPrice'", LinearLayout.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.tvExchangePersion = Utils.findRequiredViewAsType(source, R.id.tv_exchange_persion, "field 'tvExchangePersion'", TextView.class);
    target.llExchangePersion = Utils.findRequiredViewAsType(source, R.id.ll_exchange_persion, "field 'llExchangePersion'", LinearLayout.class);
    target.llKdgs = Utils.findRequiredViewAsType(source, R.id.ll_kdgs, "field 'llKdgs'", LinearLayout.class);
    // Cast to RelativeLayout even though its neighbours of the same prefix are LinearLayouts; the
    // cast must match the class used in the layout, or castView throws.
    target.llWlbh = Utils.findRequiredViewAsType(source, R.id.ll_wlbh, "field 'llWlbh'", RelativeLayout.class);
    target.llFreightContent = Utils.findRequiredViewAsType(source, R.id.ll_freight_content, "field 'llFreightContent'", LinearLayout.class);
    target.rl_total_discount = Utils.findRequiredViewAsType(source, R.id.rl_total_discount, "field 'rl_total_discount'", RelativeLayout.class);
    target.tv_total_discount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'tv_total_discount'", TextView.class);
    target.tv_discount_amount_title = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount_title, "field 'tv_discount_amount_title'", TextView.class);
    target.rl_left_reward = Utils.findRequiredViewAsType(source, R.id.rl_left_reward, "field 'rl_left_reward'", RelativeLayout.class);
    // Fourth and last clickable view, handled with the same find, cast, store and listen sequence
    // as the three before it.
    view = Utils.findRequiredView(source, R.id.ctb_reward_todetail, "field 'ctb_reward_todetail' and method 'onViewClicked'");
    target.ctb_reward_todetail = Utils.castView(view, R.id.ctb_reward_todetail, "field 'ctb_reward_todetail'", CustomButton.class);
    ctbRewardToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookups in the constructor; once they succeed, all four raw click views are non-null,
    // which unbind relies on.
    target.ll_refund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'll_refund'", LinearLayout.class);
    target.tv_refund_msg = Utils.findRequiredViewAsType(source, R.id.tv_refund_msg, "field 'tv_refund_msg'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation so the fields and listeners here
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the activity into a local so the field can be cleared before the views are released.
    OrderDetailsAct target = activity;
    // A second call, or a call on a binding whose activity was already released, fails here
    // instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front so that any later call hits the check above, even if it happens while this
    // one is still running.
    activity = null;

    // Nulling each field drops the activity's references to the views, so nothing the activity
    // holds keeps the released layout reachable. Code that touches these fields afterwards sees
    // null.
    target.ivBack = null;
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
    target.tv_sjfk_title = null;
    target.tvSjfk = null;
    target.ll_Wldh = null;
    target.tvKdgs = null;
    target.tvLeftWldh = null;
    target.tvWldh = null;
    target.ivCopyWldh = null;
    target.tvFhsj = null;
    target.tvFhjj = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvLeftFhjj = null;
    target.rlTvLeftFhjj = null;
    target.tvPaytype2 = null;
    target.ll_discount_amount_jg = null;
    target.tv_discount_amount_jg = null;
    target.ll_discount_amount_yhj = null;
    target.tv_discount_amount_yhj = null;
    target.tvFhjjXq = null;
    target.ctvJldhType = null;
    target.llProductPrice = null;
    target.llOrderTotalPrice = null;
    target.llPayType = null;
    target.tvExchangePersion = null;
    target.llExchangePersion = null;
    target.llKdgs = null;
    target.llWlbh = null;
    target.llFreightContent = null;
    target.rl_total_discount = null;
    target.tv_total_discount = null;
    target.tv_discount_amount_title = null;
    target.rl_left_reward = null;
    // Only the activity's field is cleared here; the raw view stored in ctbRewardToDetailView is
    // handled with the other listener views below.
    target.ctb_reward_todetail = null;
    target.ll_refund = null;
    target.tv_refund_msg = null;

    // Each anonymous listener captures the activity, so removing it cuts the path from the view
    // back to the activity. These fields are null only if the constructor threw before reaching
    // them.
    ivCopyOrderNoView.setOnClickListener(null);
    ivCopyOrderNoView = null;
    ivCopyWldhView.setOnClickListener(null);
    ivCopyWldhView = null;
    tvFhjjXqView.setOnClickListener(null);
    tvFhjjXqView = null;
    // Last of the four listener removals; afterwards the binding holds no references to either
    // views or activity.
    ctbRewardToDetailView.setOnClickListener(null);
    ctbRewardToDetailView = null;
  }
}
