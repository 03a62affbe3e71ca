/*
 * Connects MerTransferAct to its layout by looking up the five labels and hooking the recipient
 * row and the confirm button to onViewClicked; unbind undoes all of this exactly once. Every
 * lookup throws if a required id is missing or has the wrong type, so the layout and the fields
 * must stay in step.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class MerTransferAct_ViewBinding implements Unbinder {
    private MerTransferAct target;

    private View viewRlRecipient;
    private View viewBtnConfirm;

    @UiThread
    public MerTransferAct_ViewBinding(MerTransferAct target) {
        // The one-argument form searches the window's decor view, so the activity's content view
        // must already be set when it runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerTransferAct_ViewBinding(final MerTransferAct target, View source) {
        this.target = target;

        View view;
        target.tvMerName = Utils.findRequiredViewAsType(source, R.id.tv_mer_name, "field 'tvMerName'", TextView.class);
        target.tvMerNo = Utils.findRequiredViewAsType(source, R.id.tv_mer_no, "field 'tvMerNo'", TextView.class);
        target.tvLegalName = Utils.findRequiredViewAsType(source, R.id.tv_legal_name, "field 'tvLegalName'", TextView.class);
        target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tv_mobile_no, "field 'tvMobileNo'", TextView.class);
        target.tvRecipientName = Utils.findRequiredViewAsType(source, R.id.tv_recipient_name, "field 'tvRecipientName'", TextView.class);
        // One onViewClicked handles both clickable views and receives the clicked view to tell
        // them apart; the view is kept in a field so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.rl_recipient, "method 'onViewClicked'");
        viewRlRecipient = view;
        // DebouncingOnClickListener drops a tap that arrives before the previous one has been
        // handled, so a fast double tap does not open two pickers or two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MerTransferAct target = this.target;
        // Nulling target first marks the binding as cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMerName = null;
        target.tvMerNo = null;
        target.tvLegalName = null;
        target.tvMobileNo = null;
        target.tvRecipientName = null;

        // Removing the listeners drops the views' hold on the activity.
        viewRlRecipient.setOnClickListener(null);
        viewRlRecipient = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
