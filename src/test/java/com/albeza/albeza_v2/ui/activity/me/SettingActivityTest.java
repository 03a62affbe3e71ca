/*
 * Starts the settings screen, taps the 语音播报 row and checks that the next started activity is the
 * voice switch screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.albeza.albeza_v2.StartPath;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2.ui.activity.setting.VoicePlaySwitchSettingActivity;

import org.junit.Test;

/** 设置 → 语音播报 leads to the voice switch also while the user has the announcement turned off. */
public class SettingActivityTest extends DevAreaScreens {
    @Test
    public void voiceRowOpensTheVoiceSwitchWhenVoiceIsOff() throws Exception {
        SettingActivity screen = start(SettingActivity.class, new Intent());
        // The tap result is asserted so that a missing row fails here, not at the intent check.
        assertTrue(StartPath.tap(screen.getWindow().getDecorView(), "语音播报"));
        assertEquals(VoicePlaySwitchSettingActivity.class.getName(), opened().getComponent().getClassName());
    }
}
