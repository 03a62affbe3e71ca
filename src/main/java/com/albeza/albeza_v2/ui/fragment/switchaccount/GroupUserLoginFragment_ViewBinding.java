/*
 * Connects a GroupUserLoginFragment to the views in its inflated layout, and undoes that link
 * later. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it to the fragment. Eight of these views also get a debounced click listener that
 * forwards to the fragment's single onViewClicked, so that method has to tell the clicks apart by
 * the view it receives. unbind clears every field the constructor set and detaches those
 * listeners, and it may be called only once per binding.
 */
package com.albeza.albeza_v2.ui.fragment.switchaccount;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;

/**
 * Implements Unbinder so that whoever holds this object can later release the bound views through
 * unbind.
 */
public class GroupUserLoginFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets this to null, and that null is how a second unbind call is
     * detected.
     */
    private GroupUserLoginFragment target;

    /**
     * Each clickable view is held here as well as in the fragment. This lets unbind remove its
     * listener after the fragment's own fields have been cleared.
     */
    private View viewCbtnLogin;
    private View viewCbtnGetCaptcha;
    private View viewCbXy;
    private View viewIvewCode;
    private View viewTvGetCaptcha;
    private View viewTvTologinSms;
    private View viewTvTvTologinPwd;
    private View viewTvForgetPwd;

    /**
     * The constructor must run on the UI thread, and source must already contain every id listed
     * below, or binding stops with an exception partway through.
     */
    @UiThread
    public GroupUserLoginFragment_ViewBinding(final GroupUserLoginFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found, cast into the fragment field, kept
        // for unbind, and then given its listener.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent from source. The
        // quoted text names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.cbtn_login, "field 'cbtnLogin' and method 'onViewClicked'");
        // castView checks the found view against CustomButton and fails with a similar description
        // if the type does not match.
        target.cbtnLogin = Utils.castView(view, R.id.cbtn_login, "field 'cbtnLogin'", CustomButton.class);
        viewCbtnLogin = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession. The
        // anonymous class captures target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbtn_get_captcha, "field 'cbtnGetCaptcha' and method 'onViewClicked'");
        target.cbtnGetCaptcha = Utils.castView(view, R.id.cbtn_get_captcha, "field 'cbtnGetCaptcha'", CustomButton.class);
        viewCbtnGetCaptcha = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and type-checked in a single call.
        target.tvXieyiUser = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_user, "field 'tvXieyiUser'", TextView.class);
        target.llUserAggrement = Utils.findRequiredViewAsType(source, R.id.ll_user_aggrement, "field 'llUserAggrement'", LinearLayout.class);
        // cbXy is a CheckedTextView. Such a view does not toggle its checked state on click by
        // itself, so any toggling is left to onViewClicked.
        view = Utils.findRequiredView(source, R.id.cb_xy, "field 'cbXy' and method 'onViewClicked'");
        target.cbXy = Utils.castView(view, R.id.cb_xy, "field 'cbXy'", CheckedTextView.class);
        viewCbXy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.rlLoginPhone = Utils.findRequiredViewAsType(source, R.id.rl_login_phone, "field 'rlLoginPhone'", RelativeLayout.class);
        target.inputPwd = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'inputPwd'", TextView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.loginEye = Utils.findRequiredViewAsType(source, R.id.login_eye, "field 'loginEye'", ImageView.class);
        target.rlLoginPwd = Utils.findRequiredViewAsType(source, R.id.rl_login_pwd, "field 'rlLoginPwd'", RelativeLayout.class);
        target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
        target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
        target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
        viewIvewCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlLoginImagecode = Utils.findRequiredViewAsType(source, R.id.rl_login_imagecode, "field 'rlLoginImagecode'", RelativeLayout.class);
        target.txtMsgcode = Utils.findRequiredViewAsType(source, R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
        target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
        target.tvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
        viewTvGetCaptcha = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlLoginMsgcode = Utils.findRequiredViewAsType(source, R.id.rl_login_msgcode, "field 'rlLoginMsgcode'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tologin_sms, "field 'tvTologinSms' and method 'onViewClicked'");
        target.tvTologinSms = Utils.castView(view, R.id.tv_tologin_sms, "field 'tvTologinSms'", TextView.class);
        viewTvTologinSms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout id and the field name are both spelled out here, so renaming only one of them
        // makes this lookup fail.
        view = Utils.findRequiredView(source, R.id.tv_tv_tologin_pwd, "field 'tvTvTologinPwd' and method 'onViewClicked'");
        target.tvTvTologinPwd = Utils.castView(view, R.id.tv_tv_tologin_pwd, "field 'tvTvTologinPwd'", TextView.class);
        viewTvTvTologinPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        viewTvForgetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three are bound as plain View, so a widget of any type with these ids is accepted.
        target.viewRlLoginPwd = Utils.findRequiredView(source, R.id.view_rl_login_pwd, "field 'viewRlLoginPwd'");
        target.viewRlLoginImagecode = Utils.findRequiredView(source, R.id.view_rl_login_imagecode, "field 'viewRlLoginImagecode'");
        target.viewRlLoginMsgcode = Utils.findRequiredView(source, R.id.view_rl_login_msgcode, "field 'viewRlLoginMsgcode'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupUserLoginFragment target = this.target;
        // Throws on a second call. this.target is cleared right after this check, so the check
        // holds from then on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared. Later use of these fields in the fragment
        // then fails with a NullPointerException instead of touching old views.
        target.cbtnLogin = null;
        target.cbtnGetCaptcha = null;
        target.tvXieyiUser = null;
        target.llUserAggrement = null;
        target.cbXy = null;
        target.tvPhone = null;
        target.etPhone = null;
        target.rlLoginPhone = null;
        target.inputPwd = null;
        target.etPwd = null;
        target.loginEye = null;
        target.rlLoginPwd = null;
        target.inputImagetxt = null;
        target.etxtImagecode = null;
        target.ivewCode = null;
        target.rlLoginImagecode = null;
        target.txtMsgcode = null;
        target.etCaptcha = null;
        target.tvGetCaptcha = null;
        target.rlLoginMsgcode = null;
        target.tvTologinSms = null;
        target.tvTvTologinPwd = null;
        target.tvForgetPwd = null;
        target.viewRlLoginPwd = null;
        target.viewRlLoginImagecode = null;
        target.viewRlLoginMsgcode = null;

        // Removing each listener breaks the reference from the view back to the fragment through
        // the captured target, before the view field itself is dropped.
        viewCbtnLogin.setOnClickListener(null);
        viewCbtnLogin = null;
        viewCbtnGetCaptcha.setOnClickListener(null);
        viewCbtnGetCaptcha = null;
        viewCbXy.setOnClickListener(null);
        viewCbXy = null;
        viewIvewCode.setOnClickListener(null);
        viewIvewCode = null;
        viewTvGetCaptcha.setOnClickListener(null);
        viewTvGetCaptcha = null;
        viewTvTologinSms.setOnClickListener(null);
        viewTvTologinSms = null;
        viewTvTvTologinPwd.setOnClickListener(null);
        viewTvTvTologinPwd = null;
        viewTvForgetPwd.setOnClickListener(null);
        viewTvForgetPwd = null;
    }
}
