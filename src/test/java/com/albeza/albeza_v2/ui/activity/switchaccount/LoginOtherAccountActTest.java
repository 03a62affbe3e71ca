/*
 * Signs in to a linked account against canned login and public-data replies. The screen must then
 * start MainAutoActivity, whose manifest launch mode is singleTask, so the one main screen clears
 * the screens above it.
 */
package com.albeza.albeza_v2.ui.activity.switchaccount;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.Checkable;
import android.widget.EditText;

import com.albeza.albeza_v2.ui.activity.dev.DevAreaScreens;
import com.albeza.albeza_v2_ltb.R;

import org.junit.Test;

/** 登录其他账号: a linked-account sign-in reopens the one main screen, which closes the screens above it. */
public class LoginOtherAccountActTest extends DevAreaScreens {
    @Test
    public void signInLeavesOneMainScreen() throws Exception {
        reply("groupUser/login", "{\"userNo\":\"U2\",\"loginToken\":\"tok-2\"}");
        reply("common/getPublicData", "{}");
        Activity screen = start(LoginOtherAccountAct.class, new Intent().putExtra("mobileNo", "13800000002"));
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("abc123");
        // The agreement box is clicked at most twice and the loop stops as soon as it reads
        // checked, so the test works whatever the box's starting state.
        for (int i = 0; i < 2 && !((Checkable) screen.findViewById(R.id.cb_xy)).isChecked(); i++) {
            screen.findViewById(R.id.cb_xy).performClick();
            settle();
        }
        screen.findViewById(R.id.cbtn_login).performClick();
        Intent main = opened();
        assertEquals("com.albeza.albeza_v2.ui.activity.MainAutoActivity", main.getComponent().getClassName());
        // The launch mode is read from the manifest entry of the started component, not from flags
        // on the intent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, screen.getPackageManager().getActivityInfo(main.getComponent(), 0).launchMode);
    }
}
