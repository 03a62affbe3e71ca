/*
 * Binds PayResultAct's eleven annotated view fields to views in its window and routes clicks on
 * the order-details and return-to-main buttons to onViewClicked; unbind clears the fields and
 * listeners again. The one-argument constructor searches the whole window from its decor view.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class PayResultAct_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; the null check in unbind relies on this.
     */
    private PayResultAct target;

    /**
     * Held so unbind can detach the click listeners that were set on these two buttons.
     */
    private View orderDetailsView;
    private View returnMainView;

    @UiThread
    public PayResultAct_ViewBinding(PayResultAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        PayResultAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind throws instead of nulling the fields twice.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.allyDetailsNameTv = null;
        target.tvOrderMoney = null;
        target.tvPayType = null;
        target.tvOrderNumber = null;
        target.tvTime = null;
        target.btnOrderDetails = null;
        target.btnReturnMain = null;
        target.tvPayIcon = null;
        target.tvIntegralFlag = null;

        // Each listener closes over target; removing them stops the buttons keeping the activity
        // alive after unbinding.
        orderDetailsView.setOnClickListener(null);
        orderDetailsView = null;
        returnMainView.setOnClickListener(null);
        returnMainView = null;
    }

    @UiThread
    public PayResultAct_ViewBinding(final PayResultAct target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not the declared type,
        // naming the field in the message, so a layout mismatch fails at bind time rather than
        // later as a null field. ivBack gets no listener here because eventOnClick sets one.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.allyDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.ally_details_name_tv, "field 'allyDetailsNameTv'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Buttons are fetched as plain views first so the same view can be cast for the field and
        // also be given a listener.
        view = Utils.findRequiredView(source, R.id.btn_order_details, "field 'btnOrderDetails' and method 'onViewClicked'");
        target.btnOrderDetails = Utils.castView(view, R.id.btn_order_details, "field 'btnOrderDetails'", Button.class);
        orderDetailsView = view;
        // Debouncing ignores clicks until its posted re-enable runs, so a fast double tap opens
        // the next screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_return_main, "field 'btnReturnMain' and method 'onViewClicked'");
        target.btnReturnMain = Utils.castView(view, R.id.btn_return_main, "field 'btnReturnMain'", Button.class);
        returnMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPayIcon = Utils.findRequiredViewAsType(source, R.id.tv_pay_icon, "field 'tvPayIcon'", TextView.class);
        target.tvIntegralFlag = Utils.findRequiredViewAsType(source, R.id.tv_integral_flag, "field 'tvIntegralFlag'", TextView.class);
    }
}
