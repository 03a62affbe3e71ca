/*
 * Links PersonalCenterAct's layout views to its fields, sends taps on five of them to
 * onViewClicked, and undoes all of this in unbind. The two-argument constructor looks up each view
 * by id under the given root, casts it to the field's type and assigns it. The one-argument form
 * uses the activity's window decor view as the root. Clickable views are also kept here so unbind
 * can detach their listeners. unbind nulls the shared view fields and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.albeza.shop_library.view.HorizontalItemView;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2_ltb.R;

public class PersonalCenterAct_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null target marks the binding as already undone.
     */
    private PersonalCenterAct target;

    /**
     * Views that got click listeners, kept only so unbind can remove them.
     */
    private View viewNickName;
    private View viewLoginAccount;
    private View viewCopy;
    private View viewHeader;
    private View viewLogout;

    @UiThread
    public PersonalCenterAct_ViewBinding(PersonalCenterAct target) {
        // Looks views up under the decor view, so the activity's content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalCenterAct_ViewBinding(final PersonalCenterAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The description string names the field in that error.
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
        target.lrt_name = Utils.findRequiredViewAsType(source, R.id.lrt_name, "field 'lrt_name'", LeftRightText.class);
        // Views that have both a field and a click handler are found first and then cast, so the
        // same View object gets the listener and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.hiv_nickName, "field 'hiv_nickName' and method 'onViewClicked'");
        target.hiv_nickName = Utils.castView(view, R.id.hiv_nickName, "field 'hiv_nickName'", HorizontalItemView.class);
        viewNickName = view;
        // The debouncing listener ignores further clicks until its reset runs on the main thread,
        // so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view along; onViewClicked picks its action by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lrt_loginAccount, "field 'lrt_loginAccount' and method 'onViewClicked'");
        target.lrt_loginAccount = Utils.castView(view, R.id.lrt_loginAccount, "field 'lrt_loginAccount'", LeftRightText.class);
        viewLoginAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are just assigned and get no listener.
        target.lrt_inviteCode = Utils.findRequiredViewAsType(source, R.id.lrt_inviteCode, "field 'lrt_inviteCode'", LeftRightText.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ctl_header, "field 'ctlHeader' and method 'onViewClicked'");
        target.ctlHeader = Utils.castView(view, R.id.ctl_header, "field 'ctlHeader'", ConstraintLayout.class);
        viewHeader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTologinout = Utils.findRequiredViewAsType(source, R.id.tv_tologinout, "field 'tvTologinout'", TextView.class);
        view = Utils.findRequiredView(source, R.id.LL_tologinout, "field 'LLTologinout' and method 'onViewClicked'");
        target.LLTologinout = Utils.castView(view, R.id.LL_tologinout, "field 'LLTologinout'", LinearLayout.class);
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tocopy, "field 'ivTocopy' and method 'onViewClicked'");
        target.ivTocopy = Utils.castView(view, R.id.iv_tocopy, "field 'ivTocopy'", ImageView.class);
        viewCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Some of these views, such as the protection value text views and layout, are bound but
        // never used by the activity's shown logic beyond being assigned.
        target.tvProtectLevelValue = Utils.findRequiredViewAsType(source, R.id.tv_protect_level_value, "field 'tvProtectLevelValue'", TextView.class);
        target.lrtItocJs = Utils.findRequiredViewAsType(source, R.id.lrt_itoc_js, "field 'lrtItocJs'", LeftRightText.class);
        target.lrtNowLevel = Utils.findRequiredViewAsType(source, R.id.lrt_now_level, "field 'lrtNowLevel'", LeftRightText.class);
        target.tvProtectTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_protect_time_value, "field 'tvProtectTimeValue'", TextView.class);
        target.rlProtectLevel = Utils.findRequiredViewAsType(source, R.id.rl_protect_level, "field 'rlProtectLevel'", RelativeLayout.class);
        target.lrtProtectLevelValue = Utils.findRequiredViewAsType(source, R.id.lrt_protect_level_value, "field 'lrtProtectLevelValue'", LeftRightText.class);
        target.lrtProtectTimeValue = Utils.findRequiredViewAsType(source, R.id.lrt_protect_time_value, "field 'lrtProtectTimeValue'", LeftRightText.class);
        target.llProtectLevelValue = Utils.findRequiredViewAsType(source, R.id.ll_protect_level_value, "field 'llProtectLevelValue'", LinearLayout.class);
        target.llProtectTimeValue = Utils.findRequiredViewAsType(source, R.id.ll_protect_time_value, "field 'llProtectTimeValue'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalCenterAct target = this.target;
        // A second unbind throws, because the first one already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the activity holds no view references
        // afterwards.
        target.iv_header = null;
        target.lrt_name = null;
        target.hiv_nickName = null;
        target.lrt_loginAccount = null;
        target.lrt_inviteCode = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.ivArrow = null;
        target.ctlHeader = null;
        target.tvTologinout = null;
        target.LLTologinout = null;
        target.ivTocopy = null;
        target.tvProtectLevelValue = null;
        target.lrtItocJs = null;
        target.lrtNowLevel = null;
        target.tvProtectTimeValue = null;
        target.rlProtectLevel = null;
        target.lrtProtectLevelValue = null;
        target.lrtProtectTimeValue = null;
        target.llProtectLevelValue = null;
        target.llProtectTimeValue = null;

        // Removing the listeners drops the anonymous listeners, which hold a reference to the
        // target activity.
        viewNickName.setOnClickListener(null);
        viewNickName = null;
        viewLoginAccount.setOnClickListener(null);
        viewLoginAccount = null;
        viewHeader.setOnClickListener(null);
        viewHeader = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewCopy.setOnClickListener(null);
        viewCopy = null;
    }
}
