/*
 * Finds the views of DevCustomServiceChargeRecordScreenAct's layout, stores them in that
 * activity's fields and sends taps on seven of them to its onViewClicked. The constructor looks up
 * each id under a root view and checks its type before assigning it. Clickable views also get a
 * DebouncingOnClickListener and are kept in this object's own view fields. unbind undoes all of
 * it: it nulls every target field, detaches the seven listeners and drops the held views. unbind
 * may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.common.lib.view._tab.SlidingTabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ltb.R;

public class DevCustomServiceChargeRecordScreenAct_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind, which uses null as its
     * "already unbound" marker.
     */
    private DevCustomServiceChargeRecordScreenAct target;

    /**
     * The clickable views are held here as well as on the target. This lets unbind still reach
     * them to detach their listeners after it has nulled the target's fields.
     */
    private View viewRlDevType;
    private View viewRlBeginTime;
    private View viewRlEndTime;
    private View viewIvScanSnSelect;
    private View viewBtnReset;
    private View viewBtnConfirm;
    private View viewLlSelect;

    /**
     * Binds against the window's decor view, so every id must already be in the activity's
     * content. Call this only after the layout has been set.
     */
    @UiThread
    public DevCustomServiceChargeRecordScreenAct_ViewBinding(DevCustomServiceChargeRecordScreenAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevCustomServiceChargeRecordScreenAct_ViewBinding(final DevCustomServiceChargeRecordScreenAct target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once, cast into the target field, saved for
        // unbind and given its listener.
        View view;
        // Bound as a TextView, so the layout's iv_back must be a TextView or a subclass of it for
        // the type check to pass.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        target.etChangerateMerchantname = Utils.findRequiredViewAsType(source, R.id.et_changerate_merchantname, "field 'etChangerateMerchantname'", EditText.class);
        target.etChangerateMerchantid = Utils.findRequiredViewAsType(source, R.id.et_changerate_merchantid, "field 'etChangerateMerchantid'", EditText.class);
        target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
        target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
        target.gv_jjmc = Utils.findRequiredViewAsType(source, R.id.gv_jjmc, "field 'gv_jjmc'", MyGridView.class);
        target.etDevSn = Utils.findRequiredViewAsType(source, R.id.et_dev_sn, "field 'etDevSn'", EditText.class);
        target.rlSn = Utils.findRequiredViewAsType(source, R.id.rl_sn, "field 'rlSn'", RelativeLayout.class);
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
        target.gvStatus = Utils.findRequiredViewAsType(source, R.id.gv_status, "field 'gvStatus'", MyGridView.class);
        target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
        target.tvDevchangerateTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_devchangerate_total_count, "field 'tvDevchangerateTotalCount'", TextView.class);
        target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        // The description names both the field and onViewClicked, so a missing rl_dev_type
        // produces an error that points at both bindings.
        view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
        target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
        viewRlDevType = view;
        // DebouncingOnClickListener turns off every debounced listener after one click and turns
        // them back on in a task posted to the main thread. A second quick tap, even on another of
        // these views, is dropped until that task runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven views share this single handler; the activity has to tell them apart
                // by p0's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
        target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
        viewRlBeginTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
        target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        viewRlEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as an ImageView, yet it goes through the same onViewClicked as the layout rows and
        // buttons.
        view = Utils.findRequiredView(source, R.id.iv_scan_sn_select, "field 'ivScanSnSelect' and method 'onViewClicked'");
        target.ivScanSnSelect = Utils.castView(view, R.id.iv_scan_sn_select, "field 'ivScanSnSelect'", ImageView.class);
        viewIvScanSnSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
        target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
        viewBtnReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        viewLlSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the activity's views and listeners; the activity must not use any bound field
     * afterwards.
     */
    @Override
    @CallSuper
    public void unbind() {
        DevCustomServiceChargeRecordScreenAct target = this.target;
        // A second call throws instead of doing nothing, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call hits the check above.
        this.target = null;

        // Only the activity's references are cleared; the views themselves are left as they are.
        target.ivBack = null;
        target.slidingTabLayout = null;
        target.rlBottomConfim = null;
        target.viewpager = null;
        target.etChangerateMerchantname = null;
        target.etChangerateMerchantid = null;
        target.tvDevType = null;
        target.ivDevType = null;
        target.rlDevType = null;
        target.gv_jjmc = null;
        target.etDevSn = null;
        target.ivScanSnSelect = null;
        target.rlSn = null;
        target.tvBeginTime = null;
        target.ivBeginTime = null;
        target.rlBeginTime = null;
        target.tvEndTime = null;
        target.ivEndTime = null;
        target.rlEndTime = null;
        target.gvStatus = null;
        target.btnReset = null;
        target.btnConfirm = null;
        target.llSelect = null;
        target.ivSelectIcon = null;
        target.tvDevchangerateTotalCount = null;
        target.rlTopCountNum = null;

        // Each anonymous listener captures the final target, so a view would keep the activity
        // reachable until its listener is removed here.
        viewRlDevType.setOnClickListener(null);
        viewRlDevType = null;
        viewRlBeginTime.setOnClickListener(null);
        viewRlBeginTime = null;
        viewRlEndTime.setOnClickListener(null);
        viewRlEndTime = null;
        viewIvScanSnSelect.setOnClickListener(null);
        viewIvScanSnSelect = null;
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewLlSelect.setOnClickListener(null);
        viewLlSelect = null;
    }
}
