/*
 * Fills the view fields of a DevMachineListByScanAct from its layout. The constructor looks up
 * about two dozen views by id, covering the title, a scrolling list, several rows and text views,
 * and the traffic and rate rows. It casts each view into the matching activity field. The confirm
 * button and the select-all checkbox both send clicks to the activity's onViewClicked through
 * debouncing listeners. unbind nulls every field the constructor assigned and removes both
 * listeners. A second call throws.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

public class DevMachineListByScanAct_ViewBinding implements Unbinder {
    /**
     * The bound activity. It stays non-null until unbind and is null afterwards.
     */
    private DevMachineListByScanAct target;

    /**
     * Plain View copies of the two clickable views. unbind uses them to remove listeners after the
     * typed fields are gone.
     */
    private View cbAllDevactivesCheckView;
    private View btnConfirmTonextView;

    @UiThread
    public DevMachineListByScanAct_ViewBinding(DevMachineListByScanAct target) {
        // Resolves ids against the window's decor view, which needs the activity's content view in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevMachineListByScanAct_ViewBinding(final DevMachineListByScanAct target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of the wrong class throws, and the
        // quoted field name appears in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Here rvList is bound as a ScrollListView, so the activity's field must be declared as
        // that type or a supertype.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ScrollListView.class);
        // Looked up once as View so the same object can be cast into the field and also get the
        // click listener.
        View view = Utils.findRequiredView(source, R.id.btn_confirm_tonext, "field 'btnConfirmTonext' and method 'onViewClicked'");
        target.btnConfirmTonext = Utils.castView(view, R.id.btn_confirm_tonext, "field 'btnConfirmTonext'", Button.class);
        btnConfirmTonextView = view;
        // Debouncing keeps a quick double tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The confirm button and the checkbox reach the same method, which has to identify
                // the source from the view argument.
                target.onViewClicked(p0);
            }
        });
        target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
        target.cbAllDevactivesCheck = Utils.castView(view2, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
        cbAllDevactivesCheckView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvHasTitle = Utils.findRequiredViewAsType(source, R.id.tv_has_title, "field 'tvHasTitle'", TextView.class);
        // The lookups from here down have no listeners, but all are still required. Every one of
        // these ids must exist in this screen's layout.
        target.rlHbScanContent = Utils.findRequiredViewAsType(source, R.id.rl_hb_scan_content, "field 'rlHbScanContent'", RelativeLayout.class);
        target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
        target.rlDevActivity = Utils.findRequiredViewAsType(source, R.id.rl_dev_activity, "field 'rlDevActivity'", RelativeLayout.class);
        // The odd field names here and below are used exactly as declared in the activity; the
        // strings only repeat them for error messages.
        target.tvJhjlXj = Utils.findRequiredViewAsType(source, R.id.tv_jhjl_xj, "field 'tvJhjlXj'", TextView.class);
        target.tvJhjlJf = Utils.findRequiredViewAsType(source, R.id.tv_jhjl_jf, "field 'tvJhjlJf'", TextView.class);
        target.rlJhjlbl = Utils.findRequiredViewAsType(source, R.id.rl_jhjlbl, "field 'rlJhjlbl'", RelativeLayout.class);
        target.tvDbjlXj = Utils.findRequiredViewAsType(source, R.id.tv_dbjl_xj, "field 'tvDbjlXj'", TextView.class);
        target.tvDbjlJf = Utils.findRequiredViewAsType(source, R.id.tv_dbjl_jf, "field 'tvDbjlJf'", TextView.class);
        target.rlDbjlbl = Utils.findRequiredViewAsType(source, R.id.rl_dbjlbl, "field 'rlDbjlbl'", RelativeLayout.class);
        target.llOnGengley = Utils.findRequiredViewAsType(source, R.id.ll_on_gengley, "field 'llOnGengley'", LinearLayout.class);
        target.llItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_container, "field 'llItemContainer'", LinearLayout.class);
        // This item is bound as an AutoHorizontalItemView, so the field needs that type or a
        // supertype.
        target.atvCompanyName = Utils.findRequiredViewAsType(source, R.id.atv_company_name, "field 'atvCompanyName'", AutoHorizontalItemView.class);
        // The snake_case fields follow the same rule as the others and are nulled again in unbind.
        target.ll_active_box = Utils.findRequiredViewAsType(source, R.id.ll_active_box, "field 'll_active_box'", LinearLayout.class);
        target.ll_active_content = Utils.findRequiredViewAsType(source, R.id.ll_active_content, "field 'll_active_content'", LinearLayout.class);

        // The traffic rate row and its text view are both required lookups.
        target.rl_traffic_rate = Utils.findRequiredViewAsType(source, R.id.rl_traffic_rate, "field 'rl_traffic_rate'", RelativeLayout.class);
        target.tv_traffic_rate = Utils.findRequiredViewAsType(source, R.id.tv_traffic_rate, "field 'tv_traffic_rate'", TextView.class);

        // The container and the rate row inside it are bound separately, so each of their ids must
        // exist.
        target.ll_cmp_rate_container = Utils.findRequiredViewAsType(source, R.id.ll_cmp_rate_container, "field 'll_cmp_rate_container'", LinearLayout.class);
        target.rl_cmp_rate = Utils.findRequiredViewAsType(source, R.id.rl_cmp_rate, "field 'rl_cmp_rate'", RelativeLayout.class);
        target.tv_cmp_rate = Utils.findRequiredViewAsType(source, R.id.tv_cmp_rate, "field 'tv_cmp_rate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevMachineListByScanAct target = this.target;
        // Calling unbind a second time hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before the field clears so this binding no longer references the activity.
        this.target = null;

        // The list must match the constructor's assignments one to one. A field added there but
        // left out here keeps its view after unbind.
        target.tvTitle = null;
        target.rvList = null;
        target.btnConfirmTonext = null;
        target.tvHasValue = null;
        target.cbAllDevactivesCheck = null;
        target.tvHasTitle = null;
        target.rlHbScanContent = null;
        target.tvActivityName = null;
        target.rlDevActivity = null;
        target.tvJhjlXj = null;
        target.tvJhjlJf = null;
        target.rlJhjlbl = null;
        target.tvDbjlXj = null;
        target.tvDbjlJf = null;
        target.rlDbjlbl = null;
        target.llOnGengley = null;
        target.llItemContainer = null;
        target.atvCompanyName = null;
        target.ll_active_box = null;

        target.ll_active_content = null;
        target.rl_traffic_rate = null;
        target.tv_traffic_rate = null;
        target.ll_cmp_rate_container = null;
        target.rl_cmp_rate = null;
        target.tv_cmp_rate = null;

        // Removing the listeners releases the activity captured by the anonymous classes.
        btnConfirmTonextView.setOnClickListener(null);
        btnConfirmTonextView = null;
        cbAllDevactivesCheckView.setOnClickListener(null);
        cbAllDevactivesCheckView = null;
    }
}
