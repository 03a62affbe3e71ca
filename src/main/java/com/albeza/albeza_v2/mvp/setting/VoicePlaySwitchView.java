/*
 * Callback contract for the result of a trade voice flag update.
 */
package com.albeza.albeza_v2.mvp.setting;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UpdateTradeVoiceFlagRsBean;

/**
 * Receives the result of switching the trade voice.
 */
public interface VoicePlaySwitchView extends BaseView {
    /**
     * Gets the response bean after the request succeeded.
     */
    void onTradeVoiceFlagUpdated(UpdateTradeVoiceFlagRsBean data);
}
