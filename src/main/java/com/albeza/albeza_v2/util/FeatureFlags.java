package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;

/**
 * Server switches of optional features.
 */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    /** Whether the trade voice announcement is offered (public data {@code appTradeVoiceFlag}). */
    public static boolean isEnabled() {
        UserData userData = UserData.getUserDataInSP();
        PubDataInfo.DataBean pubData = userData == null ? null : userData.getPubDataBean();
        return pubData != null && pubData.isAppTradeVoiceFlag();
    }
}
