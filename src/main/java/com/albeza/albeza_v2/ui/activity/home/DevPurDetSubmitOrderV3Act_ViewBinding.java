/*
 * Looks up views by resource id under a root view with ButterKnife's Utils helpers, writes each
 * one into a field of DevPurDetSubmitOrderV3Act, and wires eight of them to one shared click
 * handler. The constructor does all of this in one pass. For each clickable view it also keeps its
 * own reference and installs a DebouncingOnClickListener that forwards to target.onViewClicked.
 * unbind reverses both steps: it nulls every activity field, detaches each listener, and drops the
 * stored target so that a second call fails. Construction must come before unbind.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;

/**
 * Implements ButterKnife's Unbinder so the caller can hold this object and later call unbind to
 * release the bound views and listeners.
 */
public class DevPurDetSubmitOrderV3Act_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind, which sets it to null and
     * treats that null as the sign that bindings were already cleared.
     */
    private DevPurDetSubmitOrderV3Act target;

    /**
     * Each of these eight fields holds the same view object as its matching activity field. The
     * binding owns these references so unbind can still detach click listeners after the activity
     * fields have been nulled.
     */
    private View viewAddAddress;
    private View viewReplaceAdderss;
    private View viewSubmitPos;
    private View viewSubmitReduceGray;
    private View viewSubmitPlus;
    private View viewDispatchingMode;
    private View viewSubmitPay;
    private View viewExchangePerson;

    /**
     * Uses the activity window's decor view as the search root, so every id below must resolve
     * somewhere in the window's hierarchy. The layout holding these ids must already be set on the
     * window, or the first required lookup throws.
     */
    @UiThread
    public DevPurDetSubmitOrderV3Act_ViewBinding(DevPurDetSubmitOrderV3Act target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Views are bound in the order written. If an id is missing or a view has the wrong type,
     * construction stops partway with an exception: earlier activity fields stay assigned and no
     * Unbinder is returned.
     */
    @UiThread
    public DevPurDetSubmitOrderV3Act_ViewBinding(final DevPurDetSubmitOrderV3Act target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view. The view is found once, cast for the
        // activity field, stored in the binding's own field, then given its listener.
        View view;
        // findRequiredView throws when no view with this id exists under source. The quoted text
        // names the field in that error, so a layout mismatch points back to the failing binding.
        target.merScreenTopView = Utils.findRequiredView(source, R.id.mer_screen_top_view, "field 'merScreenTopView'");
        target.scrollView_layout = Utils.findRequiredViewAsType(source, R.id.scrollView_layout, "field 'scrollView_layout'", ScrollView.class);
        // The description names both the field and onViewClicked because this view serves both
        // purposes. The cast on the next line checks that it is a LinearLayout and reports a
        // mismatch against the same id.
        view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onViewClicked'");
        target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
        viewAddAddress = view;
        // The listener captures the final target parameter rather than this.target, so it holds
        // the activity until unbind removes it. The debouncing base class uses a shared flag:
        // after one click it drops further clicks on any such listener until a runnable posted to
        // the view re-enables them, which stops double taps from firing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
        target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddressContent'", TextView.class);
        // Same find, cast, store and listen sequence as the view above. Because all eight
        // listeners call the same onViewClicked, that method must tell the views apart by their
        // id.
        view = Utils.findRequiredView(source, R.id.ll_replace_adderss, "field 'llReplaceAdderss' and method 'onViewClicked'");
        target.llReplaceAdderss = Utils.castView(view, R.id.ll_replace_adderss, "field 'llReplaceAdderss'", LinearLayout.class);
        viewReplaceAdderss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ImageView cast; a different view class at iv_submit_pos makes construction throw here.
        view = Utils.findRequiredView(source, R.id.iv_submit_pos, "field 'ivSubmitPos' and method 'onViewClicked'");
        target.ivSubmitPos = Utils.castView(view, R.id.iv_submit_pos, "field 'ivSubmitPos'", ImageView.class);
        viewSubmitPos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSubmitDevName = Utils.findRequiredViewAsType(source, R.id.tv_submit_dev_name, "field 'tvSubmitDevName'", TextView.class);
        target.tvSubmitDevPric = Utils.findRequiredViewAsType(source, R.id.tv_submit_dev_pric, "field 'tvSubmitDevPric'", TextView.class);
        target.tvStateNumber = Utils.findRequiredViewAsType(source, R.id.tv_state_number, "field 'tvStateNumber'", TextView.class);
        // This view and iv_submit_plus below both call the same onViewClicked, so any difference
        // in their behaviour lies only in how that method branches on the id.
        view = Utils.findRequiredView(source, R.id.iv_submit_reduce_gray, "field 'ivSubmitReduceGray' and method 'onViewClicked'");
        target.ivSubmitReduceGray = Utils.castView(view, R.id.iv_submit_reduce_gray, "field 'ivSubmitReduceGray'", ImageView.class);
        viewSubmitReduceGray = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDevBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_buy_number, "field 'tvDevBuyNumber'", TextView.class);
        // Unlike the two grey-named neighbours, the count views between them are bound as plain
        // fields with no listener from this binding.
        view = Utils.findRequiredView(source, R.id.iv_submit_plus, "field 'ivSubmitPlus' and method 'onViewClicked'");
        target.ivSubmitPlus = Utils.castView(view, R.id.iv_submit_plus, "field 'ivSubmitPlus'", ImageView.class);
        viewSubmitPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llDevColor = Utils.findRequiredViewAsType(source, R.id.ll_dev_color, "field 'llDevColor'", LinearLayout.class);
        // MyGridView is the project's own view class. The typed lookup throws if the layout
        // declares a different class at gv_dev_color.
        target.devColorGridView = Utils.findRequiredViewAsType(source, R.id.gv_dev_color, "field 'devColorGridView'", MyGridView.class);
        target.llDevSize = Utils.findRequiredViewAsType(source, R.id.ll_dev_size, "field 'llDevSize'", LinearLayout.class);
        target.devSizeGridView = Utils.findRequiredViewAsType(source, R.id.gv_dev_size, "field 'devSizeGridView'", MyGridView.class);
        target.ll_all_discount_price = Utils.findRequiredViewAsType(source, R.id.ll_all_discount_price, "field 'll_all_discount_price'", LinearLayout.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_total_mechanism_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_mechanism_amount, "field 'tv_total_mechanism_amount'", TextView.class);
        target.ll_total_mechanism_amount = Utils.findRequiredViewAsType(source, R.id.ll_total_mechanism_amount, "field 'll_total_mechanism_amount'", LinearLayout.class);
        target.rl_total_discount_amount = Utils.findRequiredViewAsType(source, R.id.rl_total_discount_amount, "field 'rl_total_discount_amount'", RelativeLayout.class);
        target.tv_total_discount_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount_amount, "field 'tv_total_discount_amount'", TextView.class);
        // Check boxes bound here get no listener from this binding. Any reaction to their checked
        // state has to be attached by the activity itself.
        target.cb_total_discount_amount = Utils.findRequiredViewAsType(source, R.id.cb_total_discount_amount, "field 'cb_total_discount_amount'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_dispatching_mode, "field 'rlDispatchingMode' and method 'onViewClicked'");
        target.rlDispatchingMode = Utils.castView(view, R.id.rl_dispatching_mode, "field 'rlDispatchingMode'", RelativeLayout.class);
        viewDispatchingMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDispatchingMode = Utils.findRequiredViewAsType(source, R.id.tv_dispatching_mode, "field 'tvDispatchingMode'", TextView.class);
        target.rlExpressCost = Utils.findRequiredViewAsType(source, R.id.rl_express_cost, "field 'rlExpressCost'", RelativeLayout.class);
        target.tvExpressCost = Utils.findRequiredViewAsType(source, R.id.tv_express_cost, "field 'tvExpressCost'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tv_price_title = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
        target.tvPayPric = Utils.findRequiredViewAsType(source, R.id.tv_pay_pric, "field 'tvPayPric'", TextView.class);
        // As with every clickable view here, the activity receives only the clicked View in
        // onViewClicked and must use its id to recognise this button.
        view = Utils.findRequiredView(source, R.id.btn_submit_pay, "field 'btnSubmitPay' and method 'onViewClicked'");
        target.btnSubmitPay = Utils.castView(view, R.id.btn_submit_pay, "field 'btnSubmitPay'", Button.class);
        viewSubmitPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gvDevPaytype = Utils.findRequiredViewAsType(source, R.id.gv_dev_paytype, "field 'gvDevPaytype'", MyGridView.class);
        target.llDevPaytype = Utils.findRequiredViewAsType(source, R.id.ll_dev_paytype, "field 'llDevPaytype'", LinearLayout.class);
        target.tvAboutPayDesc = Utils.findRequiredViewAsType(source, R.id.tv_about_pay_desc, "field 'tvAboutPayDesc'", TextView.class);
        target.tvYouhuij = Utils.findRequiredViewAsType(source, R.id.tv_youhuij, "field 'tvYouhuij'", TextView.class);
        target.tvSubmitDevPricIcon = Utils.findRequiredViewAsType(source, R.id.tv_submit_dev_pric_icon, "field 'tvSubmitDevPricIcon'", TextView.class);
        target.tvPayPricIcon = Utils.findRequiredViewAsType(source, R.id.tv_pay_pric_icon, "field 'tvPayPricIcon'", TextView.class);
        target.tvCountIntegralIcon = Utils.findRequiredViewAsType(source, R.id.tv_count_integral_icon, "field 'tvCountIntegralIcon'", TextView.class);
        target.tvPriceIntegralIcon = Utils.findRequiredViewAsType(source, R.id.tv_price_integral_icon, "field 'tvPriceIntegralIcon'", TextView.class);
        // etDevBuyNumber and tvDevBuyNumber are separate views, and this binding creates no link
        // between their contents.
        target.etDevBuyNumber = Utils.findRequiredViewAsType(source, R.id.et_dev_buy_number, "field 'etDevBuyNumber'", EditText.class);
        target.cbCashPayment = Utils.findRequiredViewAsType(source, R.id.cb_cashPayment, "field 'cbCashPayment'", CheckBox.class);
        target.rlCashPaymentContainer = Utils.findRequiredViewAsType(source, R.id.rl_cashPayment_container, "field 'rlCashPaymentContainer'", RelativeLayout.class);
        target.cbIntegralPayment = Utils.findRequiredViewAsType(source, R.id.cb_integralPayment, "field 'cbIntegralPayment'", CheckBox.class);
        target.rlIntegralPaymentContainer = Utils.findRequiredViewAsType(source, R.id.rl_integralPayment_container, "field 'rlIntegralPaymentContainer'", RelativeLayout.class);
        target.tvPaytypeIntegralNums = Utils.findRequiredViewAsType(source, R.id.tv_paytype_integral_nums, "field 'tvPaytypeIntegralNums'", TextView.class);
        target.tvSubmitDevIntegral = Utils.findRequiredViewAsType(source, R.id.tv_submit_dev_integral, "field 'tvSubmitDevIntegral'", TextView.class);
        target.llPaytypeCheckboxAllcontainer = Utils.findRequiredViewAsType(source, R.id.ll_paytype_checkbox_allcontainer, "field 'llPaytypeCheckboxAllcontainer'", LinearLayout.class);
        target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
        // Eighth and last clickable view. Any view given a listener in this constructor also needs
        // a matching clear step in unbind, or its listener keeps the activity reachable.
        view = Utils.findRequiredView(source, R.id.rl_exchange_person, "field 'rlExchangePerson' and method 'onViewClicked'");
        target.rlExchangePerson = Utils.castView(view, R.id.rl_exchange_person, "field 'rlExchangePerson'", RelativeLayout.class);
        viewExchangePerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvExchangePerson = Utils.findRequiredViewAsType(source, R.id.tv_exchange_person, "field 'tvExchangePerson'", TextView.class);
        target.tvPaytypeIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tv_paytype_integral_title, "field 'tvPaytypeIntegralTitle'", TextView.class);
        target.llAddressAllContent = Utils.findRequiredViewAsType(source, R.id.ll_address_all_content, "field 'llAddressAllContent'", LinearLayout.class);
        target.iv_add_address = Utils.findRequiredViewAsType(source, R.id.iv_add_address, "field 'iv_add_address'", ImageView.class);
        target.tv_discount_title = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'tv_discount_title'", TextView.class);

        // These four are required lookups with no click wiring, so the layout must still contain
        // all four ids or construction fails at this point.
        target.rbOpposite = Utils.findRequiredViewAsType(source, R.id.rb_opposite, "field 'rbOpposite'", RadioButton.class);
        target.rbExpressDelivery = Utils.findRequiredViewAsType(source, R.id.rb_express_delivery, "field 'rbExpressDelivery'", RadioButton.class);
        target.rgpContent = Utils.findRequiredViewAsType(source, R.id.rgp_content, "field 'rgpContent'", RadioGroup.class);
        target.llTipsContent = Utils.findRequiredViewAsType(source, R.id.ll_tips_content, "field 'llTipsContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local before nulling the field lets the method keep clearing the activity's
        // fields after this.target is gone.
        DevPurDetSubmitOrderV3Act target = this.target;
        // For example, calling unbind twice makes the second call find this.target null and throw
        // IllegalStateException instead of touching views that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so a repeat call is rejected even if a later line here
        // throws.
        this.target = null;

        // Nulling each activity field lets the views be collected once nothing else holds them.
        // Every field assigned in the constructor has a matching line in this block, in the same
        // order.
        target.merScreenTopView = null;
        target.scrollView_layout = null;
        target.llAddAddress = null;
        target.tvAddressName = null;
        target.tvAddressPhone = null;
        target.tvAddressContent = null;
        target.llReplaceAdderss = null;
        target.ivSubmitPos = null;
        target.tvSubmitDevName = null;
        target.tvSubmitDevPric = null;
        target.tvStateNumber = null;
        target.ivSubmitReduceGray = null;
        target.tvDevBuyNumber = null;
        target.ivSubmitPlus = null;
        target.llDevColor = null;
        target.devColorGridView = null;
        target.llDevSize = null;
        target.devSizeGridView = null;
        target.ll_all_discount_price = null;
        target.tv_total_price = null;
        target.tv_total_mechanism_amount = null;
        target.ll_total_mechanism_amount = null;
        target.rl_total_discount_amount = null;
        target.tv_total_discount_amount = null;
        target.cb_total_discount_amount = null;
        target.rlDispatchingMode = null;
        target.tvDispatchingMode = null;
        target.rlExpressCost = null;
        target.tvExpressCost = null;
        target.etRemark = null;
        target.tv_price_title = null;
        target.tvPayPric = null;
        target.btnSubmitPay = null;
        target.gvDevPaytype = null;
        target.llDevPaytype = null;
        target.tvAboutPayDesc = null;
        target.tvYouhuij = null;
        target.tvSubmitDevPricIcon = null;
        target.tvPayPricIcon = null;
        target.tvCountIntegralIcon = null;
        target.tvPriceIntegralIcon = null;
        target.etDevBuyNumber = null;
        target.cbCashPayment = null;
        target.rlCashPaymentContainer = null;
        target.cbIntegralPayment = null;
        target.rlIntegralPaymentContainer = null;
        target.tvPaytypeIntegralNums = null;
        target.tvSubmitDevIntegral = null;
        target.llPaytypeCheckboxAllcontainer = null;
        target.tvDiscountAmount = null;
        target.rlExchangePerson = null;
        target.tvExchangePerson = null;
        target.tvPaytypeIntegralTitle = null;
        target.llAddressAllContent = null;
        target.iv_add_address = null;
        target.tv_discount_title = null;

        // The radio views and tips container are cleared like the rest, even though they never
        // received listeners.
        target.rbOpposite = null;
        target.rbExpressDelivery = null;
        target.rgpContent = null;
        target.llTipsContent = null;

        // Listeners are removed through the binding's own references because the activity fields
        // were just nulled. Removing them drops the anonymous listeners, each of which holds the
        // activity.
        viewAddAddress.setOnClickListener(null);
        viewAddAddress = null;
        viewReplaceAdderss.setOnClickListener(null);
        viewReplaceAdderss = null;
        viewSubmitPos.setOnClickListener(null);
        viewSubmitPos = null;
        viewSubmitReduceGray.setOnClickListener(null);
        viewSubmitReduceGray = null;
        viewSubmitPlus.setOnClickListener(null);
        viewSubmitPlus = null;
        viewDispatchingMode.setOnClickListener(null);
        viewDispatchingMode = null;
        viewSubmitPay.setOnClickListener(null);
        viewSubmitPay = null;
        // After this last pair, the binding holds no reference to any view or to the activity.
        viewExchangePerson.setOnClickListener(null);
        viewExchangePerson = null;
    }
}
