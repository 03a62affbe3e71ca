/*
 * Lets the user turn trade voice announcements on or off with one button whose selected state
 * mirrors tradeVoiceOn. The starting state comes from the cached public data bean; a tap sends the
 * opposite value through the presenter, and only a successful reply flips the local flag, the
 * button, the cached bean and the notice service together. A second entry opens the detailed voice
 * setup screen.
 */
package com.albeza.albeza_v2.ui.activity.setting;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterVariable;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.UpdateTradeVoiceFlagRsBean;
import com.albeza.albeza_v2.mvp.setting.VoicePlaySwitchPresenter;
import com.albeza.albeza_v2.mvp.setting.VoicePlaySwitchView;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2.util.NoticeServiceStarter;
import com.albeza.albeza_v2_ltb.R;

import java.util.HashMap;
import java.util.Map;

@CreatePresenter(presenter = {VoicePlaySwitchPresenter.class})
@Route(path = "/setting/VoicePlaySwitchSettingActivity")
public class VoicePlaySwitchSettingActivity extends BaseMvpActivity implements VoicePlaySwitchView {

    @BindView(R.id.bt_sk)
    Button btSk;


    @PresenterVariable
    VoicePlaySwitchPresenter presenter;

    // Stays false when no cached bean exists, so the button then starts unselected.
    boolean tradeVoiceOn = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_voiceplay_switch_setting;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "语音播报设置";
    }

    @Override
    protected void initView() {

        PubDataInfo.DataBean pubDataInfo = UserData.getUserDataInSP().getPubDataBean();
        if (pubDataInfo != null)
            tradeVoiceOn = pubDataInfo.isAppTradeVoiceFlag();

        btSk.setSelected(tradeVoiceOn);

    }

    private void requestTradeVoiceFlagUpdate() {
        Map<String, Object> params = new HashMap<>();

        // Requests the opposite of the current state: when on it sends 0, when off it sends 1. The
        // flag itself is not changed here but only after a successful reply.
        params.put("appTradeVoiceFlag", tradeVoiceOn ? "0" : "1");

        presenter.reqUpdateTradeVoiceFlag(params);
    }


    @Override
    public void onTradeVoiceFlagUpdated(UpdateTradeVoiceFlagRsBean rsBean) {

        // A null or unsuccessful reply leaves the flag, button and service as they were, so the
        // user can simply tap again.
        if (rsBean == null) return;

        if (rsBean.isSuccess()) {
            tradeVoiceOn = !tradeVoiceOn;

            btSk.setSelected(tradeVoiceOn);

            PubDataInfo.DataBean pubDataInfo = UserData.getUserDataInSP().getPubDataBean();

            if (pubDataInfo != null)
                pubDataInfo.setAppTradeVoiceFlag(tradeVoiceOn);


            // Starts or stops the notice service to match the new flag, using the application
            // context.
            if (tradeVoiceOn)
                NoticeServiceStarter.getInstance(App.getAppContext()).startService();
            else NoticeServiceStarter.getInstance(App.getAppContext()).stopService();


        }

    }


    @OnClick({R.id.bt_sk, R.id.tv_to_voicepaly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sk:
                // Taps that ClickThrottle rejects send nothing; each accepted tap sends one
                // request, and each successful reply flips the flag once.
                if (!ClickThrottle.isClickAllowed()) return;
                requestTradeVoiceFlagUpdate();
                break;

            case R.id.tv_to_voicepaly:

                goActivity("/setting/VoicePlaySettingActivity");

                break;
        }
    }
}
