/*
 * Runs the settings screen: initView reads the cached public user data once into pubDataBean, and
 * uses it to show or hide the WeChat unbind row, the parent-flag invite row and its toggle state,
 * and the voice-broadcast row. onResume separately decides the secure-phone row each time the
 * screen comes back. Taps go through onViewClicked either to a routed screen or to one of four
 * presenters, whose answers return through the on...Result and onAboutUsLoaded callbacks.
 * showParentFlag is the local toggle state, and it changes only after the server confirms a
 * change. A successful logout wipes local user data and leaves only the login screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.bean.CancleBindWxRsBean;
import com.albeza.albeza_v2.bean.ChangeParentFlagRsBean;
import com.albeza.albeza_v2.bean.LogoutRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.presenter2.aboutus.AboutUsPresenter;
import com.albeza.albeza_v2.presenter2.aboutus.AboutUsView;
import com.albeza.albeza_v2.presenter2.bindwx.CancelBindWxPresenter;
import com.albeza.albeza_v2.presenter2.bindwx.CancelBindWxView;
import com.albeza.albeza_v2.presenter2.setting.ChangeParentFlagPresenter;
import com.albeza.albeza_v2.presenter2.setting.ChangeParentFlagView;
import com.albeza.albeza_v2.presenter2.logout.LogoutPresenter;
import com.albeza.albeza_v2.presenter2.logout.LogoutView;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2.util.ConfigUtils;
import com.albeza.albeza_v2.util.FeatureFlags;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_ltb.R;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/me/Setting")
@RequiresPresenter(presenter = {ChangeParentFlagPresenter.class, AboutUsPresenter.class,
       CancelBindWxPresenter.class, LogoutPresenter.class })
public class SettingActivity extends BaseMvpActivity implements ChangeParentFlagView, AboutUsView, CancelBindWxView, LogoutView {
    @InjectPresenter
    private ChangeParentFlagPresenter parentFlagPresenter;
    @InjectPresenter
    private AboutUsPresenter aboutUsPresenter;
    @InjectPresenter
    private CancelBindWxPresenter bindWxPresenter;
    @InjectPresenter
    private LogoutPresenter logoutPresenter;

    @BindView(R.id.rl_secure_phone_set)
    RelativeLayout rl_secure_phone_set;
    @BindView(R.id.tv_secure_phone_set_title)
    TextView tv_secure_phone_set_title;
    @BindView(R.id.tv_secure_phone_set)
    TextView tv_secure_phone_set;
    @BindView(R.id.rl_unbind_wx)
    RelativeLayout rlUnbindWx;

    @BindView(R.id.ll_zx_inviter)
    LinearLayout llZxInviter;
    @BindView(R.id.bt_to_zx)
    Button btToZx;

    @BindView(R.id.rl_audioplay_setting)
    RelativeLayout rlAudioplaySetting;// 语音播报
    @BindView(R.id.rl_audioplay_setting_line)
    View rlAudioplaySettingLine;

    private PubDataInfo.DataBean pubDataBean;
    // Holds only "0" or "1": initView turns any other stored value into "0", toggleParentFlag asks
    // for the opposite value, and onChangeParentFlagResult flips it on success.
    private String showParentFlag = "0";//财站邀请开关状态，"1" 为开启
    // Stays null until onAboutUsLoaded runs; showUnbindWxDialog then uses an empty alliance name.
    private AboutUsRsBean.DataBean aboutUsBean;
    // Kept as a field so the dialog's positive button can dismiss it, and reset to null
    // afterwards.
    CommonCustomDialog unbindWxDialog = null;

    @Override
    protected String setTitle() {
        return "设置";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and wires the @OnClick ids to onViewClicked; those fields
        // are null until this runs.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        // May be null; every read of pubDataBean in this class first checks for null.
        pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        if (pubDataBean != null) {
            boolean bindWxStatus = pubDataBean.isBindWxStatus();//是否绑定微信，true是，则需要显示解绑按钮
            rlUnbindWx.setVisibility(bindWxStatus ? View.VISIBLE : View.GONE);
        }
        if (pubDataBean != null) {
            // Only an exact "1" keeps the flag on; null or any other value becomes "0".
            showParentFlag = "1".equals(pubDataBean.getShowParentFlag()) ? "1" : "0";
        }
        btToZx.setSelected("1".equals(showParentFlag));
        // itoc 角色始终隐藏“财站”功能
        if (isItocRole()) {
            llZxInviter.setVisibility(View.GONE);
        } else {
            // Any value except "1", or no public data at all, leaves the row visible.
            if (pubDataBean != null && "1".equals(pubDataBean.getHideParentConfig())) {
                llZxInviter.setVisibility(View.GONE);//0显示，1隐藏
            } else {
                llZxInviter.setVisibility(View.VISIBLE);
            }
        }

        // 开关开启时才显示“语音播报”入口
        if (FeatureFlags.isEnabled()) {
            rlAudioplaySetting.setVisibility(View.VISIBLE);
            rlAudioplaySettingLine.setVisibility(View.VISIBLE);
        } else {
            rlAudioplaySetting.setVisibility(View.GONE);
            rlAudioplaySettingLine.setVisibility(View.GONE);
        }
    }

    // True only when the stored role is exactly "itoc", compared case-sensitively.
    private boolean isItocRole() {
        return UserData.getUserDataInSP().getUserRole() != null &&
                "itoc".equals(UserData.getUserDataInSP().getUserRole());
    }

    @Override
    protected void initData() {
        // The answer arrives in onAboutUsLoaded and supplies the alliance name used in the unbind
        // dialog text.
        aboutUsPresenter.reqAboutUs();
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check sits in onResume, so it runs every time the screen returns to the foreground,
        // and the config-level hide wins over the public data.
        if (ConfigUtils.isSafePhoneHidden(this)) {
            rl_secure_phone_set.setVisibility(View.GONE);
            return;
        }
        // The row shows only when the flag is exactly "1"; missing public data gives null, which
        // hides it.
        String safeShow = pubDataBean != null ? pubDataBean.getShowSafeMobileNo() : null;
        if ("1".equals(safeShow)) {
            rl_secure_phone_set.setVisibility(View.VISIBLE);
            String safePhone = pubDataBean.getSafeMobileNo();
            // A null or empty number gives the "set" title; any stored number gives the "modify"
            // title and is shown next to it.
            if (TextUtils.isEmpty(safePhone)) {
                tv_secure_phone_set_title.setText("设置安全手机号");
            } else {
                tv_secure_phone_set_title.setText("修改安全手机号");
            }
            tv_secure_phone_set.setText(pubDataBean.getSafeMobileNo());
        } else {
            rl_secure_phone_set.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.bt_to_zx, R.id.rl_modify_pwd,R.id.rl_secure_phone_set, R.id.rl_unbind_wx, R.id.rl_about_pt_xieyi, R.id.rl_about_aboutme,R.id.tv_tologinOther,R.id.tv_tologinout,R.id.rl_audioplay_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_to_zx://财站邀请开关
                // Only the invite toggle is throttled here; a rejected tap returns before any
                // request is sent.
                if (!ClickThrottle.isClickAllowed()) return;
                toggleParentFlag();
                break;
            case R.id.rl_modify_pwd:
                goActivity("/resterpwd/modifypwd_act");
                break;
            case R.id.rl_secure_phone_set:
                Bundle bundle = new Bundle();
                // The target screen receives the extra under the key "intent_flag".
                bundle.putString("intent_flag", "SETTING_ACTIVITY_PATH");
                goActivity("/resterpwd/SecurePhoneSetAct", bundle);
                break;
            case R.id.rl_unbind_wx:
                showUnbindWxDialog();
                break;
            case R.id.rl_about_pt_xieyi: // 《服务协议》
                goActivity("/apppages/PlatformAgreementAct");
                break;
            case R.id.rl_about_aboutme: // 《关于我们》
                goActivity("/apppages/AboutMeAct");
                break;
            case R.id.tv_tologinOther: //切换登录
                goActivity("/switchaccount/AccountInfoActivity");
                break;
            case R.id.tv_tologinout: //退出
                // 显示退出弹窗
                showLogoutDialog();
                break;
            case R.id.rl_audioplay_setting: // 设置 语音播报
                openVoicePlaySettings();
                break;
        }
    }

    public void openVoicePlaySettings() {
        goActivity("/setting/VoicePlaySwitchSettingActivity"); // 语音播报设置
    }

    @Override
    public void onAboutUsLoaded(AboutUsRsBean.DataBean dataBean) {
        aboutUsBean = dataBean;
    }

    @Override
    public void onChangeParentFlagResult(ChangeParentFlagRsBean response) {
        // A null response is ignored and the toggle state stays as it was.
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            // The state flips only after success. Example: state "0", the request asks for "1",
            // success sets "1" and selects the button.
            showParentFlag = showParentFlag.equals("1") ? "0" : "1";
            btToZx.setSelected(showParentFlag.equals("1"));
            // Writes the new value into the bean returned by getPubDataBean, not into this
            // activity's cached pubDataBean reference.
            PubDataInfo.DataBean bean = UserData.getUserDataInSP().getPubDataBean();
            if (bean != null) {
                bean.setShowParentFlag(showParentFlag);
            }
            // The server message is shown on both success and failure.
            showError(response.getMessage());
        } else {
            showError(response.getMessage());
        }
    }
    /// <summary>
    /// 财站邀请开关点击
    /// </summary>
    private void toggleParentFlag() {
        Map<String, Object> map = new HashMap<String, Object>();
        // The request carries the wanted new value, for example "1" becomes "0". Repeat taps
        // before the reply send the same value, because the state has not changed yet.
        map.put("singleString", showParentFlag.equals("1") ? "0" : "1");
        parentFlagPresenter.reqChangeParentFlag(map);
    }

    @Override
    public void onCancelBindWxResult(CancleBindWxRsBean mCancleBindWxRsBean) {
        if(mCancleBindWxRsBean==null){
            return;
        }
        // Any non-null result only shows its message; the unbind row's visibility is not changed
        // here.
        showError(mCancleBindWxRsBean.getMessage());
    }
    @Override
    public void onLogoutResult(LogoutRsBean response) {
        if (response == null) {
            return;
        }
        // Only a successful logout clears the session; on failure the user stays logged in and
        // sees the message.
        if (response.isSuccess()) {
            clearUserAndExit();
        } else {
            showError(response.getMessage());
        }
    }



    /**
     * 清除本地信息，并跳转至登录页
     */
    private void clearUserAndExit() {
        // Local data (the bank list key, the volume flag and the user info) is cleared before any
        // screen is closed or the login screen is opened.
        SpUtils.remove("bankInfoList");
        SpUtils.putBoolean("data_opt_olume_total", true);
        UserData.getInstance().removeUserInfo();
        // Finishes the main screen directly through its static instance unless it is already
        // finishing, then also through the activity stack.
        if (!MainAutoActivity.instance.isFinishing()) {
            MainAutoActivity.instance.finish();
        }
        ActivityStack.getInstance().finishActivity(MainAutoActivity.class);
        // Closes everything except LoginAppAct, then opens the login route on top and finishes
        // this screen.
        ActivityStack.getInstance().finishOtherActivities(LoginAppAct.class);
        goTopActivity("/login/loginapp_act");
        finish();
    }

    /**
     * 显示退出弹窗
     */
    private void showLogoutDialog() {
        // Logout is requested only from the positive button; the negative handler does nothing.
        CommomDialog.with(mContext).setTitle("温馨提示").setMessage("您确定要退出吗？").setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {

            @Override
            public void onPositiveClick(View v) {
                requestLogout();
            }

            @Override
            public void onNegativeClick(View v) {

            }
        }).show();
    }

    /**
     * 退出登录
     */
    private void requestLogout() {
        logoutPresenter.reqLogout();
    }

    private void showUnbindWxDialog() {
        // Falls back to "" when about-us data has not loaded yet; the name fills the wx_bind_hint
        // format string.
        String allianceName = aboutUsBean != null ? aboutUsBean.getAllianceName() : "";
        unbindWxDialog = CommonCustomDialog.with(mContext).setTitles("微信免登录解绑").setMessage(String.format(getString(R.string.wx_bind_hint), allianceName)).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent first, then the dialog is dismissed and the reference
                // cleared, so the next tap builds a fresh dialog.
                bindWxPresenter.reqCancelBindWx();
                if (unbindWxDialog != null && unbindWxDialog.isShowing()) {
                    unbindWxDialog.dismiss();
                    unbindWxDialog=null;
                }
            }
        });
        // Shows the dialog only if it was built and is not already on screen.
        if (unbindWxDialog != null && !unbindWxDialog.isShowing()) {
            unbindWxDialog.show();
        }
    }
}
