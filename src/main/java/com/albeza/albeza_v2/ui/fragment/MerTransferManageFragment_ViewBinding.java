/*
 * Binds a screen's search input, two summary texts, refresh layout and list view to the fragment.
 * Taps on four views (iv_search, iv_clear, btnConfirmt and cbAllDevactivesCheck) are forwarded to
 * the fragment's onViewClicked. Each of these four is stored both in the fragment's field and in a
 * private View here, so unbind can remove the listeners after clearing the fields. One unbind is
 * allowed; another call throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class MerTransferManageFragment_ViewBinding implements Unbinder {
    private MerTransferManageFragment target;

    /**
     * There is one private copy per clickable view. These outlive the nulled fragment fields until
     * unbind removes the listeners.
     */
    private View viewIvSearch;
    private View viewIvClear;
    private View viewBtnConfirm;
    private View viewCbAllDevactivesCheck;

    @UiThread
    public MerTransferManageFragment_ViewBinding(final MerTransferManageFragment target, View source) {
        this.target = target;

        View view;
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
        target.tvHasTitle = Utils.findRequiredViewAsType(source, R.id.tv_has_title, "field 'tvHasTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lsitview = Utils.findRequiredViewAsType(source, R.id.lsitview, "field 'lsitview'", ListView.class);
        // For each clickable view, the lookup, the cast into the field, the private copy and the
        // listener are done in that order on the same View reference.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
        target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        viewIvClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout id btn_confirm binds to the field btnConfirmt, and the error message uses the
        // field's spelling.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirmt' and method 'onViewClicked'");
        target.btnConfirmt = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirmt'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // cbAllDevactivesCheck is a CheckBox, which toggles its own state before the click
        // listener runs, so onViewClicked sees the new checked state.
        view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
        target.cbAllDevactivesCheck = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
        viewCbAllDevactivesCheck = view;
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
        // The fields are cleared in a different order from the one they were bound in. Each line
        // is independent, so only covering every field matters.
        MerTransferManageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_search = null;
        target.iv_clear = null;
        target.et_input = null;
        target.tvHasValue = null;
        target.tvHasTitle = null;
        target.cbAllDevactivesCheck = null;
        target.btnConfirmt = null;
        target.refreshLayout = null;
        target.lsitview = null;

        // Removing the listeners lets the old views drop the anonymous listeners, and through them
        // the captured fragment.
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewIvClear.setOnClickListener(null);
        viewIvClear = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewCbAllDevactivesCheck.setOnClickListener(null);
        viewCbAllDevactivesCheck = null;
    }
}
