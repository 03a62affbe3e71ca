/*
 * Builds the secure-phone stack by hand: settings, then the phone, confirm and result screens, all
 * tagged with SETTING_ACTIVITY_PATH. Done on the result screen must close the three phone screens
 * but not settings, which then shows the changed wording.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2.ui.activity.me.SettingActivity;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** 设置 -> secure phone -> confirm -> result: done returns to 设置, which now offers 修改安全手机号. */
public class SecurePhoneSetResultActTest extends DevAreaScreens {
    @Test
    public void doneReturnsToSettings() throws Exception {
        // showSafeMobileNo is set to 1 before settings is built, so settings starts with that
        // public data in place.
        UserData.getInstance().getPubDataBean().setShowSafeMobileNo("1");
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        Intent flag = new Intent().putExtra("intent_flag", "SETTING_ACTIVITY_PATH");
        Activity phone = start(SecurePhoneSetAct.class, flag);
        Activity confirm = start(SecurePhoneSetConfirmAct.class, flag);
        // Copying flag keeps the intent_flag extra; the result screen also gets the new number as
        // mobileNo.
        Activity result = start(SecurePhoneSetResultAct.class, new Intent(flag).putExtra("mobileNo", "13912345678"));
        result.findViewById(R.id.btn_tonext).performClick();
        settle();
        assertTrue(result.isFinishing() && confirm.isFinishing() && phone.isFinishing());
        assertFalse(settings.get().isFinishing());
        // Pause and resume makes settings act as it would on coming back to the front, which is
        // when the new wording is checked.
        settings.pause().resume();
        assertTrue(shows(settings.get()), shows(settings.get()).contains("修改安全手机号"));
    }
}
