/*
 * Binds the five views of the terminal-change screen and sends taps on the target-goods row and
 * the confirm button to target.onViewClicked. The two clickable views are kept only so unbind can
 * remove their listeners. The one-argument constructor searches the activity's decor view, so the
 * content view must already be set. unbind nulls the activity's fields and throws if called a
 * second time.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevCustomDeviceAct_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how the second call is detected.
     */
    private DevCustomDeviceAct target;

    /**
     * Stored here because the activity has no fields for these clickable views.
     */
    private View viewRlTargetGoods;
    private View viewBtnConfirm;

    @UiThread
    public DevCustomDeviceAct_ViewBinding(DevCustomDeviceAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevCustomDeviceAct_ViewBinding(final DevCustomDeviceAct target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is missing or the view has
        // another type.
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.lvTerminal = Utils.findRequiredViewAsType(source, R.id.lv_terminal, "field 'lvTerminal'", ListView.class);
        target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
        target.tvTargetGoods = Utils.findRequiredViewAsType(source, R.id.tv_target_goods, "field 'tvTargetGoods'", TextView.class);
        target.tvMaxNumberTip = Utils.findRequiredViewAsType(source, R.id.tv_max_number_tip, "field 'tvMaxNumberTip'", TextView.class);
        // Both taps go to the same onViewClicked, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.rl_target_goods, "method 'onViewClicked'");
        viewRlTargetGoods = view;
        // Debounced, so a double tap on confirm sends only one change request per main-thread
        // pass.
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
        DevCustomDeviceAct target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoodsName = null;
        target.lvTerminal = null;
        target.tvHasValue = null;
        target.tvTargetGoods = null;
        target.tvMaxNumberTip = null;

        // Detaching the listeners drops their captured reference to the activity.
        viewRlTargetGoods.setOnClickListener(null);
        viewRlTargetGoods = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
